package stub;

import java.util.Map;

/** One action call: its data (the JSON object the app sent) or uploaded file. */
public final class Request {
    public final Map<String, Object> params;
    public final byte[] file;
    public final String fileName;

    Request(Map<String, Object> params, byte[] file, String fileName) {
        this.params = params;
        this.file = file;
        this.fileName = fileName;
    }

    /** The parameter as text (numbers as the app wrote them), or null. */
    public String get(String key) {
        Object value = params.get(key);
        return value == null ? null : String.valueOf(value);
    }

    /** The parameter as text; a refusal when it is missing or empty. */
    public String need(String key) throws Refused {
        String value = get(key);
        if (value == null || value.trim().isEmpty()) {
            throw new Refused("缺少参数 " + key);
        }
        return value.trim();
    }
}
