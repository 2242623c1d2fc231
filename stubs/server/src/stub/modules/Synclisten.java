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
 * Synchronous listening (SynclistenActionDo): GetEnglishResource with bookId and type — "0" the
 * book's page sounds (one per page, encrypted with the book's key), "1" the workbook's listening
 * (data/synclisten/workbook.json). GetBookCatalog is the main page's.
 */
@SuppressWarnings("unchecked")
public class Synclisten implements Module {
    private final Map<String, Long> pages = new LinkedHashMap<>();
    private Map<String, Object> workbooks;

    @Override
    public void register(Server server) throws Exception {
        workbooks = (Map<String, Object>) server.data("synclisten/workbook.json");
        Map<String, Object> bookData = (Map<String, Object>) server.data("mainpage/books.json");
        for (Map<String, Object> book : (List<Map<String, Object>>) bookData.get("books")) {
            String id = String.valueOf(book.get("MarketBookID"));
            long last = lastPage((List<Map<String, Object>>) book.get("Catalogs"));
            pages.put(id, last);
            for (long n = 1; n <= last; n++) {
                server.placeholder(pageSound(id, n));
            }
        }
        server.on("GetEnglishResource", this::resource);
    }

    private static long lastPage(List<Map<String, Object>> catalogs) {
        long last = 0;
        for (Map<String, Object> c : catalogs == null ? new ArrayList<Map<String, Object>>() : catalogs) {
            last = Math.max(last, Math.max((Long) c.get("EndPage"), lastPage((List<Map<String, Object>>) c.get("Children"))));
        }
        return last;
    }

    private static String pageSound(String bookId, long page) {
        return "synclisten/" + bookId + "/page" + page + "_5s.mp3";
    }

    private Object resource(Request r) {
        String bookId = r.get("bookId"), type = r.get("type");
        if (bookId == null || type == null) {
            return Action.NOT_MINE;
        }
        if (type.equals("1")) {
            return workbooks.get(bookId);
        }
        Long last = pages.get(bookId);
        if (last == null || last == 0) {
            return null;
        }
        List<Object> out = new ArrayList<>();
        for (long n = 1; n <= last; n++) {
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("pageNum", n);
            page.put("soundUrl", "{server}/secret/" + bookId + "/" + pageSound(bookId, n));
            out.add(page);
        }
        return out;
    }
}
