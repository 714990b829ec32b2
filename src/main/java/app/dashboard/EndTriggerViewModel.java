/*
 * Holds the UI state for a delayed end trigger in a MutableStateFlow that starts with no name, no
 * seconds and SaveState.IDLE. Construction launches a SceneLoadContinuation in the view-model
 * scope, so that coroutine is cancelled when the view model is cleared. The started flag is shared
 * with StateCollector: once it is set, here or by the collector, later scene events no longer call
 * setRemainingSeconds.
 */
package app.dashboard;

import kotlin.coroutines.Continuation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.continuations.EditScenesActionDispatcher;
import app.continuations.EditScenesFlowProvider;
import app.continuations.EditScenesLoader;

import com.selravik.system2.screen.dashboard.scenes.endtrigger.SaveState;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class EndTriggerViewModel extends ViewModel {
    public final EditScenesFlowProvider repository;
    public final EditScenesLoader timer;
    public final EditScenesActionDispatcher scheduler;
    public final MutableStateFlow<DelayEndTriggerUiState> state;
    public final AtomicBoolean started;
    public final long timeoutSeconds;

    public EndTriggerViewModel(EditScenesFlowProvider editScenesFlowProvider, EditScenesLoader editScenesLoader, EditScenesActionDispatcher editScenesActionDispatcher) {
        this.repository = editScenesFlowProvider;
        this.timer = editScenesLoader;
        this.scheduler = editScenesActionDispatcher;
        this.state = StateFlowKt.MutableStateFlow(new DelayEndTriggerUiState((String) null, (Long) null, SaveState.IDLE));
        this.started = new AtomicBoolean(false);
        // Thirty minutes, i.e. 1800 seconds, used by StateCollector when a scene has no duration
        // end trigger.
        this.timeoutSeconds = TimeUnit.MINUTES.toSeconds(30L);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SceneLoadContinuation(this, (Continuation) null));
    }

    public final void setRemainingSeconds(long seconds) {
        // Setting started first stops StateCollector from calling this method for a scene that
        // arrives later.
        this.started.set(true);
        MutableStateFlow stateFlow;
        Object value;
        // Retry until the state update is applied against the latest value.
        do {
            stateFlow = this.state;
        } while (!stateFlow.compareAndSet(value = stateFlow.getValue(), DelayEndTriggerUiState.copy((DelayEndTriggerUiState) value, null, seconds, null, 5)));
    }
}
