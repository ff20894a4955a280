/*
 * Routes many unrelated callback interfaces through one object. The constructor stores a target
 * and an integer tag, and each interface method casts the target to the type it expects and
 * forwards the call. Methods that switch on the tag choose their behaviour from it, so an instance
 * is only usable for the callbacks that match its tag and target type. The bodies do several
 * separate jobs: hand over a completer, check a decoder against a format, run SQLite maintenance
 * transactions, POST gzipped JSON over HTTP and read back a status, commit IME content, and
 * forward task results. No state is kept between calls beyond the two final fields.
 */
package app.dispatch;

import A3.B_2;

import B.j0_2;

import C0.W_2;

import H.X_2;
import H.f0_2;
import H.g0_2;

import android.content.ClipData;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.ContentInfo;
import android.view.inputmethod.InputConnection;

import androidx.credentials.playservices.HiddenActivity;
import androidx.datastore.preferences.protobuf.o0_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

import o2.H_2;
import o2.Z_2;
import o2.a0_2;
import o2.e0_2;

import org.json.JSONException;
import org.json.JSONObject;

import r0.L_2;

import u.d0_2;

import y3.N_2;
import y3.c0_2;

// Shared callback object; the behaviour of each callback is selected by tag.
public final class TaggedDispatcher implements Continuation, b1.k_2, b1.d_2, p1.v_2, X.i_2, v3.b_2, u8.c_2, f0_2, OnSuccessListener, y4.e_2 {
    /**
     * Picks the branch in each method that switches on it. Tags that a switch does not list fall
     * to that switch's default branch, so one tag value can mean different things in different
     * methods.
     */
    public final int tag;
    /**
     * The object that every callback acts on. Its runtime type must match the cast in whichever
     * branch runs, or that method throws ClassCastException.
     */
    public final Object target;

