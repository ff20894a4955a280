/*
 * Checks under Robolectric that TaggedDispatcher hands each call on to the object it was built
 * with, with the int tag or marker object given alongside choosing how. Each test builds a small
 * target, wraps it, calls one dispatcher method, and then inspects the target's fields, a returned
 * value or the seen list. Callbacks append to seen in call order, so its assertions also check
 * ordering. JUnit makes a new test instance per method, so seen starts empty each time.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {
    private final List<Object> seen = new ArrayList<>();

    @Test
    public void sentReportIsDeletedOnlyWhenTheTaskSucceeded() throws Exception {
        SessionReport report = new SessionReport();
        // A real temporary file is needed so that its deletion can be observed at the end.
        report.file = File.createTempFile("report", ".cls");
        TaggedDispatcher dispatcher = new TaggedDispatcher(new q6.c_2(), 0);
        // A successful Task carrying the report is expected to give true and, as the last
        // assertion shows, to leave the report's file deleted.
        assertEquals(true, dispatcher.then(Tasks.forResult(report)));
        // A failed Task carries no report, so it is expected to give false without reaching the
        // file.
        assertEquals(false, dispatcher.then(Tasks.forException(new Exception())));
        assertFalse(report.file.exists());
    }

    @Test
    public void latchChainAndWork() throws Exception {
        // A count of 1 means one countDown reaches the zero asserted below; passing null as the
        // Task shows this path must not read it.
        CountDownLatch latch = new CountDownLatch(1);
        new TaggedDispatcher(latch, 1).then(null);
        assertEquals(0, latch.getCount());
        Task next = Tasks.forResult("next");
        // assertSame requires the very Task the Callable returned, not a copy or a wrapper around
        // its result.
        assertSame(next, new TaggedDispatcher((Callable) () -> next, 4).then(null));
        // The Runnable is expected to run once, adding ran to seen, and the returned Task to be
        // already successful.
        assertTrue(((Task) new TaggedDispatcher((Runnable) () -> seen.add("ran"), 2).then(null)).isSuccessful());
        assertEquals(List.of("ran"), seen);
    }

    @Test
    public void resultAndHandledFlagReachTheirHandlers() throws Exception {
        // onSuccess is expected to pass its argument unchanged to the callback, making credential
        // the first entry of seen.
        new TaggedDispatcher((y0.c_2) seen::add, 24).onSuccess("credential");
        // The outer dispatcher wraps an inner one that wraps the responder, whose l(boolean)
        // receives the handled flag and adds it to seen as a Boolean.
        TaggedDispatcher reply = new TaggedDispatcher(new TaggedDispatcher((B4.a_2) seen::add, 0), 0);
        reply.r(new JSONObject("{\"handled\": true}"));
        // A reply without a handled key is expected to count as false, the third entry below.
        reply.r(new JSONObject("{}"));
        assertEquals(List.of("credential", true, false), seen);
    }

    @Test
    public void deferredResolvesTheCompleter() {
        // One completer serves both deferreds: success fills its a field and failure its b field,
        // so neither result overwrites the other.
        X.h_2 completer = new X.h_2();
        CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(null);
        // N is expected to return this label at once; the completer can only receive value later,
        // when complete runs.
        assertEquals("Deferred.asListenableFuture", new TaggedDispatcher(deferred, 11).N(completer));
        deferred.complete("value");
        deferred = CompletableDeferredKt.CompletableDeferred(null);
        new TaggedDispatcher(deferred, 11).N(completer);
        Exception failure = new IllegalStateException();
        // IllegalStateException keeps Object's identity equals, so the final check needs this very
        // instance in completer.b.
        deferred.completeExceptionally(failure);
        assertEquals(List.of("value", failure), List.of(completer.a, completer.b));
    }

    @Test
    public void availabilityAndRequestCompleters() {
        B.j0_2 availability = new B.j0_2();
        // A direct executor: work posted to it runs on the calling thread before N returns, which
        // is why completer.a can be checked right after the call.
        availability.X = (java.util.concurrent.Executor) Runnable::run;
        availability.a = "AVAILABLE";
        X.h_2 completer = new X.h_2();
        assertEquals("FetchData for CameraAvailability", new TaggedDispatcher(availability, 19).N(completer));
        assertEquals("AVAILABLE", completer.a);
        u.k_2 request = new u.k_2();
        // The label embeds the request's default toString, class name plus identity hash, so it
        // matches only this object; N is also expected to store the completer in request.c.
        assertEquals("RequestCompleteListener[" + request + "]", new TaggedDispatcher(request, 0).N(completer));
        assertSame(completer, request.c);
    }

    @Test
    public void decoderFitsByTypeOrDerivedTypeAndCodecs() {
        Y0.s_2 format = new Y0.s_2();
        format.m = "video/dolby-vision";
        format.j = "dvhe.05.06";
        p1.j decoder = new p1.j();
        decoder.b = "video/hevc";
        decoder.a = Set.of("dvhe.05.06");
        TaggedDispatcher dispatcher = new TaggedDispatcher(format, 0);
        // The decoder's type video/hevc differs from video/dolby-vision, yet 1 is expected:
        // p1.w_2.b maps a dvhe prefix to video/hevc, and the decoder's codec set holds dvhe.05.06
        // exactly.
        assertEquals(1, dispatcher.a(decoder));
        decoder.a = Set.of("hvc1");
        // The derived type still matches, but hvc1 is not dvhe.05.06, so p1.j.c would be false and
        // the expected score drops to 0.
        assertEquals(0, dispatcher.a(decoder));
        decoder.b = "video/av01";
        format.j = null;
        // With no codecs, p1.w_2.b gives null while p1.j.c would give true, so the 0 shows that
        // codec support alone scores nothing when neither the type nor a derived type is
        // video/av01.
        assertEquals(0, dispatcher.a(decoder));
    }

    @Test
    public void responseAndNodesReachTheirOwners() {
        o2.e0_2 screen = new o2.e0_2();
        o2.H_2 response = new o2.H_2();
        new TaggedDispatcher(screen, 0).accept(response);
        // The response is expected to be stored as the same instance, not copied.
        assertSame(response, screen.a);
        y3.r_2 holder = new y3.r_2();
        holder.a = new y3.N_2();
        holder.a.O0 = new y3.N_2();
        // With tag 28 the consumer is expected to get holder.a itself, and with tag 0 on holder it
        // gets holder.a.O0, in that order.
        new TaggedDispatcher(holder.a, 28).b(seen::add);
        new TaggedDispatcher(holder, 0).b(seen::add);
        assertEquals(List.of(holder.a, holder.a.O0), seen);
    }

    @Test
    public void latestImagesFillTheRingBuffer() {
        K4.b_2 control = new K4.b_2();
        // Capacity 2: the third image pushes out the first, leaving images[1] then images[2].
        control.f = new A3.B_2(2);
        TaggedDispatcher dispatcher = new TaggedDispatcher(control, 0);
        // B.f0_2 is an interface, so each anonymous subclass is a distinct object whose position
        // can be checked.
        B.f0_2[] images = {new B.f0_2() { }, new B.f0_2() { }, new B.f0_2() { }};
        for (B.f0_2 image : images) {
            // Each lambda is an H.g0_2 whose acquireLatestImage returns one image, fed oldest
            // first.
            dispatcher.c(() -> image);
        }
        // A reader without an image: the final contents show that nothing, not even null, is added
        // for it.
        dispatcher.c(() -> null);
        // The test goes on after this throwing reader, so c is expected to catch the exception and
        // leave the buffer unchanged.
        dispatcher.c(() -> {
            throw new IllegalStateException("closed");
        });
        assertEquals(List.of(images[1], images[2]), new ArrayList<>(((A3.B_2) control.f).a));
    }

    @Test
    public void selectionFirstItemIsRead() {
        o2.v_2 group = new o2.v_2();
        group.a = List.of(new o2.u_2());
        o2.k_2 selection = new o2.k_2();
        selection.a = List.of(group);
        u.d0_2 holder = new u.d0_2();
        holder.a = selection;
        // This constructor takes an o2.Z_2 object where the others take an int tag.
        TaggedDispatcher dispatcher = new TaggedDispatcher(holder, new o2.Z_2());
        // An empty capture is enough: invoke is expected to succeed while the first group has an
        // entry.
        dispatcher.invoke(new X2.f());
        group.a = List.of();
        // With the only group emptied, reading its first entry is expected to throw an
        // IndexOutOfBoundsException out of invoke.
        assertThrows(IndexOutOfBoundsException.class, () -> dispatcher.invoke(new X2.f()));
    }

    @Test
    public void captureResumesWithItsPath() {
        X2.f capture = new X2.f();
        capture.b = new File("a.jpg");
        // A successful Kotlin Result reaches resumeWith as the bare value, so seen is expected to
        // hold just the path string.
        capture.a = new Continuation<Object>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
                seen.add(result);
            }
        };
        o2.a0_2 generator = new o2.a0_2();
        generator.r = "";
        generator.o = new o2.b0_2();
        new TaggedDispatcher(generator, 0).invoke(capture);
        // getAbsolutePath resolves the relative a.jpg against the working directory, so the
        // expectation holds wherever the test runs.
        assertEquals(List.of(capture.b.getAbsolutePath()), seen);
        // Only o2.b0_2.b sets finished, so invoke is expected to call it.
        assertTrue(generator.o.finished);
    }

    private final Uri image = Uri.parse("content://app.images/1");
    private final Uri link = Uri.parse("https://example.org/1");

    private boolean commit(n.t_2 view, Bundle opts) {
        io.flutter.plugins.camera.s_2 content = new io.flutter.plugins.camera.s_2();
        // content.b carries a w0.f built from the image URI, a ClipDescription listing image/png,
        // and the link URI.
        content.b = new w0.f(image, new ClipDescription("image", new String[]{"image/png"}), link);
        return new TaggedDispatcher(view, 0).commitContent(content, 1, opts);
    }

    @Test
    public void contentGoesToTheViewThatTakesIt() {
        n.t_2 view = new n.t_2(RuntimeEnvironment.getApplication());
        List<ContentInfo> taken = new ArrayList<>();
        // Returning null from an OnReceiveContentListener tells the platform the whole payload was
        // consumed.
        view.setOnReceiveContentListener(new String[]{"image/*"}, (v, payload) -> {
            taken.add(payload);
            return null;
        });
        Bundle opts = new Bundle();
        opts.putString("caller", "ime");
        assertTrue(commit(view, opts));
        ContentInfo payload = taken.get(0);
        assertEquals(image, payload.getClip().getItemAt(0).getUri());
        assertEquals(link, payload.getLinkUri());
        assertEquals("ime", payload.getExtras().getString("caller"));
        // Besides the caller's own entry, the payload's extras are expected to carry a parcelable
        // under this key.
        assertNotNull(payload.getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        // opts still holds only caller, so that key is expected on a copy, not written into the
        // caller's Bundle.
        assertEquals(1, opts.size());

        // A fresh view with no listener, given null options, is expected to give false.
        assertFalse(commit(new n.t_2(RuntimeEnvironment.getApplication()), null));
    }
}
