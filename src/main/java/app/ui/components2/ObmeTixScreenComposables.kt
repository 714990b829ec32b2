@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.components2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.settings.ui.ObmeTixHolder
import app.tokens.Dimens
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ControlAnywhereFragment
import app.ui2.AppTheme

/**
 * The closing row of the hub settings list (ObmeTixContent's last item, `ScreenComposables(callbacks, 3)`):
 * a divider under the last section and the list's bottom space. Kind 3 is the only one a call site creates.
 */
fun ScreenComposables(callbacks: ObmeTixHolder, kind: Int): Function3<LazyItemScope, Composer, Int, Unit> =
    ObmeTixListEnd(callbacks, kind)

private class ObmeTixListEnd(val callbacks: ObmeTixHolder, val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            invokeComposable(composer) {
                HorizontalDivider(color = AppTheme.colors.divider)
                Spacer(Modifier.height(Dimens.itemSpacing))
            }
        }
    }
}

/**
 * The veil over the Control anywhere picture while the feature is off (ControlAnywhereSectionContent's
 * `AnimatedVisibility(content = ScreenComposables(fragment, 2))`, shown with the greyed picture): the screen's
 * background, half see-through, over the whole picture. Kind 2 is the only one a call site creates.
 */
fun ScreenComposables(fragment: ControlAnywhereFragment, kind: Int): @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(Modifier.fillMaxSize().background(AppTheme.colors.screenBackground.copy(alpha = 0.5f)))
}
