/*
 * Keeps a home-screen widget showing the dinner planned for tonight, or for tomorrow from 7pm,
 * read from a JSON book in app storage. Each update picks a layout by widget width, paints a
 * generated paper background, looks up the day's dinner and its photo, and sets a tap target that
 * opens the recipe or the plan. After any update a single alarm is set for the next boundary, 7pm
 * or midnight. When it fires, onReceive re-runs onUpdate for every placed widget, and that sets
 * the following alarm, so the chain continues until the last widget is removed.
 */
package com.rallemex.familymeals;

import app.callbacks.Dinner;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import java.io.File;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Glanceable tonight. From 7pm onward the widget points at tomorrow's dinner.
 * A boundary alarm fires at 7pm (look a day ahead) and the following midnight
 * (roll forward), so the widget turns over without the app being opened.
 */
public final class DinnerWidgetProvider extends AppWidgetProvider {

    @Override public void onUpdate(Context context, AppWidgetManager manager, int[] ids) {
        // The alarm is rescheduled after the widgets are drawn; because the PendingIntent is
        // identical each time, set() replaces the earlier alarm rather than adding another.
        for (int id : ids) updateWidget(context, manager, id);
        scheduleTurnover(context);
    }

    @Override public void onAppWidgetOptionsChanged(Context context, AppWidgetManager manager,
                                                    int id, Bundle newOptions) {
        updateWidget(context, manager, id);
    }

    @Override public void onReceive(Context context, Intent intent) {
        // Only the custom turnover action is handled here; standard widget broadcasts go to the
        // base class, which dispatches them to onUpdate and the other callbacks.
        if (!TURNOVER.equals(intent.getAction())) { super.onReceive(context, intent); return; }
        AppWidgetManager mgr = AppWidgetManager.getInstance(context);
        int[] ids = mgr.getAppWidgetIds(new ComponentName(context, DinnerWidgetProvider.class));
        if (ids.length != 0) onUpdate(context, mgr, ids);
    }

    // Last instance removed — stop ticking.
    @Override public void onDisabled(Context context) {
        // Cancelling works because turnoverIntent rebuilds an equal PendingIntent (same request
        // code, component and action).
        context.getSystemService(AlarmManager.class).cancel(turnoverIntent(context));
    }

    private static void scheduleTurnover(Context context) {
        LocalDateTime now = LocalDateTime.now();
        // At 14:30 the next boundary is 19:00 today; at 21:00 it is 00:00 tomorrow, and that
        // midnight run then schedules 19:00 for that day.
        LocalDateTime next = now.getHour() < 19
                ? now.toLocalDate().atTime(19, 0)
                : now.toLocalDate().plusDays(1).atStartOfDay();
        long at = next.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // RTC does not wake the device, and since Android 4.4 set() is inexact, so the turnover
        // may land somewhat after the boundary.
        context.getSystemService(AlarmManager.class).set(
                AlarmManager.RTC, at, turnoverIntent(context));
    }

    private static PendingIntent turnoverIntent(Context context) {
        return PendingIntent.getBroadcast(context, 0,
                new Intent(context, DinnerWidgetProvider.class).setAction(TURNOVER),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static final String TURNOVER = "com.rallemex.familymeals.WIDGET_TURNOVER";

    private static final int MAX_BITMAP_SIDE = 384;

    private static void updateWidget(Context context, AppWidgetManager manager, int id) {
        Bundle options = manager.getAppWidgetOptions(id);
        // Widgets at least 200dp wide get the wide layout, where text stays on paper and the scrim
        // is never shown.
        boolean wide = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) >= 200;
        RemoteViews views = new RemoteViews(context.getPackageName(),
                wide ? R.layout.widget_dinner_wide : R.layout.widget_dinner);

        // Launchers that report no size get a 110dp square.
        int minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
        // Width uses the minimum and height the maximum reported size, so the background covers
        // the tallest the cell may get.
        int width = minWidth > 0 ? minWidth : 110;
        int maxHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT);
        int height = maxHeight > 0 ? maxHeight : 110;
        float density = context.getResources().getDisplayMetrics().density;
        views.setImageViewBitmap(R.id.widget_paper, paintWallpaper(width, height, density));

        // Tonight flips over to tomorrow from 7pm.
        LocalDateTime now = LocalDateTime.now();
        boolean lookAhead = now.getHour() >= 19;
        LocalDate tonight = now.toLocalDate().plusDays(lookAhead ? 1 : 0);
        // An unreadable book yields an empty list, so a parse failure shows up as "Nothing
        // planned".
        Dinner dinner = dinnerOn(loadDinners(context), tonight);

        String label = lookAhead
                ? "Tomorrow"
                : tonight.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault());
        views.setTextViewText(R.id.widget_weekday, label.toUpperCase(Locale.ROOT));

