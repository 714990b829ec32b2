@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.res.stringResource
import app.ui2.AppTopBar
import app.ui2.BackButton
import com.selravik.system2.R

/**
 * A hand-lowered screen's top bar, as the composable lambda the screen hands its scaffold (the
 * compiled (composer, changed) form). The kind says which bar: 27 is the hub settings screen's
 * (ObmeTixScreens.ObmeTixScreen): its title after the back arrow, which calls [onBack].
 */
class CachedResultFactory(
    private val onBack: () -> Unit,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            27 -> invokeComposable(composer) {
                AppTopBar(
                    title = { Text(stringResource(R.string.hub_settings_title)) },
                    leftContent = { BackButton(onBack) },
                )
            }
        }
    }
}
