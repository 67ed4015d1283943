// Stand-in for the device's calendar provider: keeps the events inserted into it and answers Instances queries for a time range.
package device;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract.Instances;

import java.util.ArrayList;
import java.util.List;

public class CalendarProvider extends ContentProvider {
    private final List<ContentValues> events = new ArrayList<>();

    @Override public boolean onCreate() {
        return true;
    }

    @Override public Uri insert(Uri uri, ContentValues values) {
        events.add(values);
        return ContentUris.withAppendedId(uri, events.size());
    }

    /** uri is instances/when/begin/end; an event shows when it overlaps that range. */
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        if (getContext().checkCallingOrSelfPermission(Manifest.permission.READ_CALENDAR)
                != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Permission Denial: requires " + Manifest.permission.READ_CALENDAR);
        }
        long begin = Long.parseLong(uri.getPathSegments().get(2));
        long end = Long.parseLong(uri.getPathSegments().get(3));
        MatrixCursor cursor = new MatrixCursor(projection);
        // Every stored event is tested and added in storage order, with the selection, its
        // arguments, the sort order and recurrence rules all ignored, unlike Android's calendar
        // provider, which applies them.
        for (ContentValues event : events) {
            long start = event.getAsLong(Instances.DTSTART);
            long finish = event.getAsLong(Instances.DTEND);
            if (start >= end || finish <= begin) continue;
            Object[] row = new Object[projection.length];
            for (int i = 0; i < row.length; i++) {
                String column = projection[i];
                row[i] = column.equals(Instances.BEGIN) ? start
                        : column.equals(Instances.END) ? finish : event.get(column);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override public String getType(Uri uri) {
        return null;
    }

    /**
     * Nothing is ever deleted and 0 is returned, unlike Android's calendar provider, which deletes
     * the matching rows.
     */
    @Override public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
