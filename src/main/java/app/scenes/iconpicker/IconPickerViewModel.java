package app.scenes.iconpicker;

import androidx.lifecycle.ViewModel;

import com.selravik.system2.legacy_app.screens.scenes.model.IconPickerUiState;

import flows.StateHolder;
import flows.StateHolders;

public final class IconPickerViewModel extends ViewModel {
    /**
     * Starts from IconPickerUiState(null, 1, null).
     */
    public final StateHolder state = StateHolders.of(new IconPickerUiState(null, 1, null));
    /**
     * uiState is the same holder as state, not a separate one.
     */
    public final StateHolder uiState = this.state;
}
