// Stand-in for a Gson-backed JSON mapper: reads one object of a class from JSON text.
package json;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class JsonMapper {
    private final Gson gson = new Gson();

    /** An empty or missing text gives null. */
    public Object fromJson(Class type, String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            JsonException failure = new JsonException(e.getMessage());
            failure.initCause(e);
            throw failure;
        }
    }
}
