@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose5

import androidx.compose.foundation.Image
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.tokens.AppShapes
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppTheme

/** The outlined configuration cards of the device settings screens, in the compiled form their lowered bodies call. */
object ConfigurationCards {

    /**
     * A device configuration card (the sensor action screen's chime and lights cards): the section [label] above an
     * outlined card with the icon [iconRes], [title], [subtitle] and the [trailing] content (the section's switch or
     * progress); a tap calls [onClick]. A [checked] card (its action on) gets the accent border; a card that is not
     * [enabled] (nothing it acts on is reachable) is dimmed. The values come in the compiled order: the slots the
     * callers leave to their defaults ([unusedFlag], [badge], [leadingImage], [leadingIcon], [maxTitleLines],
     * [maxSubtitleLines]), [onCheckedChange] (the trailing switch reports the change itself), the colours packed in
     * Longs (0 the theme's), the border width in dp (0 the thin border), the composer, the changed-flag words and the
     * defaults mask (a set bit takes the parameter's default).
     */
    @JvmStatic
    fun DeviceConfigurationOutlinedCard(
        modifier: Modifier?,
        checked: Boolean,
        title: String,
        subtitle: String?,
        unusedFlag: Boolean,
        enabled: Boolean,
        label: String?,
        badge: Any?,
        iconRes: Int,
        leadingImage: Any?,
        leadingIcon: Any?,
        maxTitleLines: Int,
        maxSubtitleLines: Int,
        onCheckedChange: Function1<*, *>?,
        onClick: Function0<*>?,
        containerColor: Long,
        borderColor: Long,
        titleColor: Long,
        subtitleColor: Long,
        borderWidth: Float,
        trailing: Function2<Composer, Int, Any?>?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        fun color(bit: Int, packed: Long, fallback: Color) = if (given(bit) && packed != 0L) Color(packed.toULong()) else fallback
        val colors = AppTheme.colors
        val base = if (given(0) && modifier != null) modifier else Modifier
        val click = if (given(14)) onClick else null
        val edge = color(16, borderColor, if (checked) colors.accent else colors.border)
        val width = if (given(19) && borderWidth > 0f) borderWidth.dp else 1.dp
        Column(modifier = base.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
            if (given(6) && label != null) {
                Text(text = label, style = LocalAppTypography.current.label.regular, color = colors.textSecondary)
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(if (given(5) && !enabled) 0.5f else 1f)
                    .border(width, edge, AppShapes.card)
                    .clickable(enabled = click != null) { click?.invoke() }
                    .padding(Dimens.contentPadding),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Dimens.contentPadding),
            ) {
                if (given(8) && iconRes != 0) Image(painter = painterResource(iconRes), contentDescription = null)
                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
                    Text(text = title, style = LocalAppTypography.current.body.regular, color = color(17, titleColor, colors.textPrimary))
                    val sub = if (given(3)) subtitle else null
                    if (!sub.isNullOrEmpty()) {
                        Text(text = sub, style = LocalAppTypography.current.body.small, color = color(18, subtitleColor, colors.textSecondary))
                    }
                }
                if (given(20) && trailing != null) trailing.invoke(currentComposer, 0)
            }
        }
    }
}
