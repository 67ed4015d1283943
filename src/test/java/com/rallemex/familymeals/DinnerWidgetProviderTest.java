/*
 * Tests the dinner widget provider under Robolectric. The provider reads a JSON book of dated
 * dinners from the app's files and shows tonight's entry in a narrow or wide layout, chosen by the
 * widget's minimum width. It gives each widget its own click target and keeps one turnover alarm.
 * book writes the file, and place creates a widget and drives onAppWidgetOptionsChanged with a
 * minimum width; text, visibility and clickUri read the views Robolectric inflated for a widget
 * id.
 */
package com.rallemex.familymeals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class DinnerWidgetProviderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(app);
    private final ShadowAppWidgetManager widgets = shadowOf(manager);
    /**
     * now is read once, so tonight, the weekday label and the alarm boundary all come from the
     * same instant.
     */
    private final LocalDateTime now = LocalDateTime.now();
    /**
     * From 19:00 on, tonight is the next day's date, so at 20:15 it is tomorrow; LocalDate prints
     * as ISO yyyy-MM-dd, the format the book's dates use.
     */
    private final String tonight = now.toLocalDate().plusDays(now.getHour() >= 19 ? 1 : 0).toString();

    private void book(String dinners) throws Exception {
        File file = new File(app.getFilesDir(), "dinners/book.json");
        // mkdirs creates the dinners folder on first use; later calls overwrite the file and
        // replace the whole book.
        file.getParentFile().mkdirs();
        // The dinners are spliced into the array as they are, so callers pass comma-separated JSON
        // objects.
        Files.write(file.toPath(), ("{\"dinners\":[" + dinners + "]}").getBytes(StandardCharsets.UTF_8));
    }

    private int place(int minWidth) {
        // The widget starts with the narrow layout; the options carry the minimum width, and
        // calling onAppWidgetOptionsChanged directly makes the provider choose a layout for it.
        int id = widgets.createWidget(DinnerWidgetProvider.class, R.layout.widget_dinner);
        Bundle options = new Bundle();
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, minWidth);
        manager.updateAppWidgetOptions(id, options);
        new DinnerWidgetProvider().onAppWidgetOptionsChanged(app, manager, id, options);
        return id;
    }

    private String text(int id, int view) {
        return ((TextView) widgets.getViewFor(id).findViewById(view)).getText().toString();
    }

    private int visibility(int id, int view) {
        return widgets.getViewFor(id).findViewById(view).getVisibility();
    }

    private String clickUri(int id) {
        // Clicking the root fires its pending intent, and the started activity's data string is
        // the URI the widget opens.
        widgets.getViewFor(id).findViewById(R.id.widget_root).performClick();
        return shadowOf(app).getNextStartedActivity().getDataString();
    }

    @Test public void showsTonightsDinnerWithPhotoInBothLayouts() throws Exception {
        File photo = new File(app.getFilesDir(), "soup.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 40 by 30 PNG, so the provider has an image file to decode.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        book("{\"date\":\"" + tonight + "\",\"recipeId\":\"r7\",\"name\":\"Soup\",\"imageFile\":\"" + photo + "\"}");
        // A width of 110 gets the narrow layout and 250 the wide one.
        int narrow = place(110);
        int wide = place(250);

        // Before 19:00 the label is tonight's full weekday name, upper-cased with the root locale;
        // from 19:00 it is TOMORROW.
        String label = now.getHour() >= 19 ? "TOMORROW" : LocalDateTime.parse(tonight + "T00:00").getDayOfWeek()
                .getDisplayName(TextStyle.FULL, Locale.getDefault()).toUpperCase(Locale.ROOT);
        assertEquals(label, text(narrow, R.id.widget_weekday));
        assertEquals("Soup", text(narrow, R.id.widget_name));
        assertEquals(View.VISIBLE, visibility(narrow, R.id.widget_photo));
        // The scrim is visible over the photo in the narrow layout but gone in the wide one.
        assertEquals(View.VISIBLE, visibility(narrow, R.id.widget_scrim));
        assertNotNull(((ImageView) widgets.getViewFor(narrow).findViewById(R.id.widget_paper)).getDrawable());
        assertEquals(R.layout.widget_dinner, widgets.getViewFor(narrow).getSourceLayoutResId());
        assertEquals(R.layout.widget_dinner_wide, widgets.getViewFor(wide).getSourceLayoutResId());
        assertEquals(View.GONE, visibility(wide, R.id.widget_scrim));
    }

    @Test public void withoutAnEntryShowsNothingPlanned() throws Exception {
        // An entry dated long ago isn't tonight's, so the widget shows the empty state.
        book("{\"date\":\"1999-01-01\",\"recipeId\":\"r1\",\"name\":\"Old\"}");
        int id = place(110);
        assertEquals("Nothing planned", text(id, R.id.widget_name));
        assertEquals(View.GONE, visibility(id, R.id.widget_photo));
        // With nothing planned, the click opens the plan path instead of a recipe path.
        assertEquals("rosemary://open/plan/0", clickUri(id));
    }

    @Test public void turnoverUpdatesEveryWidgetAndDisablingCancelsTheAlarm() throws Exception {
        // Both widgets are placed before the book holds Stew, so only the turnover broadcast can
        // make them show it.
        int first = place(110);
        int second = place(250);
        book("{\"date\":\"" + tonight + "\",\"recipeId\":\"r2\",\"name\":\"Stew\"}");
        // setClass makes the broadcast explicit for the provider, and idling the main looper
        // delivers it.
        app.sendBroadcast(new Intent("com.rallemex.familymeals.WIDGET_TURNOVER").setClass(app, DinnerWidgetProvider.class));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Stew", text(first, R.id.widget_name));
        assertEquals("Stew", text(second, R.id.widget_name));

        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        // Exactly one alarm, at the next boundary: 19:00 today if now is earlier, otherwise the
        // next midnight, in the system zone.
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        LocalDateTime boundary = now.getHour() < 19 ? now.toLocalDate().atTime(19, 0) : now.toLocalDate().plusDays(1).atStartOfDay();
        assertEquals(boundary.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                shadowOf(alarms).getNextScheduledAlarm().getTriggerAtMs());
        // onDisabled cancels that alarm, leaving none scheduled.
        new DinnerWidgetProvider().onDisabled(app);
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    @Test public void eachWidgetClickOpensItsOwnDinner() throws Exception {
        book("{\"date\":\"" + tonight + "\",\"recipeId\":\"r3\",\"name\":\"Pie\"}");
        int pie = place(110);
        // The book changes between placements, yet each widget keeps the recipe it was built with,
        // r3 and r4.
        book("{\"date\":\"" + tonight + "\",\"recipeId\":\"r4\",\"name\":\"Tart\"}");
        int tart = place(110);
        assertEquals("rosemary://open/recipe/r3", clickUri(pie));
        assertEquals("rosemary://open/recipe/r4", clickUri(tart));
    }

    @Test public void loadingSkipsEntriesWithoutRecipeAndDropsABookWithANamelessEntry() throws Exception {
        // A blank recipeId and a null recipeId are skipped, while the number 5 still counts, so
        // Kept is shown.
        book("{\"date\":\"" + tonight + "\",\"recipeId\":\" \",\"name\":\"Blank\"},"
                + "{\"date\":\"" + tonight + "\",\"recipeId\":null,\"name\":\"Null\"},"
                + "{\"date\":\"" + tonight + "\",\"recipeId\":5,\"name\":\"Kept\"}");
        assertEquals("Kept", text(place(110), R.id.widget_name));
        // An entry without a name drops the whole book, so even the good r5 entry isn't shown.
        book("{\"date\":\"" + tonight + "\",\"recipeId\":\"r5\",\"name\":\"Good\"},{\"date\":\"" + tonight + "\",\"recipeId\":\"r6\"}");
        assertEquals("Nothing planned", text(place(110), R.id.widget_name));
    }
}
