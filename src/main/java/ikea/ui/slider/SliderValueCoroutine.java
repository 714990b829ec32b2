/*
 * A two-argument suspend lambda that writes targetValue into valueState. The value is set
 * directly, with no animation and no suspension point. create makes a fresh copy bound to a new
 * continuation. invoke builds such a copy and runs its body at once with Unit. invokeSuspend
 * rethrows a failed resume result before writing, so a failure never changes the state.
 */
package ikea.ui.slider;

import androidx.compose.runtime.MutableFloatState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SliderValueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float targetValue;
    public final MutableFloatState valueState;

    /**
     * Arity 2 matches the (scope, continuation) pair that invoke receives.
     */
    public SliderValueCoroutine(float f, MutableFloatState animatedFloat, Continuation continuation) {
        super(2, continuation);
        this.targetValue = f;
        this.valueState = animatedFloat;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SliderValueCoroutine(targetValue, valueState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope and obj2 a Continuation, or the casts throw
        // ClassCastException.
        SliderValueCoroutine create = (SliderValueCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so it finishes here and invoke always returns Unit.
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it and the value is not set.
        ResultKt.throwOnFailure(obj);
        valueState.setFloatValue(targetValue);
        return Unit.INSTANCE;
    }
}
