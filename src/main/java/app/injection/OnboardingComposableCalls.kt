@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.injection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import app.device.model.LightDevice
import app.scenes2.SceneStateValue
import app.scenes2.SceneViewModel
import app.tokens.Dimens
import app.ui2.LocalAppColors
import app.ui2.TextVariant
import blocks.ComposableBlock
import iconstyle.IconSize
import registration.RegistrationState
import rows.RowIcon
import rows.TextPair

// The members OnboardingComposableLambda's kinds call on the classes that hold them under other names or forms.

/** Kind 4: a block handed in as a row's content, drawn in the current node. */
internal operator fun ComposableBlock.invoke(composer: Composer, changed: Int) =
    invoke(SkippableUpdater<ComposeUiNode>(composer), composer, changed)

/**
 * Kind 0's action card: the outlined card ([app.ui2.ActionCards.IconTextSubtextActionOutlinedCard]) without trailing
 * content, in the same compiled order (modifier, highlighted, unused flag, title, subtitle, image, icon, line
 * limits, click, packed colours, border width, icon resource, badge, composer, changed words, defaults).
 */
internal fun app.ui2.ActionCards.actionCard(
    modifier: Modifier?, highlighted: Boolean, unusedFlag: Boolean, title: String, subtitle: String?,
    leadingImage: Any?, leadingIcon: Any?, maxTitleLines: Int, maxSubtitleLines: Int, onClick: (() -> Unit)?,
    containerColor: Long, borderColor: Long, titleColor: Long, subtitleColor: Long, borderWidth: Float,
    iconRes: Int, badge: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = IconTextSubtextActionOutlinedCard(
    modifier, highlighted, unusedFlag, title, subtitle, leadingImage, leadingIcon, maxTitleLines, maxSubtitleLines,
    onClick, containerColor, borderColor, titleColor, subtitleColor, borderWidth, iconRes, badge, null, composer,
    changed, changed1, defaults,
)

/** A group of cards on the surface colour, spaced like a list's cards; [content] draws them. */
internal fun app.ui2.ActionCards.cardGroup(content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        Column(
            Modifier.fillMaxWidth()
                .background(LocalAppColors.current.surfaceVariant, RoundedCornerShape(Dimens.cornerRadius))
                .padding(Dimens.spaceSmall),
            verticalArrangement = Arrangement.spacedBy(Dimens.spaceSmall),
        ) {
            content(currentComposer, 0)
        }
    }

/**
 * Kind 2's list row: [title] with [subtitle] below and the [trailing] content at its end; a tap calls [onClick].
 * Bit 0 of [defaults] leaves the modifier out; the packed colours (0 = the theme's) and the elevation are not drawn by
 * the plain row.
 */
internal fun components.ListItems.listItem(
    modifier: Modifier?, highlighted: Boolean, title: String, subtitle: String?, leadingIcon: Any?,
    leadingImage: Any?, maxTitleLines: Int, maxSubtitleLines: Int, onClick: (() -> Unit)?, containerColor: Long,
    titleColor: Long, subtitleColor: Long, elevation: Float, trailing: Function2<Composer, Int, Any?>?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = invokeComposable(composer) {
    val base = if (defaults and 1 == 0 && modifier != null) modifier else Modifier
    Row(
        base.fillMaxWidth().then(if (onClick != null) Modifier.clickableRow(onClick) else Modifier)
            .padding(vertical = Dimens.spaceSmall),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.spaceSmall),
    ) {
        Column(Modifier.weight(1f)) {
            if (highlighted) TextVariant.Primary.Heading.Text(title) else TextVariant.Primary.Body.Text(title)
            if (subtitle != null) TextVariant.Secondary.Body.Text(subtitle)
        }
        trailing?.invoke(currentComposer, 0)
    }
}

private fun Modifier.clickableRow(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/**
 * Kinds 15, 16 and 28's information row: a round swatch in [color] (or the [icon] drawable), the [text]'s title with
 * its value below; a tap calls [onClick]. A large [size] draws the swatch at the list's device-icon size.
 */
internal fun components.InfoRows.infoRow(
    modifier: Modifier?, text: TextPair, color: Color?, size: IconSize?, icon: RowIcon?, onClick: (() -> Unit)?,
    composer: Composer, changed: Int, defaults: Int,
) = invokeComposable(composer) {
    val swatch = if (size == IconSize.Large) Dimens.iconSize * 1.5f else Dimens.iconSize
    Row(
        (modifier ?: Modifier).fillMaxWidth().then(if (onClick != null) Modifier.clickableRow(onClick) else Modifier)
            .padding(vertical = Dimens.spaceSmall),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.spaceMedium),
    ) {
        if (icon != null) {
            Icon(painterResource(icon.iconRes), contentDescription = null, modifier = Modifier.size(swatch), tint = color ?: LocalAppColors.current.icon)
        } else if (color != null) {
            androidx.compose.foundation.layout.Box(Modifier.size(swatch).background(color, CircleShape))
        }
        Column(Modifier.weight(1f)) {
            TextVariant.Primary.Body.Text(text.title)
            TextVariant.Secondary.Body.Text(text.value)
        }
    }
}

/**
 * The else kind's radio row ([screens.RadioRows.RadioRow]) for a row whose selection is handled by its list (no
 * click of its own): [indent] in dp.
 */
internal fun screens.RadioRows.radioRow(
    title: String, subtitle: String?, selected: Boolean, leading: Any?, trailing: Any?, showDivider: Boolean,
    indent: Int, modifier: Modifier?, onClick: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int,
) = RadioRow(title, subtitle, selected, leading, trailing, showDivider, indent.toFloat(), modifier, onClick ?: {}, composer, changed, defaults)

/** Kind 1's back: the scene-name screen's fragment pops on Back (ActionDispatcher2 kind 16). */
internal fun SceneViewModel.onBackPressed() {
    sendEvent(SceneStateValue.Back)
}

/** Kind 11's info-screen button: opens the screen this state registered its launcher for. */
internal val RegistrationState.action: () -> Unit
    get() = { registration.launch(null) }

/** Kind 25: a light counts as active while it is on and reachable. */
internal fun LightDevice.isActive(): Boolean = isOn && reachable

/** Kind 7's warning card for a warning that may have no icon: the kit's card when it has one, else its texts alone. */
internal fun components.WarningCards.warningCard(iconRes: Int?, title: String, text: String, composer: Composer, changed: Int) {
    if (iconRes != null) {
        warningCard(iconRes, title, text, composer, changed)
    } else {
        invokeComposable(composer) {
            Column(
                Modifier.fillMaxWidth().padding(vertical = Dimens.spaceXSmall)
                    .background(LocalAppColors.current.surfaceVariant, RoundedCornerShape(Dimens.cornerRadius))
                    .padding(Dimens.spaceMedium),
                verticalArrangement = Arrangement.spacedBy(Dimens.spaceXSmall),
            ) {
                TextVariant.Primary.Heading.Text(title)
                TextVariant.Secondary.Body.Text(text)
            }
        }
    }
}
