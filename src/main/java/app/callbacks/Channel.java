/*
 * Bridges two calls from the Dart side to the Android calendar. One asks for READ_CALENDAR and
 * parks a PermissionRequest on the activity, whose callback passes the answer to result's success.
 * The other starts a background thread for an event query over a start–end range. query reads
 * event instances through the activity's content resolver and returns them as title/start/end maps
 * sorted by start. Both paths cast arg1 to an activity, so a Channel built around any other object
 * throws ClassCastException in onMethodCall.
 */
package app.callbacks;

import android.Manifest;
import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract.Instances;

import com.rallemex.familymeals.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import activity.FlutterEngine;

import channel.PermissionCallback;

/** A method-channel handler; arg1 is what it works on (the activity, or a scanner event stream). */
public final class Channel implements FlutterEngine.MethodCallHandler {
    /**
     * Set once in the constructor; onMethodCall casts it to MainActivity and query casts it to
     * Activity.
     */
    public final Object arg1;

    public Channel(Object arg1) {
        this.arg1 = arg1;
    }

    /** The Dart side's calls to the activity: the calendar permission request and the event query. */
    @Override
    public void onMethodCall(String method, Object arguments, PermissionCallback result) {
        MainActivity activity = (MainActivity) arg1;
        if (method.equals("requestCalendarPermission")) {
            // A new request replaces any earlier one stored on the activity. The method reference
            // sends the eventual status to result's success, so this branch does not reply itself.
            activity.permissionRequest = new PermissionRequest(activity, (callback.PermissionCallback) result::success);
            activity.requestPermissions(new String[]{Manifest.permission.READ_CALENDAR}, 4101);
        } else if (method.equals("queryEvents")) {
            // arguments must be a Map; its start and end values go to TaskRunnable unconverted,
            // and a missing key passes null.
            Map range = (Map) arguments;
            // The work goes to a fresh thread and this method returns at once. Any method name
            // other than these two gets no reply at all.
            new Thread(new TaskRunnable(this, range.get("start"), range.get("end"), result, 0)).start();
        }
    }

    /** The calendar's event instances between start and end, in epoch millis, sorted by start. */
    public List query(Long start, Long end) {
        // Instances takes the range as two path segments, begin then end; for start 1000 and end
        // 2000 the URI ends in /1000/2000.
        Uri uri = Instances.CONTENT_URI.buildUpon()
                .appendPath(String.valueOf(start)).appendPath(String.valueOf(end)).build();
        List<Map<String, Object>> events = new ArrayList<>();
        // try-with-resources closes the cursor even if reading a row throws. getString(0),
        // getLong(1) and getLong(2) rely on the projection order TITLE, BEGIN, END.
        try (Cursor cursor = ((Activity) arg1).getContentResolver().query(uri,
                new String[]{Instances.TITLE, Instances.BEGIN, Instances.END}, null, null, null)) {
            // A null cursor means the resolver found no provider; the throw skips the sort and
            // returns nothing.
            if (cursor == null) throw new IllegalStateException("No calendar provider");
            while (cursor.moveToNext()) {
                Map<String, Object> event = new HashMap<>();
                event.put("title", cursor.getString(0));
                event.put("start", cursor.getLong(1));
                event.put("end", cursor.getLong(2));
                events.add(event);
            }
        }
        // ValueComparator 0 orders the maps by their start value, ascending: an event starting at
        // 2 comes before one starting at 5.
        events.sort(new ValueComparator(0));
        return events;
    }
}
