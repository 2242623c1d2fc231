package stub.modules;

import stub.Action;
import stub.Books;
import stub.Json;
import stub.Module;
import stub.Refused;
import stub.Request;
import stub.Server;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Word study (WordstudyActionDo): GetEnglishResource with catalogueId and a word module's moduleID
 * (menu ModelID 3-6, 8-11) gives the unit's words from data/wordstudy/words.json; each word's
 * image list is its own picture then three other words' (the first is the right answer); sounds and
 * pictures are encrypted with the book's key. Add*Report stores a logged-in user's follow-reading
 * or dictation; Get*Report gives the best one (highest AvgScore / Score), or refuses when there is
 * none; ShareWordDictationReport links the stored dictation of that DoDate.
 */
@SuppressWarnings("unchecked")
public class Wordstudy implements Module {
    private Server server;
    private Books books;
    private Map<String, Object> units;
    private final Map<String, List<Map<String, Object>>> reports = new HashMap<>();

    @Override
    public void register(Server server) throws Exception {
        this.server = server;
        books = new Books(server);
        units = (Map<String, Object>) server.data("wordstudy/words.json");
        for (String catalog : units.keySet()) {
            for (Map<String, Object> w : (List<Map<String, Object>>) units.get(catalog)) {
                for (String suffix : new String[]{"_2s.mp3", ".png", "_sentence_3s.mp3", "_sentence.png"}) {
                    server.placeholder(file(catalog, w, suffix));
                }
            }
        }
        server.on("GetEnglishResource", this::words);
        server.on("AddWordReadReport", r -> add("follow", r));
        server.on("AddWordDictationReadReport", r -> add("dictation", r));
        server.on("GetWordReadReport", r -> best("follow", "AvgScore", r));
        server.on("GetWordDictationReadReport", r -> best("dictation", "Score", r));
        server.on("ShareWordDictationReport", this::share);
    }

    private static String file(String catalog, Map<String, Object> word, String suffix) {
        return "wordstudy/" + catalog + "/" + word.get("word") + suffix;
    }

    private Object words(Request r) throws Refused {
        String catalog = r.get("catalogueId");
        long model = catalog == null ? 0 : books.model(r.need("moduleID"));
        if (model < 3 || model > 11 || model == 7) {
            return Action.NOT_MINE;
        }
        List<Map<String, Object>> list = (List<Map<String, Object>>) units.getOrDefault(catalog, new ArrayList<>());
        String secret = "{server}/secret/" + books.bookOfCatalog.get(catalog) + "/";
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Map<String, Object> w = list.get(i);
            int id = Integer.parseInt(catalog) * 100 + i + 1;
            StringBuilder images = new StringBuilder(), sentenceImages = new StringBuilder();
            for (int k = 0; k < 4; k++) {
                Map<String, Object> shown = list.get((i + k) % list.size());
                images.append(k == 0 ? "" : ",").append(secret).append(file(catalog, shown, ".png"));
                sentenceImages.append(k == 0 ? "" : ",").append(secret).append(file(catalog, shown, "_sentence.png"));
            }
            Map<String, Object> word = new LinkedHashMap<>();
            word.put("wordId", id);
            word.put("original", w.get("word"));
            word.put("duration", 2);
            word.put("translation", w.get("translation"));
            word.put("phoneticSymbol", w.get("phonetic"));
            word.put("enMeaning", w.get("enMeaning"));
            word.put("structure", w.get("structure"));
            word.put("similarWords", w.get("similar"));
            word.put("originSoundUrl", "{server}/files/" + file(catalog, w, "_2s.mp3"));
            word.put("encryptSoundUrl", secret + file(catalog, w, "_2s.mp3"));
            word.put("originImgUrl", "{server}/files/" + file(catalog, w, ".png"));
            word.put("encryptImgUrl", images.toString());
            word.put("encryptSentenceImgUrl", sentenceImages.toString());
            List<Object> phrases = new ArrayList<>();
            for (Map<String, Object> p : (List<Map<String, Object>>) w.get("phrases")) {
                Map<String, Object> phrase = new LinkedHashMap<>(p);
                phrase.put("phraseId", id * 10 + phrases.size() + 1);
                phrase.put("wordId", id);
                phrases.add(phrase);
            }
            word.put("phrases", phrases);
            Map<String, Object> sentence = new LinkedHashMap<>();
            sentence.put("sentenceId", String.valueOf(id));
            sentence.put("wordId", id);
            sentence.put("sentence", w.get("sentence"));
            sentence.put("translation", w.get("sentenceTranslation"));
            sentence.put("duration", 3);
            sentence.put("originSoundUrl", "{server}/files/" + file(catalog, w, "_sentence_3s.mp3"));
            sentence.put("encryptSoundUrl", secret + file(catalog, w, "_sentence_3s.mp3"));
            sentence.put("originImgUrl", "{server}/files/" + file(catalog, w, "_sentence.png"));
            sentence.put("encryptImgUrl", secret + file(catalog, w, "_sentence.png"));
            word.put("sentences", List.of(sentence));
            out.add(word);
        }
        return Map.of("words", out);
    }

    private String key(String kind, Request r) throws Refused {
        String user = r.need("UserID");
        if (!server.loggedIn.contains(user)) {
            throw new Refused("请先登录");
        }
        return kind + "|" + user + "|" + r.need("CatalogID") + "|" + r.need("ModuleID");
    }

    private Object add(String kind, Request r) throws Refused {
        String key = key(kind, r);
        if (!(r.params.get("Words") instanceof List)) {
            throw new Refused("缺少参数 Words");
        }
        Map<String, Object> report = new LinkedHashMap<>(r.params);
        report.remove("appID");
        score(report, kind.equals("follow") ? "AvgScore" : "Score");
        reports.computeIfAbsent(key, k -> new ArrayList<>()).add(report);
        return "提交成功";
    }

    private Object best(String kind, String scoreField, Request r) throws Refused {
        Map<String, Object> best = null;
        for (Map<String, Object> report : reports.getOrDefault(key(kind, r), new ArrayList<>())) {
            if (best == null || score(report, scoreField) > score(best, scoreField)) {
                best = report;
            }
        }
        if (best == null) {
            throw new Refused("暂无历史记录");
        }
        return best;
    }

    /** A link to the stored dictation report of that DoDate, kept as a file to fetch. */
    private Object share(Request r) throws Refused {
        for (Map<String, Object> report : reports.getOrDefault(key("dictation", r), new ArrayList<>())) {
            if (r.need("DoDate").equals(String.valueOf(report.get("DoDate")))) {
                String stored = "wordstudy/share/" + UUID.randomUUID() + ".json";
                try {
                    Files.createDirectories(server.file(stored).getParent());
                    Files.writeString(server.file(stored), Json.write(report));
                } catch (Exception e) {
                    throw new Refused("报告保存失败");
                }
                return "{server}/files/" + stored;
            }
        }
        throw new Refused("没有这次听写的报告");
    }

    private static double score(Map<String, Object> report, String field) throws Refused {
        try {
            return Double.parseDouble(String.valueOf(report.get(field)));
        } catch (NumberFormatException e) {
            throw new Refused("成绩格式不正确");
        }
    }
}
