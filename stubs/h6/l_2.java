// Stand-in for the barcode scanner plugin's scan-failure listener: releases the frame, reports the message.
package h6;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Ref;

/**
 * Releases the frame via q_2.a, then reports the message, or toString() when there is none.
 */
public final class l_2 implements r4.f_2 {
    private final q_2 detector;
    private final AtomicBoolean closed;
    private final Ref.ObjectRef holder;
    private final d0.y1_2 image;

    public l_2(q_2 detector, AtomicBoolean closed, Ref.ObjectRef holder, d0.y1_2 image) {
        this.detector = detector;
        this.closed = closed;
        this.holder = holder;
        this.image = image;
    }

    @Override
    public void b(Exception error) {
        q_2.a(closed, holder, image);
        String msg = error.getLocalizedMessage();
        detector.d.g(msg != null ? msg : error.toString());
    }
}
