/*
 * Builds a store h once per holder from the given name, two StoreCallback instances and the fixed
 * mask 8, then runs work against it. runUpdate and fetchData each wrap their arguments in a task
 * bound to this holder and pass it to b0_2.u with an empty coroutine context. fetchData returns
 * what b0_2.u returns, while runUpdate discards its result after casting it.
 */
package app.camera;

import android.content.Context;

import i8.b0_2;

import k4.lc;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import r.n_2;

import s1.h;

import y7.q_2;

public final class CameraStoreHolder {
    public final ThreadLocal localSession;
    public final String name;
    public final h store;
    /**
     * Holds one property reference for getDataStore(Context); index 0 is the only entry and is
     * passed when the store is built.
     */
    public static final KProperty[] delegates;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(CallableReference.NO_RECEIVER, CameraStoreHolder.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        q_2.a.getClass();
        delegates = new KProperty[]{property};
    }

    public CameraStoreHolder(Context context, String storeName) {
        context.getClass();
        this.name = storeName;
        this.localSession = new ThreadLocal();

        // Both callbacks capture this holder; the second argument, 0 or 1, is the only difference
        // between them.
        n_2 handler = new n_2(2, new StoreCallback(this, 0));
        final StoreCallback migrations = new StoreCallback(this, 1);
        final int mask = 8;

        // The constructor's context and delegates[0] go to the builder lc.a returns, and its
        // result is kept as the single store for this holder.
        this.store = lc.a(this.name, handler, migrations, mask).a(context, delegates[0]);
    }

    public final void runUpdate(Function1 fr) {
        StoreUpdateTask updateTask = new StoreUpdateTask(this, fr, null, 0);
        // The cast throws ClassCastException if b0_2.u returns anything other than a w1.b_2, even
        // though the value is unused.
        w1.b_2 result = (w1.b_2) b0_2.u(EmptyCoroutineContext.INSTANCE, updateTask);
    }

    public final Object fetchData(w1.d_2 key, Long duration) {
        // getClass on a null key throws NullPointerException before any task is created.
        key.getClass();
        StoreValueTask task = new StoreValueTask(this, key, duration, null, 0);
        return b0_2.u(EmptyCoroutineContext.INSTANCE, task);
    }
}
