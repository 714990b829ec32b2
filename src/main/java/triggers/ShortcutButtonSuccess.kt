@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package triggers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import com.selravik.system2.legacy_app.screens.scenes.trigger.shortcutbutton.success.SuccessShortcutButtonTriggerScreen

/**
 * The end of adding a shortcut button trigger (SuccessShortcutButtonTriggerFragment) in the compiled form
 * ScreenContentLambda kind 26 calls with its composer: [SuccessShortcutButtonTriggerScreen].
 */
object ShortcutButtonSuccess {
    @JvmStatic
    fun successScreen(onDone: () -> Unit, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        invokeComposable(composer) { SuccessShortcutButtonTriggerScreen(onDone) }
}
