/*
 * Writes one typed value into a w1.b_2 receiver under a fixed w1.d_2 key, as a two-argument task.
 * e first calls h to build a fresh copy bound to the receiver argument and the completion, then
 * runs that copy's k with Unit. classId picks the variant: 0 treats value as a Long and hands it
 * to the receiver's e, and any other id treats it as a String and hands it to f.
 */
package app.camera;

import kotlin.ResultKt;
import kotlin.Unit;

import p7.g_2;

import x7.p_2;

public final class CameraRequestTask extends g_2 implements p_2 {
    /**
     * Set by h on the copy it returns; an instance built by the constructor alone has a null
     * receiver, so k must run on a copy made by h.
     */
    public Object receiver;
    public final int classId;
    public final w1.d_2 target;
    public final Object value;

    /**
     * Arity 2 passed to the superclass matches the two arguments e takes.
     */
    public CameraRequestTask(w1.d_2 target, Object value, n7.c_2 completion, int classId) {
        super(2, completion);
        this.classId = classId;
        this.target = target;
        this.value = value;
    }

    @Override // p7.g_2
    public final n7.c_2 h(Object obj, n7.c_2 completion) {
        switch (this.classId) {
            case 0:
                // The cast throws ClassCastException when value is not a Long, so id 0 must be
                // built with a Long.
                CameraRequestTask cameraRequestTask = new CameraRequestTask(this.target, (Long) this.value, completion, 0);
                cameraRequestTask.receiver = obj;
                return cameraRequestTask;
            default:
                CameraRequestTask cameraRequestTask2 = new CameraRequestTask(this.target, (String) this.value, completion, 1);
                cameraRequestTask2.receiver = obj;
                return cameraRequestTask2;
        }
    }

    @Override // x7.p_2
    public final Object e(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // e ignores what k returns and always reports Unit for both variants.
                CameraRequestTask cameraRequestTask = (CameraRequestTask) h((w1.b_2) obj, (n7.c_2) obj2);
                Unit unit = Unit.INSTANCE;
                cameraRequestTask.k(unit);
                return unit;
            default:
                CameraRequestTask cameraRequestTask2 = (CameraRequestTask) h((w1.b_2) obj, (n7.c_2) obj2);
                Unit unit2 = Unit.INSTANCE;
                cameraRequestTask2.k(unit2);
                return unit2;
        }
    }

    @Override // p7.g_2
    public final Object k(Object obj) {
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        switch (classId) {
            case 0:
                // throwOnFailure rethrows when obj is a failure result; e passes Unit, which goes
                // through.
                ResultKt.throwOnFailure(obj);
                ((w1.b_2) this.receiver).e(this.target, (Long) this.value);
                break;
            default:
                w1.b_2 preferences = (w1.b_2) this.receiver;
                ResultKt.throwOnFailure(obj);
                String str = (String) this.value;
                preferences.getClass();
                preferences.f(this.target, str);
                break;
        }
        return unit;
    }
}
