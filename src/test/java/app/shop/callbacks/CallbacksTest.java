/*
 * Robolectric tests that drive the package's callbacks and runnables directly and assert on what
 * they record. The shared recorder appends each success flag and argument array to results. The
 * main looper is idled by hand, which separates work that is posted from work run inline. Tests
 * build their own activities, loaders and requests, and check stored preferences, finished
 * activities, toasts, logs and realm contents.
 */
package app.shop.callbacks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import app.media.metadata.BufferMetadataDecoder;
import app.media.metadata.DecoderInputBuffer;
import com.google.android.exoplayer2.metadata.Metadata;
import com.matkit.MatkitApplication;
import com.matkit.theme3.activity.Theme3MainActivity;
import com.shopify.buy3.b_2.t2_2;
import com.shopify.buy3.b_2.u2_2;
import com.shopify.buy3.b_2.v7_2;
import com.uxcam.internals.dg;
import com.uxcam.internals.fl;

import data.AppConfig;
import data.PaymentSettings;
import graph.GraphResult;
import handlers.AccountMenuHelper;
import handlers.ProfileMenuHelper;
import handlers.SessionRequest;
import io.realm.x0_2;
import io.swagger.client.api.ShopApi;
import io.swagger.client.model.InitialDataConfigDto;
import io.swagger.client.model.VoteReviewRequest;
import querysupport.QueryError;
import results.ApiResult;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric supplies the Android classes, the main-looper shadow and real activities, so these
 * tests run on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {
    /**
     * Each entry is {success, objects}, where objects is the raw varargs array, so index 1 is cast
     * back to Object[].
     */
    private final List<Object[]> results = new ArrayList<>();
    private final ResultCallback recorder = (success, objects) -> results.add(new Object[] {success, objects});

    /**
     * Runs every task posted to the main looper; until then posted work stays pending.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A fully started plain activity, for code that needs a real context or an activity to finish.
     */
    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void forwardingCallbacks() {
        // Expected to record success false even for a Success result in mode 0, with the value
        // wrapped in a one-element array.
        new CallbackRunnable(recorder, new ApiResult.Success("v"), 0).run();
        // A true result is forwarded with its objects; the false one below arrives with an empty
        // array and without the "error" text.
        new ConditionalCallback(recorder).onResult(true, "a");
        new ConditionalCallback(recorder).onResult(false, "error");
        assertEquals(false, results.get(0)[0]);
        assertArrayEquals(new Object[] {"v"}, (Object[]) results.get(0)[1]);
        assertArrayEquals(new Object[] {"a"}, (Object[]) results.get(1)[1]);
        assertEquals(0, ((Object[]) results.get(2)[1]).length);

        boolean[] flags = new boolean[3];
        // Called inline, so flags[0] is already set before any idling.
        new FlagForwardingCallback(success -> flags[0] = success).onResult(true, "ignored");
        // Posted, so flags[1] stays false until the looper is idled.
        new MainThreadCallback(success -> flags[1] = success).onResult(true);
        // Also posted, so the size of 3 checked before idling shows its result has not arrived
        // yet.
        new MainThreadResultCallback(recorder, "request", false, null, null).onResult(true, new Object[] {"late"});
        assertTrue(flags[0]);
        assertFalse("posted, not run inline", flags[1]);
        assertEquals(3, results.size());
        // Running the posted work sets flags[1] and adds a fourth entry carrying the {"late"}
        // array.
        idle();
        assertTrue(flags[1]);
        assertArrayEquals(new Object[] {"late"}, (Object[]) results.get(3)[1]);
    }

    @Test
    public void resultForwardingCallbackLoaderAndRealmForms() {
        // No error handler is given, since only the success path is exercised.
        InitialDataLoader loader = new InitialDataLoader(success -> { }, null);
        // Assigned by hand because loadInitialData, which normally creates the set, is not called.
        loader.pendingRequests = new HashSet<>(Arrays.asList("initialData", "showcase"));
        InitialDataConfigDto config = new InitialDataConfigDto();
        List<Object> kept = new ArrayList<>();
        // Loader form: the objects should land in kept, and the config should be applied, which
        // removes initialData from pending.
        new ResultForwardingCallback(loader, kept, config).onResult(true, new Object[] {"x"});
        u2_2 response = new u2_2();
        x0_2 realm = new x0_2();
        boolean[] told = new boolean[1];
        // Realm form: the response should be stored in the realm and the listener told true.
        new ResultForwardingCallback(response, realm, success -> told[0] = success).onResult(true, new Object[0]);
        // Posted work is run first, so the assertions see both forms completed.
        idle();
        assertEquals(Collections.singletonList("x"), kept);
        assertSame(config, AppConfig.config);
        // Only showcase is left once applyInitialData has removed initialData.
        assertEquals(Collections.singleton("showcase"), loader.pendingRequests);
        assertEquals(Collections.singletonList(response), realm.objects);
        assertTrue(told[0]);
    }

    @Test
    public void resultForwardingCallbackPaymentForm() throws Exception {
        PaymentSettings settings = new PaymentSettings();
        ArrayList<String> countries = new ArrayList<>(Collections.singletonList("DE"));
        // card serves US and DE and cod only US, so with DE selected only card qualifies.
        JSONObject json = new JSONObject("{\"gateways\":[{\"name\":\"card\",\"countries\":[\"US\",\"DE\"]},{\"name\":\"cod\",\"countries\":[\"US\"]}]}");
        // A false result still reaches the recorder as true, with the fresh PaymentSettings as its
        // only object and its gateway list still empty.
        new ResultForwardingCallback(countries, new PaymentSettings(), recorder).onResult(false, new Object[0]);
        // A true result parses the JSON in the first object and stores the matching names on
        // settings.
        new ResultForwardingCallback(countries, settings, recorder).onResult(true, new Object[] {json});
        assertEquals(true, results.get(0)[0]);
        assertTrue(((PaymentSettings) ((Object[]) results.get(0)[1])[0]).gateways.isEmpty());
        assertEquals(Collections.singletonList("card"), settings.gateways);
    }

    @Test
    public void htmlMessages() {
        List<String> messages = new ArrayList<>();
        MessageCallback callback = (success, message) -> messages.add(success + " " + message);
        // Mode 0 reports the response's query error as a failure with its tags stripped, so
        // "<b>Bad</b> id" becomes "Bad id".
        new HtmlMessageRunnable(callback, new GraphResult.Success(new GraphResult.Response(
                Collections.singletonList(new QueryError("<b>Bad</b> id")), null)), 0).run();
        u2_2 payload = new u2_2();
        // Mode 1 reads checkoutUserErrors from the payload; only the first error is reported, with
        // &amp; decoded to &.
        payload.fields.put("checkoutUserErrors", Arrays.asList(new t2_2("Code &amp; more"), new t2_2("second")));
        new HtmlMessageRunnable(callback, new GraphResult.Success(new GraphResult.Response(null, new v7_2(payload))), 1).run();
        // Exactly one message per run is expected, each with success false.
        assertEquals(Arrays.asList("false Bad id", "false Code & more"), messages);
    }

    @Test
    public void reviewVote() {
        // Each vote callback gets its own request and the review id that appears in failure logs.
        new ShopApi().productReviewVoteUp(new VoteReviewRequest("101"), new ReviewVoteCallback(new VoteReviewRequest("101"), "101", recorder));
        new ShopApi().productReviewVoteUp(new VoteReviewRequest("999"), new ReviewVoteCallback(new VoteReviewRequest("999"), "999", recorder));
        assertEquals(true, results.get(0)[0]);
        // Review 999 should fail, record false and log through ApiErrorReporter with the vote path
        // and the id in the message.
        assertEquals(false, results.get(1)[0]);
        String logged = ShadowLog.getLogsForTag("ApiErrorReporter").get(0).msg;
        assertTrue(logged, logged.contains("/api/integration/productReviewVoteUp") && logged.contains("999"));
    }

    @Test
    public void logoutFromEitherMenuStartsANewSession() {
        // The same checks run for the base helper and the profile subclass, each on its own
        // activity.
        for (AccountMenuHelper helper : Arrays.asList(new AccountMenuHelper(activity()), new ProfileMenuHelper(activity()))) {
            // A checkout and an old token are seeded, so the test can see both replaced.
            MatkitApplication.instance.checkout = new u2_2();
            MatkitApplication.instance.preferences.edit().putString("sessionToken", "old").commit();
            // The helper's static type is AccountMenuHelper, so the cast is what selects the
            // ProfileMenuHelper constructor overload for the subclass.
            Runnable logout = helper instanceof ProfileMenuHelper
                    ? new UiActionRunnable((ProfileMenuHelper) helper) : new UiActionRunnable(helper);
            logout.run();
            // Logout should complete without idling the looper: the new token is saved, the
            // checkout is cleared, the helper is marked finished and its activity is finishing.
            assertEquals("sample-session-token", MatkitApplication.instance.preferences.getString("sessionToken", null));
            assertNull(MatkitApplication.instance.checkout);
            assertTrue(helper.finished);
            assertTrue(((Activity) helper.context).isFinishing());
        }
    }

    @Test
    public void finishActions() {
        Activity first = activity();
        // Given an Activity, this runnable is expected to finish it.
        new FinishOrNotifyRunnable(first).run();
        Activity second = activity();
        // Given a SessionRequest, this runnable is expected to finish the request's activity.
        new UiActionRunnable(new SessionRequest(second)).run();
        Activity third = activity();
        // Mode 1 acts on the static loader context, so that context is pointed at the third
        // activity first.
        InitialDataLoader.context = third;
        new StringActionRunnable("Closed", 1).run();
        assertTrue(first.isFinishing() && second.isFinishing() && third.isFinishing());
        // Mode 0 shows the text as a toast instead.
        new StringActionRunnable("Hello", 0).run();
        assertEquals("Hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notifyAndUiActions() {
        int[] calls = new int[2];
        // With a ResultCallback it records success true as the recorder's first entry.
        new FinishOrNotifyRunnable(recorder).run();
        // Six-parameter lambdas match DataRefresher, so this line and the next each add one to
        // calls[0].
        new FinishOrNotifyRunnable((a, b, c, d, e, mode) -> calls[0]++).run();
        new UiActionRunnable((a, b, c, d, e, mode) -> calls[0]++).run();
        // A two-parameter lambda could fit several callback interfaces, so the cast picks the
        // ActionListener overload, which is counted in calls[1].
        new FinishOrNotifyRunnable((listeners.ActionListener) (a, b) -> calls[1]++).run();
        AlertDialog dialog = new AlertDialog(activity());
        dialog.show();
        // Given a showing dialog, this runnable is expected to dismiss it.
        new UiActionRunnable(dialog).run();
        fl event = new fl("tap");
        new UiActionRunnable(event).run();
        Theme3MainActivity main = Robolectric.buildActivity(Theme3MainActivity.class).setup().get();
        InitialDataLoader before = main.loader;
        // For the main activity, this is expected to replace the loader with a new one whose
        // pending set ends up empty, without idling the looper.
        new UiActionRunnable(main).run();
        assertEquals(true, results.get(0)[0]);
        // calls[0] counts the two DataRefresher forms, and calls[1] counts the ActionListener
        // form.
        assertArrayEquals(new int[] {2, 1}, calls);
        assertFalse(dialog.isShowing());
        assertTrue(dg.events.contains(event));
        assertTrue(main.loader != before && main.loader.pendingRequests.isEmpty());
    }

    @Test
    public void metadataDecoder() {
        List<ByteBuffer> decoded = new ArrayList<>();
        // Records each buffer that reaches decodeBuffer, so the test can check which inputs get
        // through.
        BufferMetadataDecoder decoder = new BufferMetadataDecoder() {
            @Override
            public Metadata decodeBuffer(DecoderInputBuffer inputBuffer, ByteBuffer buffer) {
                decoded.add(buffer);
                return new Metadata();
            }
        };
        // Decode-only input returns null without reaching decodeBuffer.
        assertNull(decoder.decode(new DecoderInputBuffer(ByteBuffer.allocate(4), true)));
        // Wrapping at offset 2 and then slicing gives a buffer whose arrayOffset is 2, which
        // decode must reject with IllegalArgumentException.
        ByteBuffer offset = ByteBuffer.wrap(new byte[8], 2, 4).slice();
        try {
            decoder.decode(new DecoderInputBuffer(offset, false));
            throw new AssertionError("a buffer with an array offset was accepted");
        } catch (IllegalArgumentException expected) {
        }
        // An allocated buffer has array offset 0 and must reach decodeBuffer as this very
        // instance.
        ByteBuffer good = ByteBuffer.allocate(4);
        assertTrue(decoder.decode(new DecoderInputBuffer(good, false)) != null);
        // Only good was decoded, since the other two inputs stopped before decodeBuffer.
        assertEquals(Collections.singletonList(good), decoded);
    }
}
