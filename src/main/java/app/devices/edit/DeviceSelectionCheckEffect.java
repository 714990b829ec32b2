/*
 * One-shot coroutine body that closes the current screen when the set edit state has finished
 * loading but holds no selected device. create makes a fresh instance bound to the same
 * NavController and state. invoke creates one and runs invokeSuspend straight away, and
 * invokeSuspend reads the MutableState twice and returns without suspending.
 */
package app.devices.edit;

import androidx.navigation.NavController;
import app.ui.compose5.ScheduleHelpers;
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CreateEditSetUiState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class DeviceSelectionCheckEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState uiState;
    public final NavController navigator;

    public DeviceSelectionCheckEffect(NavController navController, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        navigator = navController;
        uiState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeviceSelectionCheckEffect(navigator, uiState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeviceSelectionCheckEffect effect = (DeviceSelectionCheckEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any state is read.
        ScheduleHelpers.throwIfFailure(obj);
        // Leave the screen once loading is done and no device is selected.
        if (!((CreateEditSetUiState) uiState.getValue()).isLoading() && ((CreateEditSetUiState) uiState.getValue()).getSelectedDevice() == null) {
            // Example: isLoading false with selectedDevice null pops the back stack once;
            // isLoading true, or any selected device, leaves navigation unchanged.
            navigator.popBackStack();
        }
        return Unit.INSTANCE;
    }
}
