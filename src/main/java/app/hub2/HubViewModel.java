package app.hub2;

import androidx.lifecycle.o0_2;

import app.continuations.EditScenesActionDispatcher;
import app.continuations.EditScenesFlowProvider;
import app.continuations.EditScenesLoader;
import app.ui2.IconUtils;
import app.viewmodel.StateViewModel;

import com.selravik.system2.domain.model.autogen.SceneIcon;

import kotlin.collections.EmptyList;

import pi.F_2;

import si.B0_2;
import si.O0_2;
import si.t0_2;

import ui.text.ResourceIcon;

public final class HubViewModel extends StateViewModel implements RemoteLinksHost {
    public final EditScenesFlowProvider repository;
    public final EditScenesLoader source;
    public final EditScenesActionDispatcher navigator;
    public final O0_2 stateFlow;

    public HubViewModel(final EditScenesFlowProvider repository, final EditScenesLoader source, final EditScenesActionDispatcher navigator) {
        this.repository = repository;
        this.source = source;
        this.navigator = navigator;
        // Initial state before any load: an empty item list and the ArriveHome icon.
        this.stateFlow = B0_2.c(new HubEditState(true, false, false, null, true, null, new ResourceIcon(IconUtils.iconFor(SceneIcon.ArriveHome)), EmptyList.INSTANCE, true));
        // SceneEditObserver is launched from the constructor, so it runs before loadHub is first
        // called.
        F_2.y(o0_2.l(this), null, null, new SceneEditObserver(this, null), 3);
    }

    public final void loadHub() {
        // Dispatched before the edit-mode check, so it happens in both branches.
        final SceneEditLambda r = new SceneEditLambda(this, 2);
        this.navigator.repository.dispatch(r);
        // Edit mode launches SceneEditSaveCoroutine. Otherwise SceneNoneAction is sent
        // immediately.
        if (((HubEditState) this.getState()).editMode) {
            F_2.y(o0_2.l(this), null, null, new SceneEditSaveCoroutine(this, null), 3);
        }
        else {
            this.sendEvent(SceneNoneAction.INSTANCE);
        }
    }

    @Override
    public final t0_2 getStateFlow() {
        return this.stateFlow;
    }
}
