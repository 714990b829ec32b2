/*
 * Coroutine body that takes one emitted value and copies it into the view model's isDisconnected
 * state flow. create stores the value in a fresh instance bound to the same view model, and invoke
 * runs that instance's invokeSuspend at once, so each emission gets its own object.
 */
package app.connection;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Updates a boolean state flow with each received value.
 */
public final class BooleanStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted value between create and invokeSuspend. It is read back as a Boolean, so a
     * non-Boolean emission fails with a ClassCastException.
     */
    public Object value;
    public final HubConnectionViewModel viewModel;

    public BooleanStateUpdater(HubConnectionViewModel hubConnectionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = hubConnectionViewModel;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        BooleanStateUpdater booleanStateUpdater = new BooleanStateUpdater(this.viewModel, continuation);
        booleanStateUpdater.value = input;
        return booleanStateUpdater;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        return ((BooleanStateUpdater) create((Boolean) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the continuation resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(result);
        // Every emission is written to isDisconnected through Boolean.valueOf, with no comparison to the
        // current value in this class.
        MutableStateFlow mutableStateFlow = this.viewModel.isDisconnected();
        Boolean bool = (Boolean) this.value;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(Boolean.valueOf(bool));
        return Unit.INSTANCE;
    }
}
