@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.tokens.Dimens
import app.ui.lambdas2.ComposeVariants
import app.ui2.AppTopBar
import app.ui2.BackButton

/** Top bar pieces of the hand-lowered screens (app.estimate.ComposeLambda), read as `Screens.x`. */
object ScreenBars {
    /**
     * A text button in a top bar: [title], which calls [onClick]. Bits of [defaults]: 2 no
     * [modifier], 8 enabled (a left-out [enabled] means the button can be pressed).
     */
    @JvmStatic
    fun textAction(title: String, modifier: Modifier?, onClick: () -> Unit, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) {
        invokeComposable(composer) {
            TextButton(
                onClick = onClick,
                modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                enabled = defaults and 8 != 0 || enabled,
            ) {
                ComposeVariants.primary.labelText(title, null, null, null, null, currentComposer, 0)
            }
        }
    }

    /** A top bar with the back arrow, which calls [onBack], and [title] (a composable body) in its middle. */
    @JvmStatic
    fun titledBackBar(title: Function2<Composer, Int, Unit>, onBack: () -> Unit, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            AppTopBar(title = { title(currentComposer, 0) }, leftContent = { BackButton(onBack) })
        }
    }
}

/** List rows of the hand-lowered screens, read as `LayoutUtils.x`. */
object RowLayouts {
    /**
     * A full-width row that calls [onClick] when tapped: the drawable [iconRes] (left out when bit 2
     * of [defaults] is set) and [title].
     */
    @JvmStatic
    fun clickableRow(iconRes: Int, changed: Int, defaults: Int, composer: Composer, onClick: () -> Unit, title: String) {
        invokeComposable(composer) {
            Row(
                Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = Dimens.screenPadding, vertical = Dimens.itemSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (defaults and 2 == 0) {
                    Icon(painterResource(iconRes), contentDescription = null)
                    Spacer(Modifier.width(Dimens.itemSpacing))
                }
                ComposeVariants.primary.bodyText(title, null, null, null, null, currentComposer, 0, 0x1e)
            }
        }
    }
}

typealias Screens = ScreenBars

typealias LayoutUtils = RowLayouts
