// Stand-in for the Firebase Messaging plugin's background service: holds its background executor.
package io.flutter.plugins.firebase.messaging;

public class FlutterFirebaseMessagingBackgroundService {
    public static FlutterFirebaseMessagingBackgroundExecutor g0 = new FlutterFirebaseMessagingBackgroundExecutor();
}