        Bitmap photo = null;
        if (dinner == null) {
            views.setTextViewText(R.id.widget_name, "Nothing planned");
            views.setViewVisibility(R.id.widget_photo, View.GONE);
            views.setViewVisibility(R.id.widget_scrim, View.GONE);
        } else {
            views.setTextViewText(R.id.widget_name, dinner.name);
            String path = dinner.imageFile;
            if (path != null && new File(path).exists()) {
                photo = decodePhoto(path);
            }
            // Also reached when the file is present but cannot be decoded, since decodePhoto then
            // returns null.
            if (photo == null) {
                views.setViewVisibility(R.id.widget_photo, View.GONE);
                views.setViewVisibility(R.id.widget_scrim, View.GONE);
            } else {
                views.setImageViewBitmap(R.id.widget_photo, photo);
                views.setViewVisibility(R.id.widget_photo, View.VISIBLE);
                views.setViewVisibility(R.id.widget_scrim, wide ? View.GONE : View.VISIBLE);
            }
        }

        // Text sits on the photo only in the narrow layout; elsewhere it is on paper.
        boolean onPaper = wide || photo == null;
        views.setTextColor(R.id.widget_weekday,
                context.getColor(onPaper ? R.color.sage : R.color.card));
        views.setTextColor(R.id.widget_name,
                context.getColor(onPaper ? R.color.ink : R.color.card));

