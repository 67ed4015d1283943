// Stand-in for kotlin's SuspendLambda: h creates a copy bound to a value, k is invokeSuspend.
package p7;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class g_2 implements n7.c_2 {
    public final n7.c_2 completion;

    public g_2(int arity, n7.c_2 completion) {
        this.completion = completion;
    }

    public abstract n7.c_2 h(Object value, n7.c_2 completion);

    public abstract Object k(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        // An exception from k escapes resumeWith here, while Kotlin's continuation catches it and
        // resumes the completion with it as a failure.
        Object outcome = k(result);
        if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED() && completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
