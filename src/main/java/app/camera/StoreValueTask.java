/*
 * Follows the same coroutine shape as StoreUpdateTask but only reads. k looks key up in the map
 * from holder.store.b().a() and returns fallback when that lookup gives null.
 */
package app.camera;

import kotlin.ResultKt;
import kotlin.Unit;

import p7.g_2;

import x7.p_2;

/** Reads the value under key from holder's store; fallback when nothing is stored there. */
public final class StoreValueTask extends g_2 implements p_2 {
    public final CameraStoreHolder holder;
    public final w1.d_2 key;
    public final Object fallback;

    public StoreValueTask(CameraStoreHolder holder, w1.d_2 key, Object fallback, n7.c_2 completion, int classId) {
        super(2, completion);
        this.holder = holder;
        this.key = key;
        this.fallback = fallback;
    }

    @Override
    public n7.c_2 h(Object scope, n7.c_2 completion) {
        // Each run gets its own copy of holder, key and fallback; classId is dropped.
        return new StoreValueTask(holder, key, fallback, completion, 0);
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((StoreValueTask) h(scope, (n7.c_2) completion)).k(Unit.INSTANCE);
    }

    @Override
    public Object k(Object result) {
        // A failed resume is rethrown before any read happens.
        ResultKt.throwOnFailure(result);
        Object value = holder.store.b().a().get(key);
        // An absent key and a key stored with null both yield fallback. A present value is
        // returned as is, without checking its type against fallback.
        return value != null ? value : fallback;
    }
}
