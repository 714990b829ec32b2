/*
 * View model for editing a scene. It holds the loader, the two state synchronizers, the saver, the
 * flow provider and the repository wrapper it is built with. Construction launches
 * InitialStateCoroutine in viewModelScope, which copies the loader repository's current scene
 * state into state. Until that coroutine has run, state is null.
 */
package app.scenes4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.continuations.EditScenesFlowProvider;
import app.continuations.EditScenesLoader;
import app.continuations.EditScenesSaver;
import app.continuations.EditScenesStateSynchronizer;

import app.flow2.ScenesRepositoryWrapper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import scene.DataState;

public final class SceneViewModel extends ViewModel {
    public final EditScenesLoader repository;
    public final EditScenesStateSynchronizer sceneSource;
    public final EditScenesSaver stateFlow;
    /**
     * Written by InitialStateCoroutine, and the only field not fixed at construction.
     */
    public DataState state;
    public final EditScenesFlowProvider deviceSource;
    public final EditScenesStateSynchronizer iconSource;
    public final ScenesRepositoryWrapper clock;

    public SceneViewModel(EditScenesLoader editScenesLoader, EditScenesStateSynchronizer editScenesStateSource, EditScenesSaver editScenesStateFlow, EditScenesFlowProvider editScenesDeviceSource, EditScenesStateSynchronizer editScenesIconSource, ScenesRepositoryWrapper scenesRepositoryWrapper) {
        this.repository = editScenesLoader;
        this.sceneSource = editScenesStateSource;
        this.stateFlow = editScenesStateFlow;
        this.deviceSource = editScenesDeviceSource;
        this.iconSource = editScenesIconSource;
        this.clock = scenesRepositoryWrapper;
        // Launched after every field is assigned, so the coroutine never sees a null loader. The
        // job is cancelled along with viewModelScope when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitialStateCoroutine(this, null));
    }
}
