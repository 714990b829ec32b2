/*
 * Suspend lambda, run in a CoroutineScope, that calls QrCodeViewModel.startRendering with the step
 * it was built with. No step in it suspends: it rethrows a failed result, starts rendering and
 * completes with Unit.
 */
package app.settings.screen;

import app.ui.compose5.ScheduleHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StepCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final QrCodeViewModel viewModel;
    public final int step;

    public StepCoroutine(QrCodeViewModel qrCodeViewModel, int i, Continuation continuation) {
        super(2, continuation);
        viewModel = qrCodeViewModel;
        step = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create passes step on, so every copy renders the same step as the original.
        return new StepCoroutine(viewModel, step, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke makes a fresh instance on each call and runs it at once; the scope argument is
        // only cast.
        return ((StepCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        viewModel.startRendering(step);
        return Unit.INSTANCE;
    }
}
