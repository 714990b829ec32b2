/*
 * Coroutine body for a LocationViewModel that, given a coroutine scope, starts two child
 * coroutines in it. One is a TemperatureFlowCollector and the other a FlowCollectCoroutine, both
 * bound to the same view model. create copies the lambda with the scope as receiver, and invoke
 * builds such a copy and runs it. invokeSuspend launches both children and returns without waiting
 * for either.
 */
package app.settings.ui;

import app.ui.compose5.ScheduleHelpers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ObserveHubStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the scope the children run in. invokeSuspend casts it to CoroutineScope, so
     * any other type throws ClassCastException.
     */
    public Object receiver;
    public final LocationViewModel viewModel;

    public ObserveHubStateLambda(LocationViewModel vm, Continuation continuation) {
        super(2, continuation);
        this.viewModel = vm;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        ObserveHubStateLambda lambda = new ObserveHubStateLambda(viewModel, continuation);
        lambda.receiver = scope;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance per call carries its own receiver, so concurrent calls do not share a
        // scope.
        ObserveHubStateLambda lambda = (ObserveHubStateLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resume result before anything is launched.
        ScheduleHelpers.throwIfFailure(result);
        CoroutineScope scope = (CoroutineScope) receiver;

        // two collectors launched side by side in the receiving scope
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TemperatureFlowCollector(viewModel, null));
        // Both children belong to the scope's job, so cancelling that scope stops both.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new FlowCollectCoroutine(viewModel, null));

        return Unit.INSTANCE;
    }
}
