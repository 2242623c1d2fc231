package stub.modules;

import stub.Action;
import stub.Books;
import stub.Module;
import stub.Refused;
import stub.Request;
import stub.Server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Text reading (LessonstudyActionDo): GetEnglishResource with catalogueId and the reading module's
 * moduleID (menu ModelID 7) gives the unit's passages from data/lessonstudy/texts.json, one Sort
 * per passage, line sounds encrypted with the book's key. AddArticleReadReport stores a logged-in
 * user's reading; GetArticleReadReport gives the best (highest AvgScore) per Sort.
 */
@SuppressWarnings("unchecked")
public class Lessonstudy implements Module {
    private Server server;
    private Books books;
    private Map<String, Object> texts;
    /**
     * In this stub, reading reports are kept only in this in-memory map, so they are lost when the
     * server process stops.
     */
    private final Map<String, List<Map<String, Object>>> reports = new HashMap<>();
    private int nextId = 1;

    @Override
    public void register(Server server) throws Exception {
        this.server = server;
        books = new Books(server);
        texts = (Map<String, Object>) server.data("lessonstudy/texts.json");
        for (String catalog : texts.keySet()) {
            for (Map<String, Object> line : lines(catalog)) {
                server.placeholder((String) line.get("file"));
                server.placeholder((String) line.get("cover"));
            }
        }
        server.on("GetEnglishResource", this::resource);
        server.on("AddArticleReadReport", this::addReport);
        server.on("GetArticleReadReport", this::bestReports);
    }

    /** The unit's lines with their Sort and the names of their sound and cover files. */
    private List<Map<String, Object>> lines(String catalog) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Object> passages = (List<Object>) ((Map<String, Object>) texts.get(catalog)).get("passages");
        for (int p = 0; p < passages.size(); p++) {
            List<Map<String, Object>> passage = (List<Map<String, Object>>) passages.get(p);
            for (int i = 0; i < passage.size(); i++) {
                Map<String, Object> line = new LinkedHashMap<>(passage.get(i));
                line.put("sort", p + 1);
                line.put("file", "lessonstudy/" + catalog + "/s" + (p + 1) + "_l" + (i + 1) + "_" + line.get("seconds") + "s.mp3");
                line.put("cover", "lessonstudy/" + catalog + "/cover" + (p + 1) + ".png");
                out.add(line);
            }
        }
        return out;
    }

    private Object resource(Request r) throws Refused {
        String catalog = r.get("catalogueId");
        if (catalog == null || books.model(r.need("moduleID")) != 7) {
            return Action.NOT_MINE;
        }
        if (!texts.containsKey(catalog)) {
            return null;
        }
        List<Object> contents = new ArrayList<>();
        for (Map<String, Object> line : lines(catalog)) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("content", line.get("content"));
            c.put("role", line.get("role"));
            c.put("sort", line.get("sort"));
            c.put("duration", line.get("seconds"));
            c.put("coverUrl", "{server}/files/" + line.get("cover"));
            c.put("originSoundUrl", "{server}/files/" + line.get("file"));
            c.put("encryptSoundUrl", "{server}/secret/" + books.bookOfCatalog.get(catalog) + "/" + line.get("file"));
            contents.add(c);
        }
        Map<String, Object> module = new LinkedHashMap<>();
        module.put("moduleType", 1);
        module.put("moduleName", "课文跟读");
        module.put("moduleId", Long.parseLong(r.need("moduleID")));
        module.put("contents", contents);
        Map<String, Object> unit = new LinkedHashMap<>();
        unit.put("catalogueId", Long.parseLong(catalog));
        unit.put("title", ((Map<String, Object>) texts.get(catalog)).get("title"));
        unit.put("modules", List.of(module));
        return List.of(unit);
    }

    private String key(Request r) throws Refused {
        String user = r.need("UserID");
        if (!server.loggedIn.contains(user)) {
            throw new Refused("请先登录");
        }
        return user + "|" + r.need("CatalogID") + "|" + r.need("ModuleID");
    }

    private Object addReport(Request r) throws Refused {
        String key = key(r);
        Map<String, Object> report = new LinkedHashMap<>(r.params);
        report.remove("appID");
        report.remove("StressedReadRate");
        report.put("UserArticleReadRecordID", String.valueOf(nextId++));
        score(report);
        r.need("Sort");
        reports.computeIfAbsent(key, k -> new ArrayList<>()).add(report);
        return "记录上传成功";
    }

    private Object bestReports(Request r) throws Refused {
        Map<String, Map<String, Object>> best = new LinkedHashMap<>();
        for (Map<String, Object> report : reports.getOrDefault(key(r), new ArrayList<>())) {
            Map<String, Object> old = best.get(String.valueOf(report.get("Sort")));
            if (old == null || score(report) > score(old)) {
                best.put(String.valueOf(report.get("Sort")), report);
            }
        }
        return best.isEmpty() ? null : new ArrayList<>(best.values());
    }

    private static double score(Map<String, Object> report) throws Refused {
        try {
            return Double.parseDouble(String.valueOf(report.get("AvgScore")));
        } catch (NumberFormatException e) {
            throw new Refused("成绩格式不正确");
        }
    }
}