        // Tapping with no dinner opens the plan screen; otherwise it opens the dinner's recipe,
        // and setPackage keeps the view intent inside this app.
        Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse(dinner == null
                ? "rosemary://open/plan/0"
                : "rosemary://open/recipe/" + dinner.recipeId))
                .setPackage(context.getPackageName());
        // Using the widget id as request code keeps each widget's PendingIntent distinct, so one
        // widget's extras cannot overwrite another's.
        views.setOnClickPendingIntent(R.id.widget_root, PendingIntent.getActivity(
                context, id, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

        try {
            // Failures from the host while pushing views are ignored, so one widget cannot stop
            // the others in the onUpdate loop.
            manager.updateAppWidget(id, views);
        } catch (Exception ignored) {}
    }

    /** Paper background: scattered leaves around a rosemary sprig on the right edge. */
    private static Bitmap paintWallpaper(int width, int height, float density) {
        float rawW = width * density;
        float rawH = height * density;
        // Sizes are floored at 8px so a zero-size report still gives a valid bitmap and a non-zero
        // divisor below.
        float w = Math.max(rawW, 8f);
        float h = Math.max(rawH, 8f);

        // Paint at most MAX_BITMAP_SIDE px on the long side.
        float scale = Math.min(1f, MAX_BITMAP_SIDE / Math.max(w, h));
        // Example: 180x110dp at density 3 gives 540x330px, scale 384/540 ≈ 0.711, and a 384x234
        // bitmap; drawing stays in full-size coordinates because the canvas is scaled.
        int bitmapW = (int) (w * scale);
        int bitmapH = (int) (h * scale);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(bitmapW, 8), Math.max(bitmapH, 8),
                Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(scale, scale);
        canvas.drawColor(0xFFEFE9DA);

        // Fixed seed so the scatter looks the same on every update.
        Random random = RandomKt.Random(11);
        Paint leafPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        leafPaint.setColor(0xFF3A3B2E);
        leafPaint.setAlpha(33);
        // The leaf count grows with widget area and is clamped to 6..200; a 180x110 widget
        // computes 1 and is raised to 6.
        int count = RangesKt.coerceIn((int) (width * 20f * height / 376980f), 6, 200);
        float minGap = density * 30f;
        float reach = density * 12f;
        RectF leaf = new RectF(density * -12f, density * -3f, reach, density * 3f);

        List<Pair<Float, Float>> placed = new ArrayList<>();
        int attempts = 0;
        // Rejection sampling: a candidate is dropped if it falls near the sprig or within minGap
        // of a placed leaf, and the attempt cap ends the loop when the area is too crowded to
        // reach the count.
        while (placed.size() < count && attempts < count * 60) {
            attempts++;
            float x = random.nextFloat() * rawW;
            // Leaves are confined to the bottom third of the height.
            float y = (random.nextFloat() / 3f + 0.6666667f) * rawH;

            // Keep leaves off the sprig: test in the sprig's rotated frame.
            float[] frame = sprigFrame(rawW, rawH);
            float halfW = frame[2] / 2;
            float halfH = frame[3] / 2;
            double dx = x - (frame[0] + halfW);
            double dy = y - (frame[1] + halfH);
            double along = Math.cos(0.24434609527920614) * dx - Math.sin(0.24434609527920614) * dy;
            double across = Math.cos(0.24434609527920614) * dy + Math.sin(0.24434609527920614) * dx;
            // The point is rotated into the sprig's frame so the test is a plain box check, padded
            // by one leaf length on each side.
            if (Math.abs(along) <= halfW + reach && Math.abs(across) <= halfH + reach) continue;

            boolean tooClose = false;
            for (Pair<Float, Float> other : placed) {
                if (Math.hypot(other.getFirst() - x, other.getSecond() - y) < minGap) {
                    tooClose = true;
                    break;
                }
            }
            if (tooClose) continue;

            placed.add(new Pair<>(x, y));
            float angle = random.nextFloat() * 360f;
            canvas.save();
            canvas.translate(x, y);
            canvas.rotate(angle);
            canvas.drawOval(leaf, leafPaint);
            canvas.restore();
        }

        // The sprig is drawn in a 100x160 box, fitted into its frame and tilted 14°.
        float[] frame = sprigFrame(w, h);
        float left = frame[0];
        float top = frame[1];
        float sprigW = frame[2];
        float sprigH = frame[3];
        canvas.save();
        canvas.rotate(-14f, sprigW / 2 + left, sprigH / 2 + top);
        canvas.translate(left, top);
        // Uniform fit keeps the 100x160 drawing's proportions, and the following translate centres
        // it in whichever frame dimension has slack.
        float fit = Math.min(sprigW / 100f, sprigH / 160f);
        canvas.translate((sprigW - 100f * fit) / 2, (sprigH - 160f * fit) / 2);
        canvas.scale(fit, fit);

        Paint stemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        stemPaint.setColor(0xFF6B9052);
        stemPaint.setAlpha(28);
        stemPaint.setStyle(Paint.Style.STROKE);
        stemPaint.setStrokeWidth(3.2f);
        stemPaint.setStrokeCap(Paint.Cap.ROUND);
        Path stem = new Path();
        stem.moveTo(50f, 152f);
        stem.quadTo(42f, 88f, 52f, 14f);
        canvas.drawPath(stem, stemPaint);

        Paint needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Twelve needles alternate sides of the stem, moving up it from t = 0.12 to about 0.91
        // while shrinking from 30 to 14.6 units long.
        for (int i = 0; i < 12; i++) {
            float t = 0.072f * i + 0.12f;
            boolean even = i % 2 == 0;
            float side = even ? -1f : 1f;
            float length = 30f - 1.4f * i;
            float halfWidth = 4.6f - 0.15f * i;
            float tilt = (38f - i * 1.5f) * 0.017453292f;

            // Point and tangent on the stem's quadratic curve at t.
            float u = 1 - t;
            float uu = u * u;
            float twoU = u * 2;
            float twoUt = twoU * t;
            float tt = t * t;
            // Quadratic Bezier point u²·P0 + 2ut·P1 + t²·P2 with P0 (50,152), P1 (42,88), P2
            // (52,14), matching the stem path above.
            float px = tt * 52f + (twoUt * 42f + uu * 50f);
            float py = tt * 14f + (twoUt * 88f + uu * 152f);
            float twoT = t * 2;
            // The derivative 2u(P1−P0) + 2t(P2−P1), with differences (−8,−64) and (10,−74), gives
            // the stem direction so each needle angles off it by its tilt.
            float tangent = (float) Math.atan2(twoT * -74f + twoU * -64f, 10f * twoT + -8f * twoU);

            needlePaint.setColor(even ? 0xFF4F7C40 : 0xFF6B9052);
            needlePaint.setAlpha(28);
            canvas.save();
            canvas.translate(px, py);
            // Converts the summed radians back to degrees for Canvas.rotate.
            canvas.rotate(57.29578f * (side * tilt + tangent));
            Path needle = new Path();
            needle.moveTo(0f, 0f);
            float mid = 0.45f * length;
            needle.quadTo(mid, -halfWidth, length, 0f);
            needle.quadTo(mid, halfWidth, 0f, 0f);
            needle.close();
            canvas.drawPath(needle, needlePaint);
            canvas.restore();
        }
        canvas.restore();
        return bitmap;
    }

    /** Sprig frame as {left, top, width, height}, bleeding off the right edge. */
    private static float[] sprigFrame(float w, float h) {
        float sprigW = 0.3970803f * h;
        // The frame is as tall as the bitmap and about 0.4h wide; shifting left by 0.14w pushes
        // part of it past the right edge, e.g. w 360, h 220 gives left ≈ 323 and right ≈ 410.
        return new float[]{0.14f * w + (w - sprigW), 0.04f * h, sprigW, h};
    }

    /** Dinners from the saved book; empty when it is missing or unreadable. */
    private static List<Dinner> loadDinners(Context context) {
        File file = new File(context.getFilesDir(), "dinners/book.json");
        List<Dinner> dinners = CollectionsKt.emptyList();
        if (file.exists()) {
            try {
                // Any parse error leaves the result empty rather than partly filled, because the
                // parsed list is only assigned after the loop finishes.
                JSONArray entries = new JSONObject(FilesKt.readText(file, Charsets.UTF_8)).getJSONArray("dinners");
                List<Dinner> parsed = new ArrayList<>();
                for (int i = 0; i < entries.length(); i++) {
                    JSONObject entry = entries.getJSONObject(i);
                    Object rawId = entry.opt("recipeId");
                    // A JSON null comes back from opt as JSONObject.NULL, whose text is "null";
                    // that and blank ids are treated as missing.
                    String recipeId = rawId == null ? null : rawId.toString();
                    // Entries without a real recipe are skipped.
                    if (recipeId != null && (StringsKt.isBlank(recipeId) || recipeId.equals("null"))) {
                        recipeId = null;
                    }
                    if (recipeId == null) continue;
                    parsed.add(new Dinner(entry.getString("date"), recipeId, entry.getString("name"),
                            entry.isNull("imageFile") ? null : entry.getString("imageFile")));
                }
                dinners = parsed;
            } catch (Exception ignored) {}
        }
        return dinners;
    }

    private static Dinner dinnerOn(List<Dinner> dinners, LocalDate date) {
        for (Dinner dinner : dinners) {
            // Dates must be stored as ISO yyyy-MM-dd to match LocalDate.toString; with duplicates
            // the first entry for the day wins.
            if (dinner.date.equals(date.toString())) return dinner;
        }
        return null;
    }

    /** Decodes the photo halved until both sides fit MAX_BITMAP_SIDE. */
    private static Bitmap decodePhoto(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        // Doubles the sample size until both sides fit, e.g. 1600x1200 goes 1→2→4→8, giving a
        // 200x150 decode.
        while (bounds.outWidth / sample > MAX_BITMAP_SIDE || bounds.outHeight / sample > MAX_BITMAP_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = sample;
        decode.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeFile(path, decode);
    }
}
