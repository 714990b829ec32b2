@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.lifecycle.LifecycleOwner
import app.devices.ui.SceneScreenState
import app.devices.ui.ShortcutButtonViewModel

/**
 * Base of a screen's dialog states: the promotion screen's state holds one (PromotionUiState.dialogState).
 * The shrinker merged the lifecycle composables' compiled entry points into it; the companion keeps them
 * for the Java callers (the composer and changed flags come last, as in compiled code).
 */
open class LifecycleComposables {
    companion object {
        /** [StateContent] (the shortcut button screen with its confirmation content) in compiled form. */
        @JvmStatic
        fun StateContent(state: SceneScreenState, viewModel: ShortcutButtonViewModel, composer: Composer, changed: Int) {
            invokeComposable(composer) { app.ui.compose5.StateContent(state, viewModel) }
        }

        /**
         * [ObserveState] in compiled form: a null [lifecycleOwner] stands for the default, the composition's
         * LocalLifecycleOwner.
         */
        @JvmStatic
        fun observeLifecycle(
            state: Any?,
            lifecycleOwner: LifecycleOwner?,
            onEvent: (Any?) -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            invokeComposable(composer) {
                if (lifecycleOwner != null) {
                    ObserveState(state, lifecycleOwner, onEvent)
                } else {
                    ObserveState(state, onEvent = onEvent)
                }
            }
        }
    }
}
