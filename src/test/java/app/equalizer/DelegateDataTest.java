/*
 * Exercises TypedDelegate and FlowCheckLambda on the plain JVM. Consent strings are parsed,
 * changed and printed back. A field writer over a CodedOutputStream must emit the same bytes as
 * protobuf's own writer. i copies a collection into a set, log calls are routed to sinks by level
 * and flags, and a WebView factory is reached through a proxy. Each role builds TypedDelegate
 * through a different constructor, and each test stands alone.
 */
package app.equalizer;

import static org.junit.Assert.*;

import app.listeners.FlowCheckLambda;
import com.google.android.gms.internal.measurement.*;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.UnknownFieldSet;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.*;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.junit.Test;
import w3.c4_2;
import w3.e4_2;
import w3.i_2;
import w3.r4_2;

/** Library-side parts of TypedDelegate and FlowCheckLambda that need no Android runtime. */
public class DelegateDataTest {

    @Test
    public void consentStringRoundTrips() {
        TypedDelegate consent = TypedDelegate.parseConsent("1am");
        assertEquals("1am", consent.toString());
        // A leading "0" and a string shorter than three characters both parse to "1--".
        assertEquals("1--", TypedDelegate.parseConsent("0am").toString());
        assertEquals("1--", TypedDelegate.parseConsent("1a").toString());
        // After AD_STORAGE is set, the second character stays "i" in every round, and only the
        // third follows the status code.
        consent.setConsent(w3.m5_2.AD_STORAGE, i_2.INITIALIZATION);
        // The codes map to the statuses by position: -20 gives "a", -10 "m", 0 "a", 30 "i" and 7
        // "-".
        int[] codes = {-20, -10, 0, 30, 7};
        String statuses = "amai-";
        for (int c = 0; c < codes.length; c++) {
            consent.setConsentFromStatusCode(w3.m5_2.ANALYTICS_STORAGE, codes[c]);
            assertEquals("1i" + statuses.charAt(c), consent.toString());
            // Every printed form must parse back to itself.
            assertEquals(consent.toString(), TypedDelegate.parseConsent(consent.toString()).toString());
        }
    }

    @Test
    public void fieldWriterEncodesLikeProtobuf() throws Exception {
        ByteArrayOutputStream got = new ByteArrayOutputStream(), want = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(got), ref = CodedOutputStream.newInstance(want);
        // Both streams are flushed before the bytes are compared, because CodedOutputStream
        // buffers.
        TypedDelegate w = new TypedDelegate(new m5_2(out));
        assertEquals(1, w.fieldOrder());
        // The schema writes field 1 as 150. Its size is 3, one tag byte plus two varint bytes,
        // which is the length prefix expected for field 16.
        i7_2 schema = new i7_2() {
            public int a(Object message) { return CodedOutputStream.computeInt32Size(1, 150); }
            public void f(Object message, Object writer) { ((TypedDelegate) writer).writeInt32(1, 150); }
        };
        w.writeFixed32(1, -7); ref.writeFixed32(1, -7);
        w.writeSFixed32(2, -7); ref.writeSFixed32(2, -7);
        w.writeFixed64(3, -7L); ref.writeFixed64(3, -7L);
        w.writeSFixed64(4, -7L); ref.writeSFixed64(4, -7L);
        w.writeInt32(5, -1); ref.writeInt32(5, -1);
        w.writeEnum(6, 3); ref.writeEnum(6, 3);
        w.writeInt64(7, -2L); ref.writeInt64(7, -2L);
        w.writeUInt64(8, Long.MAX_VALUE); ref.writeUInt64(8, Long.MAX_VALUE);
        w.writeUInt32(9, -1); ref.writeUInt32(9, -1);
        w.writeSInt64(10, -3L); ref.writeSInt64(10, -3L);
        w.writeSInt32(11, -3); ref.writeSInt32(11, -3);
        w.writeBool(12, true); ref.writeBool(12, true);
        // writeDouble takes the value before the field number, unlike the other writers.
        w.writeDouble(1.5, 13); ref.writeDouble(13, 1.5);
        w.writeFloat(14, 1.5F); ref.writeFloat(14, 1.5F);
        w.writeBytes(15, ByteString.copyFromUtf8("hi")); ref.writeBytes(15, ByteString.copyFromUtf8("hi"));
        // A message must appear as a tag with wire type 2, the length 3 and then the body. A group
        // must appear as a start tag with wire type 3, the body and an end tag with wire type 4.
        w.writeMessage(16, schema, new b5_2());
        ref.writeTag(16, 2); ref.writeUInt32NoTag(3); ref.writeInt32(1, 150);
        w.writeGroup(17, schema, new b5_2());
        ref.writeTag(17, 3); ref.writeInt32(1, 150); ref.writeTag(17, 4);
        out.flush();
        ref.flush();
        assertArrayEquals(want.toByteArray(), got.toByteArray());
        // Parsing the bytes back confirms zigzag encoding for -3 in field 10, and 150 inside both
        // the message and the group.
        UnknownFieldSet parsed = UnknownFieldSet.parseFrom(got.toByteArray());
        assertEquals(-3L, CodedInputStream.decodeZigZag64(parsed.getField(10).getVarintList().get(0)));
        assertEquals(List.of(150L), UnknownFieldSet.parseFrom(parsed.getField(16).getLengthDelimitedList().get(0)).getField(1).getVarintList());
        assertEquals(List.of(150L), parsed.getField(17).getGroupList().get(0).getField(1).getVarintList());
    }

