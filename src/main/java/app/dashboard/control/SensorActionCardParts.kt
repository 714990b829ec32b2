@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dashboard.control

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.tokens.SpacingTokens
import app.ui.components.ItemSize
import app.ui2.TextVariant
import com.selravik.system2.R

// What the sensor action card's composable lambdas (SensorActionCardLambda kinds 2 and above) draw, in the lowered
// forms they call: the list row, its tinted text and trailing arrow, the tinted icon.

/**
 * The card's link row, in the list row's lowered form: [headline] with [trailing] at its end, at [size]; greyed
 * while not [enabled]. A null [onClick] leaves the row without a tap of its own (the card around it takes it). The
 * slots this row leaves empty (modifier, overline, supporting, leading, colours, elevation) keep their defaults.
 */
@Suppress("UNUSED_PARAMETER")
internal fun components.ListItems.listItem(
    headline: Function2<Composer, Int, Any?>,
    modifier: Modifier?,
    overline: Function2<Composer, Int, Any?>?,
    supporting: Function2<Composer, Int, Any?>?,
    trailing: Function2<Composer, Int, Any?>?,
    colors: Any?,
    size: ItemSize,
    elevation: Float,
    enabled: Boolean,
    interactionSource: Any?,
    onClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = invokeComposable(composer) {
    val padding = when (size) {
        ItemSize.Small -> SpacingTokens.Medium
        ItemSize.Medium -> SpacingTokens.Large
        ItemSize.Large -> SpacingTokens.XLarge
    }
    Row(
        (modifier ?: Modifier).fillMaxWidth().alpha(if (enabled) 1f else 0.38f).padding(vertical = padding),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.Large),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.weight(1f)) { headline(currentComposer, 0) }
        trailing?.invoke(currentComposer, 0)
    }
}

/** The card's link text ("Learn more") in [color], a packed Compose colour. */
class SensorActionLinkText(private val color: Long) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        TextVariant.Body.Text(stringResource(R.string.button_learn_more), color = Color(color.toULong()))
    }
}

/**
 * The link row's trailing arrow in [color], a packed Compose colour (kind 15, the only one built; the arrow kind 2
 * of the card's lambda draws too).
 */
class SensorActionLinkArrow(private val color: Long, @Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        Icon(painterResource(2131231524), contentDescription = null, tint = Color(color.toULong()))
    }
}

/** An icon tinted in a packed Compose colour, in its lowered form. */
object TintedIcons {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun tintedIcon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
    }
}
