/*
 * Builds one session config lazily from a set of use cases and keeps a list of surfaces reported
 * as failed. e feeds each use case's o_3 into a single c2_2 builder. f calls b on that same
 * builder, so reading f always forces e first.
 */
package app.callbacks2;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import d0.i2_2;

import j0.c2_2;
import j0.x0_2;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The session config of a set of use cases: e validates their attached configs together, f is the
 * combined config. a records a surface reported as failed.
 */
public final class SessionConfigAdapter {
    public final Lazy e;
    public final Lazy f;
    public final List<x0_2> failedSurfaces = new ArrayList<>();

    public SessionConfigAdapter(Set<i2_2> useCases, boolean primary) {
        // Kotlin's default lazy runs this block at most once, on the first getValue. It uses the
        // set as it is at that moment.
        this.e = LazyKt.lazy(() -> {
            c2_2 builder = new c2_2();
            for (i2_2 useCase : useCases) {
                builder.a(useCase.o_3);
            }
            return builder;
        });
        this.f = LazyKt.lazy(() -> ((c2_2) e.getValue()).b());
    }

    public void a(x0_2 surface) {
        // The failure is logged before the lock is taken.
        Log.e("SessionConfigAdapter", "Surface failed: " + surface);
        // failedSurfaces is a plain ArrayList, so adds happen under its own lock. Any reader must
        // hold the same lock to see a consistent list.
        synchronized (failedSurfaces) {
            failedSurfaces.add(surface);
        }
    }
}
