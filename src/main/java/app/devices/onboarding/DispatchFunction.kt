/*
 * Adapts single-argument callbacks to different targets, with kind deciding how both the argument
 * and the target are cast. Kind 0 stores a layout's measured size into a MutableState, 1 runs a
 * no-argument function and ignores the argument, and 3 loads the fragment's url into the given
 * WebView. Kind 5 sets a DeviceHolder's flag from a Boolean, and every other kind, 2 and 4
 * included, passes an AudioSource to a PlayerViewModel.
 */
package app.devices.onboarding

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import app.device4.DeviceHolder
import app.musicplayer.PlayerViewModel
import com.selravik.system2.legacy_app.screens.dashboard.settings.WebViewFragment
import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource
import androidx.compose.ui.layout.LayoutCoordinates

// Shared single-argument function; kind selects what is done with the captured target.
class DispatchFunction : (Any?) -> Any? {
    val kind: Int
    var target: Any? = null

    /**
     * The no-argument form is kind 5 with a null target, so invoking it only casts the argument to
     * Boolean and changes nothing.
     */
    constructor() {
        this.kind = 5
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * An argument or target of the wrong type for the kind fails with ClassCastException instead
     * of being ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val coordinates = obj as LayoutCoordinates
                val size = coordinates.size
                (target as MutableState<Any?>).value = size
                return Unit
            }
            1 -> {
                (target as () -> Any?).invoke()
                return Unit
            }
            3 -> {
                val view = obj as WebView
                view.loadUrl((target as WebViewFragment).url)
                return Unit
            }
            5 -> {
                val booleanValue = obj as Boolean
                val holder = target as DeviceHolder?
                if (holder != null) {
                    holder.flag = booleanValue
                }
                return Unit
            }
            else -> {
                val source = obj as AudioSource
                (target as PlayerViewModel).setAudioSource(source)
                return Unit
            }
        }
    }
}
