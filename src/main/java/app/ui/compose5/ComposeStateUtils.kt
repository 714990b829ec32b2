package app.ui.compose5

import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.lifecycle.MutableLiveData
import app.lights.actions.StateActions
import app.lights.detail.State
import app.ui2.SceneActionBar

object ComposeStateUtils {

    @JvmStatic
    @Composable
    fun RenderState(state: State, actions: StateActions) {
        SceneActionBar(state, actions)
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
