// Stand-in for the barcode scanner plugin's scan-success listener: releases the frame, reports the barcodes.
package h6;

import com.google.mlkit.vision.common.InputImage;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Ref;

/**
 * Releases the frame via q_2.a, then hands the barcodes to detector.d.
 */
public final class k_2 {
    private final q_2 detector;
    private final d0.y1_2 image;
    private final AtomicBoolean closed;
    private final Ref.ObjectRef holder;

    public k_2(q_2 detector, d0.y1_2 image, InputImage input, AtomicBoolean closed, Ref.ObjectRef holder) {
        this.detector = detector;
        this.image = image;
        this.closed = closed;
        this.holder = holder;
    }

    public void g(Object barcodes) {
        q_2.a(closed, holder, image);
        detector.d.a(barcodes);
    }
}
