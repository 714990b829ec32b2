/*
 * Suspend lambda over a DirigeraHub that, when run, pushes one state update into ScreenViewModel.
 * No step in it suspends: it rethrows a failed result, calls updateState with a StateUpdateLambda
 * of kind 13 and completes with Unit.
 */
package app.settings.screen;

import app.device.model.DirigeraHub;

import app.devices.selection2.StateUpdateLambda;

import app.state.UpdatableViewModel;

import app.ui.compose5.ScheduleHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ScreenViewModel viewModel;

    public RefreshCoroutine(ScreenViewModel screenViewModel, Continuation continuation) {
        super(2, continuation);
        viewModel = screenViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke makes a fresh copy through create on every call, so each run gets its own
        // continuation; the hub argument is cast and then dropped.
        return ((RefreshCoroutine) create((DirigeraHub) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure handed in as the result is rethrown here, before any state is touched.
        ScheduleHelpers.throwIfFailure(obj);
        UpdatableViewModel updatableViewModel = viewModel;
        updatableViewModel.updateState(new StateUpdateLambda(updatableViewModel, 13));
        return Unit.INSTANCE;
    }
}
