/*
 * invoke unboxes both arguments into a new instance and calls its invokeSuspend directly, which
 * returns the Boolean result without ever suspending.
 */
package app.connection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Combines two flags: true when the first is set and the second is not.
 */
public final class FlagCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean first;
    public boolean second;

    /**
     * The arity is passed through to SuspendLambda. invoke always builds instances with 3: the two
     * flags plus the continuation.
     */
    public FlagCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object firstValue, Object secondValue, Object continuationValue) {
        boolean booleanValue = ((Boolean) firstValue).booleanValue();
        boolean booleanValue2 = ((Boolean) secondValue).booleanValue();
        Continuation continuation = (Continuation) continuationValue;
        FlagCombiner flagCombiner = new FlagCombiner(3, continuation);
        flagCombiner.first = booleanValue;
        flagCombiner.second = booleanValue2;
        return flagCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean firstFlag = this.first;
        // Worked example: first=true, second=false gives true; first=true, second=true gives
        // false; first=false gives false whatever second is.
        return Boolean.valueOf(firstFlag && !this.second);
    }
}
