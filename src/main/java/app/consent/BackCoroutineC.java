/*
 * Coroutine body that forwards to ConsentCallbacks.onBack once. BackHandlerFunction launches it on
 * the main dispatcher for every mode other than 0, so onBack runs on the main thread in that path.
 */
package app.consent;

import kotlin.coroutines.Continuation;
import app.ui.compose5.ScheduleHelpers;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BackCoroutineC extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConsentCallbacks callbacks;

    public BackCoroutineC(ConsentCallbacks consentCallbacks, Continuation continuation) {
        super(2, continuation);
        this.callbacks = consentCallbacks;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new body is made per launch; only the callbacks reference is carried over from this
        // instance.
        return new BackCoroutineC(this.callbacks, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BackCoroutineC) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume result is checked before onBack runs.
        ScheduleHelpers.throwIfFailure(result);
        this.callbacks.onBack();
        return Unit.INSTANCE;
    }
}
