/*
 * Holds the icon picker's screen state in a single MutableStateFlow that starts from a default
 * IconPickerUiState. uiState refers to the same flow object as state, so writes made through state
 * are seen by readers of uiState.
 */
package app.scenes.iconpicker;

import androidx.lifecycle.ViewModel;

import com.selravik.system2.legacy_app.screens.scenes.model.IconPickerUiState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class IconPickerViewModel extends ViewModel {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new IconPickerUiState());
    public final MutableStateFlow uiState = this.state;
}
