/*
 * Drives TaggedDispatcher's send over real HTTP against a local server on a free port. The handler
 * gunzips each request body into body, keeps its headers, and answers with the status and gzipped
 * answer set beforehand, always adding a Location header. Each test sets those fields, calls send,
 * and checks the returned code, redirect and wait.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SendTest {
    /**
     * Port 0 lets the system pick a free port, which send reads back from getAddress.
     */
    private final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    private int status;
    private String answer = "";
    private Headers received;
    private String body;

    public SendTest() throws IOException {
        server.createContext("/", exchange -> {
            received = exchange.getRequestHeaders();
            body = new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes());
            exchange.getResponseHeaders().add("Location", "http://127.0.0.1/moved");
            exchange.getResponseHeaders().add("Content-Encoding", "gzip");
            // A length of 0 makes the response chunked, so answers of any size fit.
            exchange.sendResponseHeaders(status, 0);
            try (OutputStream out = new GZIPOutputStream(exchange.getResponseBody())) {
                out.write(answer.getBytes());
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private H.G_2 send(Object item, String apiKey) throws IOException {
        URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/log");
        // A 10000 ms read timeout and a batch holding the single item; apiKey may be null.
        return new TaggedDispatcher(new l3.b_2(10_000), 0).send(new V.d_2(url, new m3.n_2(List.of(item)), apiKey));
    }

    @Test
    public void postsTheGzippedBatchAndReadsTheAnswer() throws IOException {
        status = 200;
        answer = "{\"nextRequestWaitMillis\": \"1234\"}";
        H.G_2 response = send(Map.of("source", 7), "key");
        // The wait comes as the JSON string 1234 and is expected as the long 1234, with no
        // redirect on 200.
        assertEquals(Arrays.asList(200, null, 1234L), Arrays.asList(response.a, response.b, response.c));
        // The batch of one item is expected to be encoded under logRequest.
        assertEquals("{\"logRequest\":[{\"source\":7}]}", body);
        assertEquals(List.of("gzip"), received.get("Content-Encoding"));
        assertEquals(List.of("application/json"), received.get("Content-Type"));
        assertEquals(List.of("key"), received.get("X-Goog-Api-Key"));
        answer = "not json";
        // A body that is not JSON is expected to surface as IOException, and a null key to send no
        // X-Goog-Api-Key header.
        assertThrows(IOException.class, () -> send("event", null));
        assertNull(received.get("X-Goog-Api-Key"));
    }

    @Test
    public void redirectsOtherCodesAndFailures() throws IOException {
        status = 307;
        // On 307 the server's Location is expected back as the redirect.
        assertEquals(new URL("http://127.0.0.1/moved"), send("event", null).b);
        status = 404;
        H.G_2 missing = send("event", null);
        // On 404 its code is expected with no redirect and a wait of 0.
        assertEquals(Arrays.asList(404, null, 0L), Arrays.asList(missing.a, missing.b, missing.c));
        // l3.b_2's fallback encoder throws x6.b_2 for a plain Object, and send is expected to
        // report 400 instead of throwing.
        assertEquals(400, send(new Object(), null).a);
        server.stop(0);
        // With the server stopped the connection fails, and 500 is expected rather than an
        // exception.
        assertEquals(500, send("event", null).a);
    }
}
