package app.ui.compose5

import android.os.Looper
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.lights.actions.StateActions
import app.lights.detail.State
import app.ui2.AppText
import app.ui2.SceneActionBar
import fenneto.ui.FenneToState

object ComposeStateUtils {

    @JvmStatic
    @Composable
    fun RenderState(state: State, actions: StateActions) {
        SceneActionBar(state, actions)
    }

    /**
     * The panel destination's summary of a light's adaptive schedule (app.dashboard.ScreenContent kind 21; its view
     * model handles the panel's events, so this only reads [state]): the light's name, then each time slot with its
     * light level.
     */
    @JvmStatic
    @Composable
    fun RenderState(state: FenneToState, @Suppress("UNUSED_PARAMETER") viewModel: ViewModel) {
        Column {
            AppText(text = state.light?.name.orEmpty())
            state.slotsOrderByTime.forEach { slot -> AppText(text = "${slot.formatTime()}  ${slot.lightLevel} %") }
        }
    }

    fun <T> MutableLiveData<T>.setValueIfChanged(
        newValue: T
    ) {

        // A null is always written, even when the current value is already null.
        if (newValue == null || newValue != value) {
            // Setting value is only allowed on the main thread, so other threads post, which
            // applies later.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                value = newValue
            } else {
                postValue(newValue)
            }
        }
    }

    fun areEqual(
        a: Int, b: Int
    ) = a == b

    /** Gives [liveData] [value] from any thread (see the [setLiveDataValue] extension). */
    @JvmStatic
    fun <T> setLiveDataValue(liveData: MutableLiveData<T>, value: T) = liveData.setLiveDataValue(value)
}
