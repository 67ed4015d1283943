/*
 * Runs the widget path and then the share path as one Robolectric test method, printing results
 * instead of asserting them. The widget steps must run in this order: place the book, create the
 * widgets, size them, send the update, and drain the looper before reading any view. The calendar
 * provider is registered before MainActivity is built, so calendar queries during setup find a
 * provider.
 */
package com.rallemex.familymeals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Starts the app in its host (Robolectric): installs the dinner book named by -Dbook, places a
 * narrow and a wide widget, sends the update and prints what each shows; then launches MainActivity,
 * delivers the text named by -Dshare and prints what reaches the Dart side. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String book = System.getProperty("book");
        // Without -Dbook no file is copied, and the widgets render from the files directory as it
        // already is.
        if (book != null) {
            File target = new File(app.getFilesDir(), "dinners/book.json");
            // Files.copy does not create parent directories, so dinners must exist first.
            // REPLACE_EXISTING lets a rerun overwrite an earlier book.
            target.getParentFile().mkdirs();
            Files.copy(Paths.get(book), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        ShadowAppWidgetManager widgets = shadowOf(manager);
        // Both widgets use the same provider and layout; they differ only in the width option set
        // below.
        int[] ids = {widgets.createWidget(DinnerWidgetProvider.class, R.layout.widget_dinner),
                widgets.createWidget(DinnerWidgetProvider.class, R.layout.widget_dinner)};
        Bundle wide = new Bundle();
        // Only the second widget gets a minimum width, 250 dp. The first has no width option and
        // is printed as narrow.
        wide.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250);
        manager.updateAppWidgetOptions(ids[1], wide);
        // setClass makes the broadcast explicit so it reaches DinnerWidgetProvider, and the id
        // array names the widgets to update.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setClass(app, DinnerWidgetProvider.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
        // Delivers the queued broadcast and any work it posts on the main looper, so the views
        // read below are already updated.
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : ids) {
            View view = widgets.getViewFor(id);
            // Each click must start an activity. getNextStartedActivity removes the oldest started
            // intent, so each pass reads the intent its own click produced. If no activity was
            // started it returns null and the print fails.
            view.findViewById(R.id.widget_root).performClick();
            // Labels the widget by comparing its id with ids[1], the widget given the 250 width.
            System.out.println((id == ids[1] ? "wide" : "narrow") + " widget: "
                    + ((TextView) view.findViewById(R.id.widget_weekday)).getText() + " | "
                    + ((TextView) view.findViewById(R.id.widget_name)).getText() + " | photo "
                    + (view.findViewById(R.id.widget_photo).getVisibility() == View.VISIBLE ? "shown" : "hidden")
                    + " | opens " + shadowOf(app).getNextStartedActivity().getDataString());
        }
        // Registers device.CalendarProvider under the calendar authority, so calendar queries made
        // through a content resolver reach it.
        Robolectric.setupContentProvider(device.CalendarProvider.class, android.provider.CalendarContract.AUTHORITY);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // onNewIntent is called directly on the set-up activity. Without -Dshare, the EXTRA_TEXT
        // value is null.
        activity.onNewIntent(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, System.getProperty("share")));
        // The calls recorded on the engine's channel show what the shared text produced on the
        // Dart side.
        System.out.println("Dart side got: " + activity.engine.channel.calls);
    }
}
