package app.ui2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.sunset.ui.SunsetSunriseState
import app.sunset.ui.SunsetSunriseViewModel
import app.sunset.ui.initSunsetSunrise
import kotlinx.coroutines.launch

/**
 * The screen's lifecycle events (app.ui2.SunsetSunriseContent): back on the screen, the sensor's settings and the
 * sun times are loaded again, unless they are still loading or the user has unsaved changes ([state]).
 */
fun SunsetSunriseViewModel.onScreenEvent(state: SunsetSunriseState, event: Lifecycle.Event) {
    if (event == Lifecycle.Event.ON_RESUME && !state.isLoading && !state.isSaveEnabled) {
        viewModelScope.launch { initSunsetSunrise() }
    }
}
