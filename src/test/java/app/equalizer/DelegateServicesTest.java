/*
 * Drives TypedDelegate under Robolectric against small recording objects, then checks what those
 * objects hold afterwards. It looks at the markers and results on a request, the events and values
 * a w6_2 holds, the tasks and registrations seen by a registry, the map read back through a
 * content provider, and the callbacks an API client and its handlers received. Each test builds
 * its own objects, so no state carries over between tests. Where delivery is posted to the main
 * looper, the test idles that looper by hand before checking.
 */
package app.equalizer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.*;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.h1_2;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import w3.*;

/** Library-side services of TypedDelegate: delivery, sessions, listeners, content, API client. */
@RunWith(RobolectricTestRunner.class)
public class DelegateServicesTest {

    @Test
    public void responseIsDeliveredOnTheHandlerThread() {
        g2.k_2 request = new g2.k_2();
        // The follow-up runnable records "after", so the final marker order shows it ran only
        // after the result was delivered and "done" was marked.
        new TypedDelegate(new Handler(Looper.getMainLooper())).postResponse(request, new g2.m_2("r"), () -> request.a("after"));
        // Before the main looper is idled, only the posting step has happened: t is already set
        // and "post-response" is the only marker, so delivery is queued rather than run inline.
        assertTrue(request.t);
        assertEquals(List.of("post-response"), request.markers);
        // Runs the queued delivery; without it the result and the later markers would never
        // appear.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("r"), request.results);
        assertEquals(List.of("post-response", "done", "after"), request.markers);
    }

    @Test
    public void sessionsStartOnTimeoutAndRecordTheirEvents() {
        // Measurement is enabled, and b5_2.B reports a flag as on only when it is in this set,
        // whatever the package name.
        b5_2 config = new b5_2(true);
        config.flags.addAll(List.of(w_2.i0, w_2.l0, w_2.r0));
        w6_2 manager = new w6_2(config, new k4_2(1000));
        // Supplies the _ffr value that the second recorded event is expected to carry.
        manager.p().u.value = "ref";
        TypedDelegate sessions = new TypedDelegate(0, manager);
        // Two updates 500 apart: only the first is expected to start a session, while the second
        // just moves manager.p().o to 5_000_500.
        sessions.updateSession(true, 5_000_000L);
        sessions.updateSession(true, 5_000_500L);
        s5_2 events = manager.u();
        assertEquals(1, events.sessionResets);
        // 5_000 is the first timestamp, 5_000_000, divided by 1000; the same value is expected as
        // the _sid user property and in the start event's params.
        assertEquals(5_000L, manager.p().p.value);
        assertEquals(5_000_500L, manager.p().o.value);
        assertFalse(manager.p().k.b());
        assertEquals(5_000L, events.userProperties.get("_sid"));
        // The "_s" start event plus one further event, which carries the _ffr value set above.
        assertEquals(2, events.events.size());
        s5_2.Event start = events.events.get(0);
        assertEquals("_s", start.name);
        assertEquals(5_000L, start.params.getLong("_sid"));
        assertEquals(1L, start.params.getLong("_aib"));
        assertEquals("ref", events.events.get(1).params.getString("_ffr"));

        // Makes this process look foreground to ActivityManager: the pid is this process's own,
        // and importance 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND.
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.pid = android.os.Process.myPid();
        info.importance = 100;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setProcesses(List.of(info));
        // A fresh w6_2, so the foreground check's log line and session start are not mixed with
        // the events above.
        w6_2 foreground = new w6_2(new b5_2(true), new k4_2(1000));
        new TypedDelegate(0, foreground).checkForegroundSession();
        // The first line in foreground.b().n is expected to be the detection message, and the
        // first event a session start.
        assertEquals(List.of("Detected application was in foreground"), foreground.b().n.lines.subList(0, 1));
        assertEquals("_s", foreground.u().events.get(0).name);

        w6_2 disabled = new w6_2(new b5_2(false), new k4_2(1000));
        // With measurement disabled, startSession is expected to change nothing: manager.p().o
        // stays 0 and no event is recorded.
        new TypedDelegate(0, disabled).startSession(false, 9_000L);
        assertEquals(0L, disabled.p().o.value);
        assertTrue(disabled.u().events.isEmpty());
    }