    public TaggedDispatcher(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public Object N(X.h_2 completer) {
        // Tags 11 and 19 pass the completer on to other code. Any other tag treats the target as a
        // request and stores the completer on it. Each branch returns its own descriptive label.
        switch (this.tag) {
            case 11: {
                final Job deferred = (Deferred) this.target;
                // The completion handler gets both the completer and the deferred. Nothing is
                // completed here; the work only happens once the job finishes.
                deferred.invokeOnCompletion(new W_2(1, completer, deferred));
                return "Deferred.asListenableFuture";
            }
            case 19:
                // The fetch is posted to the executor held in the target's X field instead of
                // running inline, so this method returns its label before that work runs.
                j0_2 cameraAvailability = (j0_2) this.target;
                ((Executor) cameraAvailability.X).execute(new g4.b_2(25, cameraAvailability, completer));
                return "FetchData for CameraAvailability";
            default: {
                u.k_2 request = (u.k_2) this.target;
                // Storing the completer on the request lets later code that holds the request
                // reach and complete it.
                request.c = completer;
                return "RequestCompleteListener[" + request + "]";
            }
        }
    }

    @Override
    public int a(Object context) {
        p1.j decoder = (p1.j) context;
        // getClass() acts as a null check: a null decoder throws NullPointerException here, before
        // any field is read.
        decoder.getClass();
        Y0.s_2 format = (Y0.s_2) this.target;
        String formatType = format.m;
        String decoderType = decoder.b;
        // Returns 1 only when the decoder's type equals the format's type or the type its codecs
        // imply, and the decoder's check also passes. Otherwise it returns 0.
        if ((decoderType.equals(formatType) || decoderType.equals(p1.w_2.b(format))) && decoder.c(format, false)) {
            return 1;
        }
        return 0;
    }

    /**
     * Passes the network response to the target's e method unchanged. The argument must be an H_2
     * or the cast fails.
     */
    @Override
    public void accept(Object networkResponse) {
        ((e0_2) this.target).e((H_2) networkResponse);
    }

    @Override
    public void b(c0_2 sink) {
        // Tag 28 gives the target itself to the sink. Every other tag gives the O0 field reached
        // through the target's a field.
        switch (this.tag) {
            case 28:
                sink.L((N_2) this.target);
                return;
            default: {
                sink.L(((y3.r_2) this.target).a.O0);
                return;
            }
        }
    }

    @Override
    public void c(g0_2 imageReader) {
        K4.b_2 zslControl = (K4.b_2) this.target;
        // getClass() makes a null target fail at once with NullPointerException.
        zslControl.getClass();
        // Only IllegalStateException from acquiring the image is caught, and it is logged rather
        // than rethrown. A null result, meaning no image is available, is skipped without any
        // message.
        try {
            B.f0_2 imageProxy = imageReader.acquireLatestImage();
            if (imageProxy != null) {
                ((B_2) zslControl.f).d0(imageProxy);
            }
        } catch (IllegalStateException e) {
            J.i_2.m("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
        }
    }

    @Override
    public Object d() {
        Object store = this.target;
        // Tags 13 to 15 run their SQL inside a transaction. Each marks it successful only after
        // every statement has succeeded, and endTransaction in the finally block rolls back if an
        // exception skips that mark. Any other tag processes the store's entries instead.
        switch (this.tag) {
            case 13: {
                ((u3.g_2) store).getClass();
                int classInit = q3.a_2.e;
                // The builder starts with null fields, an empty list and an empty string. It is
                // then handed to the row callback together with the count map.
                M6.A_2 metricsBuilder = new M6.A_2(26, false);
                metricsBuilder.c = null;
                metricsBuilder.d = new ArrayList();
                metricsBuilder.e = null;
                metricsBuilder.b = "";
                HashMap droppedCounts = new HashMap();
                u3.g_2 eventStore = (u3.g_2) store;
                SQLiteDatabase database = eventStore.a();
                database.beginTransaction();
                try {
                    // The cursor from the dropped-events query and the callback X_2 (store, map,
                    // builder) go to the store's m method. Its result is cast to q3.a_2 and is
                    // only returned once the transaction has been marked successful.
                    q3.a_2 metrics = (q3.a_2) eventStore.m(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new X_2(eventStore, droppedCounts, metricsBuilder, 7));
                    database.setTransactionSuccessful();
                    return metrics;
                } finally {
                    database.endTransaction();
                }
            }
            case 14: {
                u3.g_2 eventStore = (u3.g_2) store;
                // The cutoff is the value of b.b() minus d.d. For example, 100,000,000 minus
                // 86,400,000 gives 13,600,000, so events stamped below 13,600,000 are counted and
                // then deleted.
                long cutoff = eventStore.b.b() - eventStore.d.d;
                SQLiteDatabase database = eventStore.a();
                database.beginTransaction();
                try {
                    String[] strings = {String.valueOf(cutoff)};
                    // Counting per transport before deleting lets each group's total be recorded
                    // under MESSAGE_TOO_OLD. The delete below reuses the same argument array, so
                    // both statements use the same bound.
                    Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strings);
                    try {
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            eventStore.j(count, q3.c_2.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        // The cursor is closed even if recording a count throws, and that
                        // exception then aborts the transaction.
                        cursor.close();
                    }
                    // The number of rows deleted is returned, boxed as an Integer.
                    int deleted = database.delete("events", "timestamp_ms < ?", strings);
                    database.setTransactionSuccessful();
                    return deleted;
                } finally {
                    database.endTransaction();
                }
            }
            case 15: {
                // In this branch the store is reached through the target's i field, not the target
                // itself.
                u3.g_2 eventStore = (u3.g_2) ((t3.g_2) store).i;
                SQLiteDatabase database = eventStore.a();
                database.beginTransaction();
                try {
                    // Clearing the dropped-event counters and writing the upload time share one
                    // transaction, so one change is never kept without the other.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The time value is a long concatenated into the SQL text, not a bound
                    // argument.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.b.b()).execute();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }

            }
            default: {
                t3.h_2 worker = (t3.h_2) store;
                // The store lookup runs once, and each returned entry is passed to worker.c with
                // the fixed arguments 1 and false. The branch returns null.
                for (n3.i_2 entry : (Iterable<n3.i_2>) ((u3.g_2) worker.b).g(new me.carda.awesome_notifications.core.databases.a_2(20))) {
                    worker.c.a(entry, 1, false);
                }
                return null;
            }
        }
    }

    /**
     * POSTs requestPlan.c as gzipped JSON to the URL in requestPlan.b and turns the outcome into a
     * G_2 of status code, optional redirect URL and a long value. While the body is written,
     * connection and unknown-host errors become 500 and encoding or other IO errors become 400.
     * Errors after the body has been sent propagate to the caller.
     */
    public H.G_2 send(V.d_2 requestPlan) throws IOException {
        l3.b_2 backend = (l3.b_2) this.target;
        String logTag = o0_2.p("CctTransportBackend");
        if (Log.isLoggable(logTag, Log.INFO)) {
            Log.i(logTag, String.format("Making request to: %s", requestPlan.b));
        }
        URL endpoint = (URL) requestPlan.b;
        HttpURLConnection connection = (HttpURLConnection) endpoint.openConnection();
        // The connect timeout is fixed at 30 seconds. The read timeout comes from the backend's g
        // field, in milliseconds.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.g);
        connection.setDoOutput(true);
        // Redirects are not followed, so that 301, 302 and 307 reach the redirect branch below
        // with their Location header.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        // These headers declare a gzipped JSON body and accept a gzipped reply. They match the
        // GZIPOutputStream used for writing and the conditional GZIPInputStream used for reading.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        // The API key header is only added when d is not null.
        String apiKey = (String) requestPlan.d;
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // The nested try blocks close the gzip stream first and then the connection stream. If a
        // close fails while another error is already in flight, the close failure is attached as
        // suppressed so the first error is not hidden.
        try {
            OutputStream connectionOutput = connection.getOutputStream();
            try {
                GZIPOutputStream output = new GZIPOutputStream(connectionOutput);
                try {
                    io.flutter.plugin.editing.h_2 encoder = backend.a;
                    m3.n_2 payload = (m3.n_2) requestPlan.c;
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(output));
                    // The JSON writer is configured from the four fields of the encoder's config
                    // object.
                    z6.d_2 jsonWriter = new z6.d_2(
                            writer,
                            ((z6.c_2) encoder.a).a,
                            ((z6.c_2) encoder.a).b,
                            ((z6.c_2) encoder.a).c,
                            ((z6.c_2) encoder.a).d
                    );
                    jsonWriter.a(payload);
                    // c() ends the JSON output and flush() pushes buffered text into the gzip
                    // stream. Closing that stream afterwards writes the gzip trailer, so the body
                    // is incomplete until output.close() runs.
                    jsonWriter.c();
                    jsonWriter.b.flush();
                } catch (Throwable gzipOuter) {
                    try {
                        output.close();
                    } catch (Throwable closeError) {
                        gzipOuter.addSuppressed(closeError);
                    }
                    throw gzipOuter;
                }
                output.close();
            } catch (Throwable streamError) {
                if (connectionOutput != null) {
                    try {
                        connectionOutput.close();
                    } catch (Throwable closeError) {
                        streamError.addSuppressed(closeError);
                    }
                }
                throw streamError;
            }
            if (connectionOutput != null) {
                connectionOutput.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            // ConnectException and UnknownHostException are both IOExceptions, so they must be
            // caught before the broader IOException catch to map to 500 instead of 400.
            o0_2.j(e, "CctTransportBackend", "Couldn't open connection, returning with 500");
            return new H.G_2(HttpURLConnection.HTTP_INTERNAL_ERROR, null, 0L);
        } catch (x6.b_2 | IOException e) {
            o0_2.j(e, "CctTransportBackend", "Couldn't encode request, returning with 400");
            return new H.G_2(HttpURLConnection.HTTP_BAD_REQUEST, null, 0L);
        }
        // Reading the status code completes the exchange. An IOException from this call is not
        // caught here.
        int code = connection.getResponseCode();
        if (Log.isLoggable(logTag, Log.INFO)) {
            Log.i(logTag, String.format("Status Code: %d", code));
        }
        o0_2.f(
                connection.getHeaderField("Content-Type"),
                "CctTransportBackend",
                "Content-Type: %s"
        );
        o0_2.f(
                connection.getHeaderField("Content-Encoding"),
                "CctTransportBackend",
                "Content-Encoding: %s"
        );
        // Only these three redirect codes return a URL, built from the Location header, with a
        // value of 0.
        if (code == HttpURLConnection.HTTP_MOVED_TEMP || code == HttpURLConnection.HTTP_MOVED_PERM || code == 307) {
            String newUrl = connection.getHeaderField("Location");
            return new H.G_2(code, new URL(newUrl), 0L);
        } else if (code != HttpURLConnection.HTTP_OK) {
            return new H.G_2(code, null, 0L);
        } else {
            InputStream rawStream = connection.getInputStream();
            H.G_2 result;
            try {
                // The reply is only decompressed when it declares gzip encoding; otherwise the raw
                // stream is read as it is.
                InputStream decodingStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                        ? new GZIPInputStream(rawStream)
                        : rawStream;
                try {
                    // Parse the response body
                    BufferedReader reader = new BufferedReader(new InputStreamReader(decodingStream));
                    // The a field of the parsed reply becomes the long value in the 200 result.
                    long responseValue = m3.v_2.a(reader).a;
                    result = new H.G_2(code, null, responseValue);
                } catch (Throwable innerException) {
                    if (decodingStream != null) {
                        try {
                            decodingStream.close();
                        } catch (Throwable suppressed) {
                            innerException.addSuppressed(suppressed);
                        }
                    }
                    throw innerException;
                }
                if (decodingStream != null) {
                    decodingStream.close();
                }
            } catch (Throwable streamOuter) {
                if (rawStream != null) {
                    try {
                        rawStream.close();
                    } catch (Throwable cleanupError) {
                        streamOuter.addSuppressed(cleanupError);
                    }
                }
                throw streamOuter;
            }
            if (rawStream != null) {
                rawStream.close();
            }
            return result;
        }
    }

    /**
     * Wraps IME content in a content-info request and hands it to the target through L_2.f. It
     * returns true only when that call returns null.
     */
    public boolean commitContent(io.flutter.plugins.camera.s_2 editorInfo, int flags, Bundle opts) {
        // From API 25 (N_MR1) with the read-URI grant flag set, permission is requested first, and
        // a failure there returns false. The opts bundle is copied before the content info is
        // added, so the caller's bundle is left untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                ((w0.f) editorInfo.b).h();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }

            Parcelable inputContentInfo =
                    (Parcelable) ((w0.f) editorInfo.b).f();
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }

            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);

        }

        w0.f contentInfo = (w0.f) editorInfo.b;
        // The clip holds a single item built from contentInfo.g(), with the content's own
        // description.
        ClipData clip = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.g()));

        r0.c_2 builder;
        // API 31 and later use one builder type and older versions another. Both start from the
        // same clip and the input-method source.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder = new io.flutter.plugin.editing.h_2(clip, ContentInfo.SOURCE_INPUT_METHOD);
        } else {
            r0.d_2 prototype = new r0.d_2();
            prototype.b = clip;
            prototype.c = ContentInfo.SOURCE_INPUT_METHOD;
            builder = prototype;
        }

        builder.q(contentInfo.j());
        builder.h(opts);

        r0.f request = builder.b();
        if (L_2.f((n.t_2) this.target, request) == null) {
            return true;
        }

        return false;
    }

    @Override
    public void invoke(Object source) {
        // Tag 7, set by the second constructor, only reads the first item of the first group in
        // the target's selection. Every other tag treats the source as a camera state.
        switch (this.tag) {
            case 7: {
                X2.f response = (X2.f) source;
                o2.k_2 selection = (o2.k_2) ((d0_2) this.target).a;
                response.getClass();
                // Both get(0) calls throw IndexOutOfBoundsException if the outer list or its first
                // inner list is empty.
                Y0.G_2 firstItem = ((o2.u_2) ((o2.v_2) selection.a.get(0)).a.get(0)).a;
                return;
            }
            default:
                a0_2 generator = (a0_2) this.target;
                generator.r.getClass();
                generator.o.b();
                X2.f cameraState = (X2.f) source;
                cameraState.getClass();
                String path = cameraState.b.getAbsolutePath();
                // The continuation resumes with the absolute path of the file in cameraState.b,
                // and only after generator.o.b() has run.
                cameraState.a.resumeWith(path);
                return;
        }
    }

    @Override
    public void onSuccess(Object result) {
        // All four branches do the same thing: the result goes unchanged to the target's invoke.
        switch (this.tag) {
            case 24: {
                int hiddenActivityValue = HiddenActivity.c;
                ((y0.c_2) this.target).invoke(result);
                return;
            }
            case 25: {
                int hiddenActivityValue = HiddenActivity.c;
                ((y0.c_2) this.target).invoke(result);
                return;
            }
            case 26: {
                int hiddenActivityValue = HiddenActivity.c;
                ((y0.c_2) this.target).invoke(result);
                return;
            }
            default: {
                int hiddenActivityValue = HiddenActivity.c;
                ((y0.c_2) this.target).invoke(result);
                return;
            }
        }
    }

    /**
     * Reads "handled" from a JSON reply. It stays false when the message is null, and also when
     * getBoolean throws because the key is missing or not a boolean. The flag is then passed on
     * through two levels of targets.
     */
    @Override
    public void r(Object message) {
        boolean handled = false;
        if (message != null) {
            try {
                handled = ((JSONObject) message).getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }

        // The target must itself be a TaggedDispatcher whose own target receives the flag. If
        // either cast does not hold, this throws ClassCastException.
        TaggedDispatcher dispatcherHolder = (TaggedDispatcher) this.target;
        ((B4.a_2) dispatcherHolder.target).l(handled);
    }

    @Override
    public Object then(Task task) throws Exception {
        boolean success;
        // Tag 0 logs the report outcome and returns whether it was enqueued. Tag 1 releases one
        // count on a latch, tag 4 returns the callable's result, and any other tag runs the
        // runnable and returns a completed task.
        switch (this.tag) {
            case 0: {
                q6.c_2 crashlyticsController = (q6.c_2) this.target;
                crashlyticsController.getClass();
                if (task.isSuccessful()) {
                    SessionReport reportResult = (SessionReport) task.getResult();
                    h6.b_2 logger = h6.b_2.a;
                    logger.c("Crashlytics report successfully enqueued to DataTransport: " + reportResult.sessionId);
                    File reportFile = reportResult.file;
                    // A failed file delete is only logged; the result is still true because the
                    // task itself succeeded.
                    if (reportFile.delete()) {
                        logger.c("Deleted report file: " + reportFile.getPath());
                    } else {
                        logger.g("Crashlytics could not delete report file: " + reportFile.getPath(), null);
                    }
                    success = true;
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                    success = false;
                }
                return success;
            }
            case 1: {
                CountDownLatch latch = (CountDownLatch) this.target;
                // The latch counts down whether or not the task succeeded, so a waiting thread is
                // released in either case.
                latch.countDown();
                return null;
            }
            case 4: {
                Callable taskSource = (Callable) this.target;
                return taskSource.call();
            }
            default: {
                Runnable work = (Runnable) this.target;
                work.run();
                // Returning an already completed Task with a null result lets this continuation
                // sit where a Task-returning step is expected.
                return Tasks.forResult(null);
            }
        }
    }

    /**
     * Fixes the tag at 7 so that invoke takes its first branch. The Z_2 argument is not stored.
     */
    public TaggedDispatcher(d0_2 target, Z_2 unused) {
        this.tag = 7;
        this.target = target;
    }
}
