/*
 * A two-argument suspend lambda that carries a region string, an enabled flag and a one-argument
 * suspend block. When run within a coroutine scope, it wraps all three in a new RunBootstrapTask
 * and passes that, together with the scope, to F_2.d. create copies the three captured values into
 * a new instance and stores the scope as receiver, which invokeSuspend then reads.
 */
package app.bootstrap;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import pi.F_2;

public final class RegionTaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SuspendLambda block;
    public final boolean enabled;
    public final String region;
    public Object receiver;

    public RegionTaskLambda(String str, boolean z, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.region = str;
        this.enabled = z;
        // The block must be a SuspendLambda. Any other Function1 makes this cast throw
        // ClassCastException.
        this.block = (SuspendLambda) function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RegionTaskLambda regionTaskLambda = new RegionTaskLambda(this.region, this.enabled, (Function1) this.block, continuation);
        regionTaskLambda.receiver = obj;
        return regionTaskLambda;
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        return ((RegionTaskLambda) create((CoroutineScope) scope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
        // Whatever F_2.d returns, including a suspension marker, becomes this lambda's result
        // unchanged.
        return F_2.d(coroutineScope, new RunBootstrapTask(this.region, this.enabled, (Function1) this.block, null));
    }
}
