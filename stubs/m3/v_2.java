// Stand-in: the transport's server answer.
package m3;

import java.io.BufferedReader;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class v_2 {
    public final long a; // nextRequestWaitMillis

    public v_2(long a) {
        this.a = a;
    }

    // Reads the JSON body; its nextRequestWaitMillis may be a number or a string.
    public static v_2 a(BufferedReader reader) throws IOException {
        StringBuilder body = new StringBuilder();
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            body.append(line);
        }
        try {
            return new v_2(new JSONObject(body.toString()).optLong("nextRequestWaitMillis"));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
