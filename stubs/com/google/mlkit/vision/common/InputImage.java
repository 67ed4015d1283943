// Stand-in for ML Kit's InputImage: a bitmap and its rotation.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public final class InputImage {
    public final Bitmap bitmap;
    public final int rotation;

    private InputImage(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        this.rotation = rotation;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotation) {
        // Any rotation is accepted, unlike ML Kit, which throws unless it is 0, 90, 180 or 270.
        return new InputImage(bitmap, rotation);
    }
}
