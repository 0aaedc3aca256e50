// Stand-in for Gson's JsonParseException under the name the code uses.
package json;

public class JsonException extends RuntimeException {
    public JsonException(String message) {
        super(message);
    }
}
