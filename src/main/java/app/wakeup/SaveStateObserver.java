/*
 * Coroutine body that leaves the current screen once saving has succeeded: it reads the
 * DeviceSelectionUiState held in a MutableState and pops the NavController's back stack when its
 * save state is a ResourceStatus.Success. create copies the navigator and state into a new
 * instance, ignoring the scope, and invoke runs that instance's body once with Unit.
 */
package app.wakeup;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import app.ui.compose5.ScheduleHelpers;

import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState;
import com.selravik.system2.legacy_core.model.ResourceStatus;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SaveStateObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ NavController $navigator;
    public final /* synthetic */ MutableState $uiState;

    public SaveStateObserver(NavController navController, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$navigator = navController;
        this.$uiState = mutableState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveStateObserver(this.$navigator, this.$uiState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((SaveStateObserver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwOnFailure(obj);
        // A save state that is not a Success instance leaves navigation untouched; the value is
        // read once per run, so a later change to it needs another launch of this body.
        if (((DeviceSelectionUiState) this.$uiState.getValue()).getSaveState() instanceof ResourceStatus.Success) {
            this.$navigator.popBackStack();
        }
        return Unit.INSTANCE;
    }
}
