package app.camera;

import j7.n_2;

import k4.m9;

import p7.g_2;

import x7.l_2;
import x7.p_2;

/** Applies edit to holder's store as one update (the edit runs through a CameraWorkTask 0). */
public final class StoreUpdateTask extends g_2 implements p_2 {
    public final CameraStoreHolder holder;
    public final l_2 edit;

    public StoreUpdateTask(CameraStoreHolder holder, l_2 edit, n7.c_2 completion, int classId) {
        super(2, completion);
        this.holder = holder;
        this.edit = edit;
    }

    @Override
    public n7.c_2 h(Object scope, n7.c_2 completion) {
        return new StoreUpdateTask(holder, edit, completion, 0);
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((StoreUpdateTask) h(scope, (n7.c_2) completion)).k(n_2.a);
    }

    @Override
    public Object k(Object result) {
        m9.b(result);
        return holder.store.a(new CameraWorkTask(edit, null, 0), this);
    }
}
