// Stand-in for Firebase's JSON value encoder: writes values through Gson's reflective adapters.
package s4;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class e_2 {
    private static final Gson GSON = new Gson();
    public final JsonWriter b;

    /** The encoder maps are not consulted: Gson's own adapters encode every value. */
    public e_2(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.b = new JsonWriter(writer);
        this.b.setSerializeNulls(!ignoreNullValues);
    }

    public e_2 h(Object value) throws IOException {
        if (value == null) {
            b.nullValue();
        } else {
            GSON.toJson(value, value.getClass(), b);
        }
        return this;
    }

    public void j() throws IOException {
        b.flush();
    }
}
