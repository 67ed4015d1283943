/*
 * Combines two roles: a static check that pulls plain text out of a share intent, and an upload
 * request whose endpoint, batch and key are fixed at construction. The batch itself keeps growing
 * through U.
 */
package app.callbacks;

import android.content.Intent;

import java.net.URL;

/**
 * Hands text shared into the app to the Dart side over channel. As an upload request, Y is the
 * endpoint, Z the batch of events and b0 the API key; U queues one event.
 */
public final class ShareIntentHelper {
    public Object channel;
    public final URL Y;
    public final e3.j_2 Z;
    public final String b0;

    public ShareIntentHelper(int kind, boolean attached) {
        // Both arguments are ignored, and Y, Z and b0 are all left null.
        this(null, null, null);
    }

    public ShareIntentHelper(URL Y, e3.j_2 Z, String b0) {
        this.Y = Y;
        this.Z = Z;
        this.b0 = b0;
    }

    public void U(f3.j_2 event, int attempt, boolean force) {
        // Appends to the end of Z.a, so events keep their arrival order. Any other holder of the
        // same Z sees the new event.
        Z.a.add(event);
    }

    /** The text of an ACTION_SEND text/plain intent, else null. */
    public static String sharedText(Intent intent) {
        // The constants sit on the left of equals, so an intent with no action or no type returns
        // null instead of throwing. The extra itself may still be null.
        if (!Intent.ACTION_SEND.equals(intent.getAction()) || !"text/plain".equals(intent.getType())) return null;
        return intent.getStringExtra(Intent.EXTRA_TEXT);
    }
}
