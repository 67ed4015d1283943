/*
 * Tests MainActivity's bridge to the Dart side: shared text forwarded on the engine's channel,
 * calendar permission requests answered once each, and calendar queries answered on the main
 * thread. reply is a PermissionCallback whose success and error also record whether they ran on
 * the main looper. call sends a method call to the engine's handler, then idles the main looper
 * until a reply arrives or the poll limit runs out.
 */
package com.rallemex.familymeals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;

import channel.PermissionCallback;

import device.CalendarProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final List<Boolean> onMainThread = new ArrayList<>();
    private final PermissionCallback reply = new PermissionCallback() {
        @Override public void success(Object result) {
            onMainThread.add(Looper.myLooper() == Looper.getMainLooper());
            super.success(result);
        }

        @Override public void error(String code, String message, Object details) {
            onMainThread.add(Looper.myLooper() == Looper.getMainLooper());
            super.error(code, message, details);
        }
    };

    /**
     * Polls up to 500 times, 10 ms apart, for about five seconds in all, idling the main looper
     * each time so replies posted to it are delivered.
     */
    private Object call(String method, Object arguments) throws InterruptedException {
        activity.engine.handler.onMethodCall(method, arguments, reply);
        for (int i = 0; i < 500 && reply.replies.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return reply.replies.get(0);
    }

    @Test public void sharedTextReachesTheDartSide() {
        // Only text/plain carrying EXTRA_TEXT reaches the channel; missing text or another type
        // sends nothing, so one onShare call with Pasta and null is recorded.
        activity.onNewIntent(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Pasta"));
        activity.onNewIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"));
        activity.onNewIntent(new Intent(Intent.ACTION_SEND).setType("text/html").putExtra(Intent.EXTRA_TEXT, "<b>"));
        assertEquals("[[onShare, Pasta, null]]", activity.engine.channel.calls.toString());
    }

    @Test public void permissionResultAnswersThePendingRequestOnce() throws Exception {
        activity.engine.handler.onMethodCall("requestCalendarPermission", null, reply);
        // The permission request goes out with request code 4101.
        assertEquals(4101, shadowOf(activity).getLastRequestedPermission().requestCode);
        // A result for another request code leaves the pending callback in place.
        activity.onRequestPermissionsResult(7, new String[0], new int[0]);
        assertNotNull(activity.permissionRequest.callback);
        // The first 4101 result answers false because the permission isn't granted; the repeat
        // finds nothing pending and adds no reply.
        activity.onRequestPermissionsResult(4101, new String[0], new int[0]);
        activity.onRequestPermissionsResult(4101, new String[0], new int[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        // After the grant, the second request's answer is true, so the replies read false then
        // true.
        activity.engine.handler.onMethodCall("requestCalendarPermission", null, reply);
        activity.onRequestPermissionsResult(4101, new String[0], new int[0]);
        assertEquals("[false, true]", reply.replies.toString());
    }

    @Test public void queryRepliesEventsSortedByStartOnTheMainThread() throws Exception {
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        // Events start at 3000, 1000 and 9000, each lasting 500.
        for (long start : new long[]{3000, 1000, 9000}) {
            ContentValues event = new ContentValues();
            event.put(Events.TITLE, "at " + start);
            event.put(Events.DTSTART, start);
            event.put(Events.DTEND, start + 500);
            activity.getContentResolver().insert(Events.CONTENT_URI, event);
        }
        // The window from 0 to 5000 keeps the two events starting inside it, sorted by start, and
        // drops the one at 9000; the first event ends at 1000 plus 500, that is 1500.
        List<?> events = (List<?>) call("queryEvents", Map.of("start", 0L, "end", 5000L));
        assertEquals("[at 1000, at 3000]", List.of(((Map<?, ?>) events.get(0)).get("title"), ((Map<?, ?>) events.get(1)).get("title")).toString());
        assertEquals(1500L, ((Map<?, ?>) events.get(0)).get("end"));
        // The reply ran once, on the main thread.
        assertEquals("[true]", onMainThread.toString());
    }

    @Test public void failingQueryRepliesQueryFailed() throws Exception {
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        // Without READ_CALENDAR granted the query fails, and the reply lists the query_failed code
        // first and a message naming the permission second.
        List<?> error = (List<?>) call("queryEvents", Map.of("start", 0L, "end", 5000L));
        assertEquals("query_failed", error.get(0));
        assertTrue(((String) error.get(1)).contains(Manifest.permission.READ_CALENDAR));
        assertEquals("[true]", onMainThread.toString());
    }
}
