package app.dashboard.speakers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import app.ui.compose5.ScheduleHelpers;

/**
 * Starts two child coroutines in the scope it receives: the initial load and a delayed action.
 */
public final class StartupCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SpeakerSelectionViewModel viewModel;

    public Object scope;

    public StartupCollector(SpeakerSelectionViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        StartupCollector startupCollector = new StartupCollector(this.viewModel, continuation);
        startupCollector.scope = value;
        return startupCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        StartupCollector startupCollector = (StartupCollector) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        startupCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Both get the same view model; InitialLoadCoroutine is handed over first.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitialLoadCoroutine(this.viewModel, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedActionCoroutine(this.viewModel, null));
        return Unit.INSTANCE;
    }
}
