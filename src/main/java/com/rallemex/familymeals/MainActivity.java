/*
 * Hosts the app's main screen and connects it to the embedding engine: the share helper gets the
 * engine's channel and a Channel handler is installed. Text shared into a running activity is
 * forwarded over that channel as an "onShare" call. Permission results with request code 4101 are
 * passed once to the pending request's callback, which is then cleared.
 */
package com.rallemex.familymeals;

import app.callbacks.Channel;
import app.callbacks.PermissionRequest;
import app.callbacks.ShareIntentHelper;

import android.content.Intent;

import callback.PermissionCallback;

import activity.BaseActivity;
import activity.FlutterEngine;

import channel.ShareListener;

public final class MainActivity extends BaseActivity {

    public PermissionRequest permissionRequest;
    public final ShareIntentHelper shareHelper = new ShareIntentHelper(0, false);

    @Override public void configureFlutterEngine(FlutterEngine engine) {
        // Must run before onNewIntent can forward shares; until then the channel may be null and
        // shares are dropped.
        shareHelper.channel = engine.channel;
        engine.handler = new Channel(this);
    }

    @Override public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent() calls see the newest share rather than
        // the launch intent.
        setIntent(intent);
        String shared = ShareIntentHelper.sharedText(intent);
        if (shared != null) {
            ShareListener listener = (ShareListener) shareHelper.channel;
            if (listener != null) listener.invoke("onShare", shared, null);
        }
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are left to the base class.
        if (permissionRequest != null && requestCode == 4101) {
            PermissionCallback callback = (PermissionCallback) permissionRequest.callback;
            if (callback != null) callback.onResult(permissionRequest.currentStatus());
            // Clearing the callback stops a repeated result from reporting twice.
            permissionRequest.callback = null;
        }
    }
}
