// Stand-in for the Firebase Messaging plugin's background executor: hands each message to the Dart side.
package io.flutter.plugins.firebase.messaging;

import android.content.Intent;

import channel.ShareListener;

import java.util.concurrent.CountDownLatch;

public class FlutterFirebaseMessagingBackgroundExecutor {
    /** The background isolate's channel, a Dart-side stand-in that keeps each message. */
    public final ShareListener dartSide = new ShareListener();

    public synchronized void G(Intent intent, CountDownLatch latch) {
        dartSide.invoke("MessagingBackground#onMessage", intent, null);
        // The latch is counted down at once, while the plugin waits for the Dart side's reply.
        if (latch != null) {
            latch.countDown();
        }
    }
}