    @Test
    public void componentSetCopiesTheCollection() {
        // The duplicate "a" collapses, and the "c" added after i is missing, so i takes a copy at
        // the time of the call.
        List<String> source = new ArrayList<>(List.of("a", "b", "a"));
        Object set = new TypedDelegate(0, source).i(null);
        source.add("c");
        assertEquals(Set.of("a", "b"), set);
    }

    @Test
    public void logRoutingPicksSinkAndForm() {
        c4_2 log = new c4_2();
        TypedDelegate router = new TypedDelegate(0, (r4_2) () -> log);
        // Each row gives a level, two flags and the sink that must receive exactly the one line
        // "x: 1".
        Object[][] routes = {{1, false, false, log.m}, {2, true, false, log.g}, {2, false, true, log.f},
                {2, false, false, log.h}, {3, true, true, log.j}, {3, false, true, log.i},
                {3, false, false, log.k}, {4, true, false, log.n}, {5, false, false, log.l}};
        for (Object[] r : routes) {
            router.w((int) r[0], "x", List.of(1), (boolean) r[1], (boolean) r[2]);
            assertEquals(List.of("x: 1"), ((e4_2) r[3]).lines);
        }
        // At level 4, up to three arguments are joined with ", ", while four arguments leave only
        // the message, "v".
        router.w(4, "y", List.of(1, 2), false, false);
        router.w(4, "z", List.of(1, 2, 3), false, false);
        router.w(4, "v", List.of(1, 2, 3, 4), false, false);
        assertEquals(List.of("x: 1", "y: 1, 2", "z: 1, 2, 3", "v"), log.n.lines);
        // Level 0 routes to no sink and throws NullPointerException.
        assertThrows(NullPointerException.class, () -> router.w(0, "x", List.of(), false, false));
    }

    @Test
    public void webViewBoundaryProxiesTheFactory() {
        List<String> calls = new ArrayList<>();
        InvocationHandler converter = (proxy, method, args) -> { calls.add(method.getName()); return null; };
        // The factory answers getSupportedFeatures with {"F"} and every other call with converter.
        // The delegate must wrap converter so that convertSettings reaches it, and h must return
        // the features.
        Object factory = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebViewProviderFactoryBoundaryInterface.class},
                (proxy, method, args) -> method.getName().equals("getSupportedFeatures") ? new String[] {"F"} : converter);
        TypedDelegate delegate = new TypedDelegate(0, factory);
        delegate.getWebkitToCompatConverter().convertSettings(null);
        assertEquals(List.of("convertSettings"), calls);
        assertArrayEquals(new String[] {"F"}, delegate.h());
    }

    @Test
    public void flowCheckCountsOnlyTheCollectorsContext() {
        b9.d1_2 expected = new b9.d1_2();
        g9.t_2 child = new g9.t_2();
        // child is tied to a wrapper of expected through d1_2.l, which makes expected the context
        // that the check compares against.
        b9.d1_2.l.set(child, new b9.j_2(expected));
        k8.i_2 key = new k8.i_2() {};
        k8.h_2 other = () -> key;
        FlowCheckLambda check = new FlowCheckLambda(1, new f9.h_2(expected, other));
        // A matching context adds one to the count (0 gives 1, and 2 gives 3 for other). A foreign
        // element with the same key gives Integer.MIN_VALUE, and an unrelated d1_2 throws
        // IllegalStateException.
        assertEquals(1, check.invoke(0, child));
        assertEquals(3, check.invoke(2, other));
        assertEquals(Integer.MIN_VALUE, check.invoke(0, (k8.h_2) () -> key));
        assertThrows(IllegalStateException.class, () -> check.invoke(0, new b9.d1_2()));
        // Built without an expected context, the check returns the count unchanged, so 5 stays 5.
        assertEquals(5, new FlowCheckLambda(1, new f9.h_2(other)).invoke(5, new g9.t_2()));
    }
}
