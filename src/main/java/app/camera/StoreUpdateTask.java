/*
 * Runs as a coroutine body. e makes a fresh copy bound to the given completion and starts it with
 * Unit. k then passes edit, wrapped in a CameraWorkTask, to holder.store.a, with this task as the
 * continuation.
 */
package app.camera;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import p7.g_2;

import x7.p_2;

/** Applies edit to holder's store as one update (the edit runs through a CameraWorkTask 0). */
public final class StoreUpdateTask extends g_2 implements p_2 {
    public final CameraStoreHolder holder;
    public final Function1 edit;

    public StoreUpdateTask(CameraStoreHolder holder, Function1 edit, n7.c_2 completion, int classId) {
        super(2, completion);
        this.holder = holder;
        this.edit = edit;
    }

    @Override
    public n7.c_2 h(Object scope, n7.c_2 completion) {
        // Each run gets its own copy of holder and edit; classId is not stored.
        return new StoreUpdateTask(holder, edit, completion, 0);
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((StoreUpdateTask) h(scope, (n7.c_2) completion)).k(Unit.INSTANCE);
    }

    @Override
    public Object k(Object result) {
        // If the task was resumed with a failure, that failure is rethrown before the store is
        // touched.
        ResultKt.throwOnFailure(result);
        // The result of store.a is returned to the caller unchanged.
        return holder.store.a(new CameraWorkTask(edit, null, 0), this);
    }
}
