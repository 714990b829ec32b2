/*
 * Adapts a typed callback to an untyped one-argument function. Kind 0 passes the argument on as a
 * Device. Any other kind passes an AudioSource's id and sceneShuffled flag as a Pair.
 */
package app.devices.actions

import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource
import com.selravik.system2.legacy_core.model.Device

class ForwardingCallback(
        private val kind: Int,
        private val callback: Function1<Any, Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                // An argument of the wrong type throws ClassCastException before the callback
                // runs.
                this.callback.invoke(p1 as Device)
            }
            1 -> {
                val source = p1 as AudioSource
                this.callback.invoke(Pair(source.id, source.sceneShuffled))
            }
            else -> {
                val source = p1 as AudioSource
                this.callback.invoke(Pair(source.id, source.sceneShuffled))
            }
        }
        // The callback's result is dropped, so Unit is always returned.
        return Unit
    }
}
