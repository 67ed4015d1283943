// Stand-in for the Firebase Messaging plugin's background executor: hands a message to the Dart isolate.
package io.flutter.plugins.firebase.messaging;

import android.content.Intent;

import java.util.concurrent.CountDownLatch;

public interface FlutterFirebaseMessagingBackgroundExecutor {
    void G(Intent intent, CountDownLatch latch);
}
