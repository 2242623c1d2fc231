package stub;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** From data/mainpage/books.json: the book of each catalogue and the menu ModelID of each ModuleID. */
@SuppressWarnings("unchecked")
public final class Books {
    public final Map<String, String> bookOfCatalog = new HashMap<>();
    public final Map<String, Long> modelOfModule = new HashMap<>();

    public Books(Server server) throws IOException {
        Map<String, Object> data = (Map<String, Object>) server.data("mainpage/books.json");
        for (Map<String, Object> kind : (List<Map<String, Object>>) data.get("modules")) {
            modelOfModule.put(String.valueOf(kind.get("ModuleID")), (Long) kind.get("ModelID"));
        }
        for (Map<String, Object> book : (List<Map<String, Object>>) data.get("books")) {
            index(String.valueOf(book.get("MarketBookID")), (List<Map<String, Object>>) book.get("Catalogs"));
        }
    }

    private void index(String bookId, List<Map<String, Object>> catalogs) {
        if (catalogs != null) {
            for (Map<String, Object> c : catalogs) {
                bookOfCatalog.put(String.valueOf(c.get("MarketBookCatalogID")), bookId);
                index(bookId, (List<Map<String, Object>>) c.get("Children"));
            }
        }
    }

    /** The ModelID (1 to 11) of a ModuleID, 0 when unknown. */
    public long model(String moduleId) {
        Long model = modelOfModule.get(moduleId);
        return model == null ? 0 : model;
    }
}
