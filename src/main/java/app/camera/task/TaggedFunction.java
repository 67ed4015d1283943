/*
 * Acts as one of two functions, chosen by tag at construction. With tag 4, target is a completer
 * that invoke finishes from a job's outcome. With any other tag, target is a Function1 whose
 * result invoke returns inside an already completed future.
 */
package app.camera.task;

import futures.FutureCompleter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A function picked by tag: 4 finishes the completer when the job ends; others give a future of target's value. */
public final class TaggedFunction implements Function1 {
    public final int tag;
    public final Object target;

    public TaggedFunction(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public Object invoke(Object arg) {
        if (tag == 4) {
            FutureCompleter completer = (FutureCompleter) target;
            // A null argument means the job ended normally, so the completer gets null. Anything
            // else is cast to Throwable and handed to the completer's c; a non-Throwable argument
            // throws ClassCastException.
            if (arg == null) completer.set(null);
            else completer.c((Throwable) arg);
            return Unit.INSTANCE;
        }
        FutureCompleter future = new FutureCompleter();
        // The target runs synchronously on the calling thread: for v -> v + "!" and arg "a", the
        // future already holds "a!". If the target throws, the exception escapes invoke and the
        // future is never made.
        future.set(((Function1) target).invoke(arg));
        return future;
    }
}
