@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.tokens.AppShapes
import app.tokens.Dimens
import app.tokens.LocalAppTypography

/** The outlined action cards of the device settings screens, in the compiled form their hand-lowered screens call. */
object ActionCards {

    /**
     * An outlined card: the icon [iconRes], [title] with [subtitle] below, and the [trailing]
     * content at its end; a tap calls [onClick]. A [highlighted] card (a setting that still needs
     * attention) gets the warning border. The values come in the compiled order: the slots the
     * callers always leave to their defaults ([unusedFlag], [leadingImage], [leadingIcon],
     * [maxTitleLines], [maxSubtitleLines], [badge]), the colours packed in Longs (0 the theme's) and
     * the border width in dp (0 the thin border), then the composer, two changed-flag words and the
     * defaults mask (a set bit takes the parameter's default).
     */
    @JvmStatic
    fun IconTextSubtextActionOutlinedCard(
        modifier: Modifier?,
        highlighted: Boolean,
        unusedFlag: Boolean,
        title: String,
        subtitle: String?,
        leadingImage: Any?,
        leadingIcon: Any?,
        maxTitleLines: Int,
        maxSubtitleLines: Int,
        onClick: Function0<*>?,
        containerColor: Long,
        borderColor: Long,
        titleColor: Long,
        subtitleColor: Long,
        borderWidth: Float,
        iconRes: Int,
        badge: Any?,
        trailing: Function2<Composer, Int, Any?>?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        fun color(bit: Int, packed: Long, fallback: Color) = if (given(bit) && packed != 0L) Color(packed.toULong()) else fallback
        val isHighlighted = given(1) && highlighted
        val base = if (given(0) && modifier != null) modifier else Modifier
        val click = if (given(9)) onClick else null
        val edge = color(11, borderColor, if (isHighlighted) appColors().borderWarning else appColors().border)
        val width = if (given(14) && borderWidth > 0f) borderWidth.dp else 1.dp
        Row(
            modifier = base
                .fillMaxWidth()
                .background(color(10, containerColor, Color.Transparent), AppShapes.card)
                .border(width, edge, AppShapes.card)
                .clickable(enabled = click != null) { click?.invoke() }
                .padding(Dimens.Medium),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dimens.Medium),
        ) {
            Image(painter = painterResource(iconRes), contentDescription = null)
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(Dimens.ExtraSmall)) {
                Text(text = title, style = LocalAppTypography.current.body.regular, color = color(12, titleColor, appColors().textPrimary))
                val sub = if (given(4)) subtitle else null
                if (sub != null) {
                    Text(text = sub, style = LocalAppTypography.current.body.small, color = color(13, subtitleColor, appColors().textSecondary))
                }
            }
            if (given(17) && trailing != null) trailing.invoke(currentComposer, 0)
        }
    }
}
