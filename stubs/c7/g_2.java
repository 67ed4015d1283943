// Stand-in for the scanner's completion listener: releases the frame if no other listener did.
package c7;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Ref;

public final class g_2 implements r4.g_2 {
    private final AtomicBoolean closed;
    private final Ref.ObjectRef holder;
    private final d0.y1_2 image;

    public g_2(AtomicBoolean closed, Ref.ObjectRef holder, d0.y1_2 image, int kind) {
        this.closed = closed;
        this.holder = holder;
        this.image = image;
    }

    @Override
    public void onComplete(r4.j_2 task) {
        h6.q_2.a(closed, holder, image);
    }
}
