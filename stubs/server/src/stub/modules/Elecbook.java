package stub.modules;

import stub.Action;
import stub.Module;
import stub.Request;
import stub.Server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The e-book (ElecbookActionDo): GetEnglishResource with bookId only (no type, no catalogueId)
 * gives the book's pages from data/elecbook/pages.json, each with its image and its pieces (text,
 * translation, button position as page fractions, sound encrypted with the book's key).
 * GetBookCatalog is the main page's.
 */
@SuppressWarnings("unchecked")
public class Elecbook implements Module {
    private final Map<String, List<Object>> books = new LinkedHashMap<>();

    @Override
    public void register(Server server) throws Exception {
        Map<String, Object> data = (Map<String, Object>) server.data("elecbook/pages.json");
        for (Map.Entry<String, Object> book : data.entrySet()) {
            String id = book.getKey();
            List<Object> pages = new ArrayList<>();
            for (Map<String, Object> p : (List<Map<String, Object>>) book.getValue()) {
                String image = "elecbook/" + id + "/page" + p.get("pageNumber") + ".png";
                server.placeholder(image);
                Map<String, Object> page = new LinkedHashMap<>();
                page.put("pageId", id + "-" + p.get("pageNumber"));
                page.put("pageNumber", p.get("pageNumber"));
                page.put("originImgUrl", "{server}/files/" + image);
                page.put("encryptImgUrl", "{server}/secret/" + id + "/" + image);
                List<Object> pieces = new ArrayList<>();
                for (Map<String, Object> s : (List<Map<String, Object>>) p.get("pieces")) {
                    String sound = "elecbook/" + id + "/page" + p.get("pageNumber") + "_piece" + (pieces.size() + 1) + "_" + s.get("seconds") + "s.mp3";
                    server.placeholder(sound);
                    Map<String, Object> piece = new LinkedHashMap<>();
                    piece.put("pieceId", page.get("pageId") + "-" + (pieces.size() + 1));
                    piece.put("original", s.get("original"));
                    piece.put("translation", s.get("translation"));
                    piece.put("originSoundUrl", "{server}/files/" + sound);
                    piece.put("encryptSoundUrl", "{server}/secret/" + id + "/" + sound);
                    piece.put("duration", s.get("seconds"));
                    Map<String, Object> coordinate = new LinkedHashMap<>();
                    coordinate.put("x", s.get("x"));
                    coordinate.put("y", s.get("y"));
                    piece.put("coordinate", coordinate);
                    pieces.add(piece);
                }
                page.put("pieces", pieces);
                pages.add(page);
            }
            books.put(id, pages);
        }
        server.on("GetEnglishResource", this::pages);
    }

    private Object pages(Request r) {
        if (r.get("bookId") == null || r.get("type") != null || r.get("catalogueId") != null) {
            return Action.NOT_MINE;
        }
        return books.get(r.get("bookId"));
    }
}
