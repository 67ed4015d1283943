/*
 * Acts as a one-argument function whose result depends only on id: 0 yields a new w1.b_2 built
 * from an empty map, and any other id yields an empty list.
 */
package app.camera;

import java.util.Collections;

import kotlin.jvm.functions.Function1;

/**
 * The store's set-up functions for holder's store: id 0 makes fresh empty preferences for a corrupt
 * store, id 1 lists the migrations to run on first use (there are none).
 */
public final class StoreCallback implements Function1 {
    public final CameraStoreHolder holder;
    public final int id;

    public StoreCallback(CameraStoreHolder holder, int id) {
        this.holder = holder;
        this.id = id;
    }

    @Override
    public Object invoke(Object arg) {
        // Neither holder nor arg is read. Each id-0 call builds a fresh object, while every other
        // id returns the shared immutable empty list.
        return id == 0 ? new w1.b_2(Collections.emptyMap()) : Collections.emptyList();
    }
}
