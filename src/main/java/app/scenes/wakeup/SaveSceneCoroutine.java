/*
 * Coroutine body that reacts to the outcome of saving a scene. It reads DeviceSelectionUiState
 * from the captured Compose state and navigates with the captured NavController. It navigates only
 * when the save state is a ResourceStatus.Success, and the editing flag picks the destination.
 * Nothing suspends, so one run decides and returns Unit.
 */
package app.scenes.wakeup;

import androidx.compose.runtime.MutableState;

import app.ui.compose5.ResultHelpers;
import com.selravik.system2.R;

import app.core.HashHelper;

import timber.log.Timber;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState;
import com.selravik.system2.legacy_core.model.ResourceStatus;

import androidx.navigation.NavController;

import kotlinx.coroutines.CoroutineScope;

public final class SaveSceneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavController $navigator;
    public final MutableState $state$delegate;

    public SaveSceneCoroutine(NavController navController, MutableState composeState, Continuation continuation) {
        super(2, continuation);
        this.$navigator = navController;
        this.$state$delegate = composeState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured navigator and state holder into a new instance for each run.
        return new SaveSceneCoroutine(this.$navigator, this.$state$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveSceneCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelpers.throwOnFailure(obj);
        // Creating a new scene: success opens ToSceneSaved with isWakeUpScene set, and any other
        // save state does nothing, so the screen stays where it is.
        if (!((DeviceSelectionUiState) this.$state$delegate.getValue()).getEditing()) {
            if (((DeviceSelectionUiState) this.$state$delegate.getValue()).getSaveState() instanceof ResourceStatus.Success) {
                this.$navigator.navigate(new ToSceneSaved());
            }
        } else if (((DeviceSelectionUiState) this.$state$delegate.getValue()).getSaveState() instanceof ResourceStatus.Success) {
            HashHelper.navigate(R.id.toWakeUpSaved, this.$navigator);
        } else {
            Timber.e("Failed to update scene");
        }
        return Unit.INSTANCE;
    }
}
