package app.callbacks;

import android.content.Intent;

/** Hands text shared into the app to the Dart side over channel. */
public final class ShareIntentHelper {
    public Object channel;

    public ShareIntentHelper(int kind, boolean attached) {
    }

    /** The text of an ACTION_SEND text/plain intent, else null. */
    public static String sharedText(Intent intent) {
        if (!Intent.ACTION_SEND.equals(intent.getAction()) || !"text/plain".equals(intent.getType())) return null;
        return intent.getStringExtra(Intent.EXTRA_TEXT);
    }
}
