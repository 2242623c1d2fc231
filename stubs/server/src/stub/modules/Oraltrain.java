package stub.modules;

import stub.Json;
import stub.Module;
import stub.Refused;
import stub.Request;
import stub.Server;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The oral training's papers and answers (OraltrainActionDo): a topic set's paper with its full
 * marks, the pupil's last handed-in paper, handing one in. Scores are in hundredths of a mark.
 * Data: data/oraltrain/topicsets.json (a set with "paperOf" asks the parts of that set), pupils
 * from data/mainpage/users.json. Handed-in papers live until the server stops. (ossUpload: Mainpage.)
 */
@SuppressWarnings("unchecked")
public class Oraltrain implements Module {
    private static final String[] PARTS = {"testAudio", "testDuration", "startAudio", "startDuration", "endAudio",
            "endDuration", "imitationReading", "infoAcq", "infoRepostAndQuery"};

    private List<Map<String, Object>> sets;
    private final Set<String> students = new HashSet<>();
    /** "set id/student id" -> the paper as handed in. */
    private final Map<String, Map<String, Object>> handedIn = new HashMap<>();

    @Override
    public void register(Server server) throws Exception {
        sets = (List<Map<String, Object>>) server.data("oraltrain/topicsets.json");
        for (Map<String, Object> user : (List<Map<String, Object>>) server.data("mainpage/users.json")) {
            students.add(String.valueOf(user.get("UserID")));
        }
        server.on("GetEnglishGetTopicSetByID", r -> paper(r.need("id")));
        server.on("GetStuTopicSetAnswer", r -> {
            paper(r.need("id"));
            return handedIn.get(r.need("id") + "/" + student(r));
        });
        server.on("SubmitTopicSetAnswer", this::submit);
    }

    /** The set with its parts, every level's full marks summed from its items. */
    private Map<String, Object> paper(String id) throws Refused {
        Map<String, Object> set = set(id), source = set.get("paperOf") == null ? set : set(String.valueOf(set.get("paperOf")));
        Map<String, Object> paper = new LinkedHashMap<>();
        for (String key : new String[]{"id", "name", "type", "year", "createTime"}) {
            paper.put(key, set.get(key));
        }
        for (String key : PARTS) {
            if (source.get(key) != null) {
                paper.put(key, Json.parse(Json.write(source.get(key))));
            }
        }
        paper.put("score", String.valueOf(sum(paper, "score")));
        return paper;
    }

    private Map<String, Object> set(String id) throws Refused {
        for (Map<String, Object> set : sets) {
            if (String.valueOf(set.get("id")).equals(id)) {
                return set;
            }
        }
        throw new Refused("没有这套试卷");
    }

    private String student(Request r) throws Refused {
        String student = r.need("studentId");
        if (!students.contains(student)) {
            throw new Refused("没有这个学生");
        }
        return student;
    }

