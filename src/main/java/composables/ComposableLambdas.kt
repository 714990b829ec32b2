@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.res.stringResource
import app.settings.ui.updateStateText
import app.ui2.topBarWithTitleAndBack
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.UpdateViewModelUiState

/**
 * Compiled composable bodies without a scope (composer, changed) that draw from the two values handed in; [kind]
 * says which. Kind 13: the hub update screen's top bar (app.settings.ui.SettingsItemContent mode 1): [first] is the
 * screen's UpdateViewModelUiState, [second] the back action. While an install the user started runs, the title
 * tells its step; else it is the screen's title.
 */
class ComposableLambdas(private val kind: Int, private val first: Any?, private val second: Any?) :
    Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            13 -> {
                val state = first as UpdateViewModelUiState?
                val onBack = second as (() -> Unit)?
                invokeComposable(composer) {
                    val title = if (state != null && state.isUserInstall) {
                        stringResource(updateStateText(state.updateState))
                    } else {
                        stringResource(R.string.update_screen_title)
                    }
                    topBarWithTitleAndBack({ Text(title) }, onBackClick = { onBack?.invoke() })
                }
            }
        }
    }
}
