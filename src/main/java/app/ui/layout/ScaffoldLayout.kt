@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.layout

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import designsystem.SettingsListScaffold

/**
 * A screen with [topBar] and [bottomBar] around a lazy list of [content]: the design system's list scaffold
 * ([SettingsListScaffold]), under the name the product-set screen calls it by.
 */
@Composable
fun ScaffoldLayout(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: LazyListScope.() -> Unit,
) = SettingsListScaffold(modifier, topBar, bottomBar, content)

/**
 * The library's horizontal divider in the compiled form the hand-lowered list rows call under this name
 * (modifier, thickness as a raw dp value, packed colour, then the composer and its flags). An argument whose bit
 * is set in [defaults] takes the divider's default: modifier 1, thickness 2, colour 4. The divider is composed
 * again as a whole, so [changed] is not needed.
 */
fun ScaffoldLayout(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
    invokeComposable(composer) {
        HorizontalDivider(
            modifier = if ((defaults and 1) != 0 || modifier == null) Modifier else modifier,
            thickness = if ((defaults and 2) != 0) DividerDefaults.Thickness else Dp(thickness),
            color = if ((defaults and 4) != 0) DividerDefaults.color else Color(color.toULong()),
        )
    }