    @Test
    public void listenersRegisterOnceAndRetryOnTheQueue() {
        List<Runnable> queue = new ArrayList<>();
        List<f1_2> registered = new ArrayList<>();
        // The executor only collects tasks in queue, so nothing runs until the test calls run
        // itself.
        h1_2 registry = new h1_2("tag", queue::add);
        // The service throws RemoteException exactly while no task is queued. So the first
        // registration fails and needs a retry through the queue, while any later one succeeds
        // because the queue then holds that retry task.
        registry.h = proxy -> {
            if (queue.isEmpty()) throw new RemoteException();
            registered.add(proxy);
        };
        h6.c_2 listener = (origin, name, params, time) -> {};
        TypedDelegate delegate = new TypedDelegate(0, registry);
        delegate.registerListener(listener);
        // The first attempt threw, so one retry task was queued instead.
        assertEquals(1, queue.size());
        // Running the retry registers an f1_2 proxy that wraps the very same listener object.
        queue.get(0).run();
        assertSame(listener, registered.get(0).listener);
        // The same listener again is expected to add nothing. A new listener adds a second
        // (listener, proxy) pair to registry.e and is registered directly, because the queue is
        // non-empty and the service no longer throws, so the queue stays at one task.
        delegate.registerListener(listener);
        delegate.registerListener((origin, name, params, time) -> {});
        assertEquals(2, registry.e.size());
        assertEquals(2, registered.size());
        assertEquals(1, queue.size());
    }

    @Test
    public void readMapFillsFromEmptySmallAndLargeCursorsAndClosesThem() {
        // The cursors use the column names from k4_2.s, key first and then value.
        String[] columns = com.google.android.gms.internal.measurement.k4_2.s;
        // An array, so the anonymous provider, which returns cursor[0] on every query, sees each
        // cursor the test swaps in later.
        MatrixCursor[] cursor = {new MatrixCursor(columns)};
        ShadowContentResolver.registerProviderInternal("flags.test", new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return cursor[0]; }
            public String getType(Uri u) { return null; }
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
        TypedDelegate delegate = new TypedDelegate(0,
                new com.google.android.gms.internal.measurement.k4_2(RuntimeEnvironment.getApplication().getContentResolver(), Uri.parse("content://flags.test")));
        // An empty cursor gives an empty map, and the cursor must still be closed afterwards.
        assertEquals(Map.of(), delegate.readMap());
        assertTrue(cursor[0].isClosed());
        MatrixCursor rows = cursor[0] = new MatrixCursor(columns);
        rows.addRow(new Object[] {"a", "1"});
        rows.addRow(new Object[] {"b", "2"});
        // Key "a" appears twice, and the later row's value, "3", is expected to win.
        rows.addRow(new Object[] {"a", "3"});
        assertEquals(Map.of("a", "3", "b", "2"), delegate.readMap());
        assertTrue(rows.isClosed());
        cursor[0] = new MatrixCursor(columns);
        Map<String, String> large = new HashMap<>();
        // The large case: all 300 distinct rows must come back unchanged.
        for (int i = 0; i < 300; i++) {
            cursor[0].addRow(new Object[] {"k" + i, "v" + i});
            large.put("k" + i, "v" + i);
        }
        assertEquals(large, delegate.readMap());
        // A query that yields no cursor is expected to give an empty map rather than an exception.
        cursor[0] = null;
        assertEquals(Map.of(), delegate.readMap());
    }

    @Test
    public void apiClientCallbacksAndEventBridge() {
        j3.e_2 client = new j3.e_2(Set.of("scope"));
        i3.i_2 failures = new i3.i_2();
        // p is the same i_2 checked below, so failures passed on by the client land in failures.
        client.p = failures;
        TypedDelegate report = new TypedDelegate(0, client);
        // Status code 0 is success, and the test expects one service request for the scopes o()
        // returns.
        report.a(new g3.b_2(0));
        g3.b_2 failed = new g3.b_2(8);
        report.a(failed);
        // Only the success above reached serviceRequests; the nonzero code 8 made no request.
        assertEquals(List.of(Set.of("scope")), client.serviceRequests);
        new TypedDelegate(0, failures).b(failed);
        // One failure came from report.a through client.p and one was passed straight to the i_2,
        // so the same result is recorded twice, in order.
        assertEquals(List.of(failed, failed), failures.failures);
        client.p = null;
        // With no failure listener set, reporting a failure must not throw; nothing else is
        // asserted.
        report.a(failed);

        i3.d_2 connection = new i3.d_2();
        TypedDelegate callbacks = new TypedDelegate(0, connection);
        // f marks the connection as connected; e(3) then clears it and keeps 3 as the last cause.
        callbacks.f();
        assertTrue(connection.connected);
        callbacks.e(3);
        assertFalse(connection.connected);
        assertEquals(3, connection.lastSuspensionCause);

        s5_2 bridge = new s5_2();
        TypedDelegate events = new TypedDelegate(0, bridge);
        Bundle params = new Bundle();
        // An empty origin is expected to reach the s5_2 as "auto", with the Bundle passed on as
        // the same object.
        events.c("", "ev", params);
        assertEquals("auto", bridge.events.get(0).origin);
        assertSame(params, bridge.events.get(0).params);
        // Any other origin, such as "app", is rejected with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> events.c("app", "ev", params));
    }
}