    /**
     * Keeps the pupil's answers (each item's stuAnswer and stuScore) in a fresh copy of the paper,
     * with the sums the app made (the parts' and the paper's), studentId, totalSpendTime and doDate;
     * the levels the app doesn't sum are summed here.
     */
    private Object submit(Request r) throws Refused {
        String student = student(r);
        Map<String, Object> paper = paper(r.need("id")), sent = r.params;
        if ((paper.get("imitationReading") == null) != (sent.get("imitationReading") == null)) {
            throw new Refused("答卷与试卷不符");
        }
        if (paper.get("imitationReading") != null) {
            answer((Map<String, Object>) paper.get("imitationReading"), (Map<String, Object>) sent.get("imitationReading"));
        }
        Map<String, Object> acq = part(paper, "infoAcq");
        List<Object> sections = list(acq, "infoAcqSections"), sentSections = list(part(sent, "infoAcq"), "infoAcqSections");
        same(sections, sentSections);
        for (int i = 0; i < sections.size(); i++) {
            List<Object> mains = list((Map<String, Object>) sections.get(i), "infoAcqSectionMains");
            List<Object> sentMains = list((Map<String, Object>) sentSections.get(i), "infoAcqSectionMains");
            same(mains, sentMains);
            for (int j = 0; j < mains.size(); j++) {
                answers(list((Map<String, Object>) mains.get(j), "infoAcqItems"), list((Map<String, Object>) sentMains.get(j), "infoAcqItems"));
                ((Map<String, Object>) mains.get(j)).put("stuScore", String.valueOf(sum(mains.get(j), "stuScore")));
            }
            ((Map<String, Object>) sections.get(i)).put("stuScore", String.valueOf(sum(sections.get(i), "stuScore")));
        }
        acq.put("stuScore", part(sent, "infoAcq").get("stuScore"));
        Map<String, Object> both = part(paper, "infoRepostAndQuery"), sentBoth = part(sent, "infoRepostAndQuery");
        answer(part(both, "infoRepost"), part(sentBoth, "infoRepost"));
        Map<String, Object> query = part(both, "infoQuery");
        answers(list(query, "infoQueryItems"), list(part(sentBoth, "infoQuery"), "infoQueryItems"));
        query.put("stuScore", part(sentBoth, "infoQuery").get("stuScore"));
        both.put("stuScore", String.valueOf(number(part(both, "infoRepost").get("stuScore")) + number(query.get("stuScore"))));
        for (String key : new String[]{"stuScore", "studentId", "totalSpendTime", "doDate"}) {
            paper.put(key, sent.get(key));
        }
        paper.put("studentId", student);
        handedIn.put(paper.get("id") + "/" + student, paper);
        return "提交成功";
    }

    private static void answers(List<Object> items, List<Object> sentItems) throws Refused {
        same(items, sentItems);
        for (int i = 0; i < items.size(); i++) {
            answer((Map<String, Object>) items.get(i), (Map<String, Object>) sentItems.get(i));
        }
    }

    /** An item's score may not pass its full marks. */
    private static void answer(Map<String, Object> item, Map<String, Object> sent) throws Refused {
        if (number(sent.get("stuScore")) > number(item.get("score"))) {
            throw new Refused("得分超过满分");
        }
        item.put("stuScore", sent.get("stuScore") == null ? "0" : String.valueOf(sent.get("stuScore")));
        item.put("stuAnswer", sent.get("stuAnswer"));
    }

    private static Map<String, Object> part(Map<String, Object> from, String key) throws Refused {
        Object part = from.get(key);
        if (!(part instanceof Map)) {
            throw new Refused("答卷与试卷不符");
        }
        return (Map<String, Object>) part;
    }

    private static List<Object> list(Map<String, Object> from, String key) throws Refused {
        Object list = from.get(key);
        if (!(list instanceof List)) {
            throw new Refused("答卷与试卷不符");
        }
        return (List<Object>) list;
    }

    private static void same(List<Object> a, List<Object> b) throws Refused {
        if (a.size() != b.size()) {
            throw new Refused("答卷与试卷不符");
        }
    }

    /**
     * The sum of key over the items under a part (items: maps with "score" and no list below), or
     * over the whole paper; a level's own key is set to its sum on the way for "score".
     */
    private static long sum(Object node, String key) {
        if (node instanceof List) {
            long total = 0;
            for (Object child : (List<Object>) node) {
                total += sum(child, key);
            }
            return total;
        }
        if (!(node instanceof Map)) {
            return 0;
        }
        Map<String, Object> map = (Map<String, Object>) node;
        long total = 0;
        boolean below = false;
        for (Map.Entry<String, Object> e : map.entrySet()) {
            if (e.getValue() instanceof List || e.getValue() instanceof Map) {
                below = true;
                total += sum(e.getValue(), key);
            }
        }
        if (!below) {
            return number(map.get(key));
        }
        if (key.equals("score")) {
            map.put("score", String.valueOf(total));
        }
        return total;
    }

    private static long number(Object value) {
        try {
            return value == null ? 0 : Long.parseLong(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
