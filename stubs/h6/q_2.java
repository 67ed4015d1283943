// Stand-in for the barcode scanner plugin's scanner: its callbacks, policy, pause and camera.
package h6;

import android.graphics.Bitmap;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Ref;

public class q_2 {
    public s_2 d;
    public i6.c_2 s;
    public boolean n;
    public long t;
    public boolean r;
    public f_2 g;
    public BarcodeScanner l;
    public z0.b_2 i;

    public static void a(AtomicBoolean closed, Ref.ObjectRef holder, d0.y1_2 image) {
        if (closed.getAndSet(true)) return;
        if (holder.element != null) ((Bitmap) holder.element).recycle();
        image.close();
    }
}
