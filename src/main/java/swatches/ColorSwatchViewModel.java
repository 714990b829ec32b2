/*
 * State for a colour picker. It starts with no swatches, puts the temperature swatches in at once,
 * and exposes the result as a StateFlow through getMutableState. The constructor only stores the
 * scene, preference and dispatcher helpers; nothing here uses them.
 */
package swatches;

import colorpicker.ColorPickerState;

import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.preferences.PreferencesHolder;

import app.continuations.EditScenesActionDispatcher;
import app.continuations.EditScenesFlowProvider;
import app.continuations.EditScenesStateSynchronizer;

import app.state.ChannelStateViewModel;

public final class ColorSwatchViewModel extends ChannelStateViewModel {

    /**
     * Never set here, so it stays false unless other code changes it.
     */
    public boolean loading;
    public final EditScenesStateSynchronizer repository;
    public final EditScenesFlowProvider useCase;
    public final PreferencesHolder preferences;
    public final EditScenesActionDispatcher scope;

    public final MutableStateFlow<ColorPickerState> state;

    /**
     * Never assigned here, so it is null until other code sets it.
     */
    public ColorSwatch selectedSwatch;

    public ColorSwatchViewModel(EditScenesStateSynchronizer deviceRepository,
                                EditScenesFlowProvider startSceneUseCase,
                                PreferencesHolder lightingPreferences,
                                EditScenesActionDispatcher dispatchers) {
        this.repository = deviceRepository;
        this.useCase = startSceneUseCase;
        this.preferences = lightingPreferences;
        this.scope = dispatchers;

        // The first state has an empty swatch list and null in its second field; the loop below
        // replaces the list right away.
        this.state = StateFlowKt.MutableStateFlow(new ColorPickerState(EmptyList.INSTANCE, null));

        // Replace the swatch list with the temperature swatches
        ColorPickerState previous;
        ColorPickerState current;
        // Compare-and-set loop: it rereads the value and retries whenever another writer changed
        // it in between, so a concurrent update is not overwritten.
        do {
            previous = state.getValue();
            current = (ColorPickerState) previous;
        } while (!state.compareAndSet(previous,
                ColorPickerState.copy(current, ColorSwatch.temperatureSwatches, null, 2)));
    }

    @Override
    public final StateFlow getMutableState() {
        return state;
    }
}
