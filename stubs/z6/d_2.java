// Stand-in: JSON writer, on android.util.JsonWriter.
package z6;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;
import java.util.function.Function;

public class d_2 {
    public final JsonWriter b;
    private final Map objectEncoders;
    private final Map valueEncoders;
    private final Function fallback;
    private final boolean ignoreNulls;

    public d_2(Writer writer, Map objectEncoders, Map valueEncoders, Function fallback, boolean ignoreNulls) {
        this.b = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
        this.ignoreNulls = ignoreNulls;
    }

    // Writes the value; an object goes through the encoder of its class (x6.b_2 when it has none).
    public d_2 a(Object value) throws IOException {
        if (value == null) {
            b.nullValue();
        } else if (value instanceof String) {
            b.value((String) value);
        } else if (value instanceof Number) {
            b.value((Number) value);
        } else if (value instanceof Boolean) {
            b.value((Boolean) value);
        } else if (value instanceof Map) {
            b.beginObject();
            for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() != null || !ignoreNulls) {
                    b.name(String.valueOf(entry.getKey()));
                    a(entry.getValue());
                }
            }
            b.endObject();
        } else if (value instanceof Collection) {
            b.beginArray();
            for (Object item : (Collection) value) {
                a(item);
            }
            b.endArray();
        } else {
            // An array, even byte[], reaches this lookup and then the fallback here, but the
            // library's JSON writer writes byte[] as Base64 and other arrays as JSON arrays.
            Function encoder = (Function) objectEncoders.getOrDefault(value.getClass(), valueEncoders.get(value.getClass()));
            a((encoder != null ? encoder : fallback).apply(value));
        }
        return this;
    }

    // Finishes the document.
    public void c() throws IOException {
        b.flush();
    }
}
