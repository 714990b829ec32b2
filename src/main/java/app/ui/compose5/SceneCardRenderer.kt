/*
 * Composables for scene cards and their companions: each scene card shows a title, an optional
 * subtitle and a strip of overlapping room colour chips beside a circular icon button, and sibling
 * functions render an add-card, a placeholder card and a confirmation dialog. Tapping the card
 * body passes the scene to sceneDetails, while tapping its icon passes it to sceneTriggered, and
 * the button's style follows the scene's selected flag. A list helper at the end builds a new list
 * and leaves its receiver unchanged.
 */
@file:JvmName("SceneCardRenderer")

package app.ui.compose5

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dashboard.ui.DialogGradients
import app.tokens.ColorTokens
import app.tokens.Dimens
import app.tokens.LocalTypography
import app.tokens.SpacingTokens
import app.ui.components.DefaultButtonStyle
import app.ui.components.SelectedButtonStyle
import app.ui2.ActionButton
import app.ui2.AppText
import app.ui2.AppTheme
import app.ui2.ConfirmationDialog
import app.ui2.dimenToDp
import app.ui2.getIconResId
import app.ui2.mediumShape
import app.ui2.resourceColor
import app.ui2.sceneIconToKey
import app.ui2.smallShape
import app.ui2.size
import app.ui2.stringResource
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard
import compose2.DismissibleFeatureCardContainerColors

/** Icon button drawn on a circular background; its style follows [selected]. */
@Composable
fun IconButton(
    iconResId: Int,
    selected: Boolean,
    onAction: () -> Unit
) {
    // Despite the name, this dimension sets the ActionButton's size below, so changing it resizes
    // the icon and its circle.
    val paddingDp = dimenToDp(R.dimen.spacing_xxxs)
    // Read during composition and captured as a plain Color by the draw lambda below.
    val circleColor = AppTheme.materialColors.background
    // wrapContentSize shrinks the box to the button, and drawCircle with no radius uses half the
    // box's shorter side around its centre, so the circle always fits the button's bounds.
    Box(
        modifier = Modifier.wrapContentSize().drawBehind { drawCircle(circleColor) },
        contentAlignment = Alignment.Center
    ) {
        // A true selected flag picks SelectedButtonStyle; false picks DefaultButtonStyle.
        ActionButton(
            iconResId,
            null,
            Modifier.size(paddingDp),
            style = if (selected) SelectedButtonStyle else DefaultButtonStyle,
            onClick = onAction
        )
    }
}

/**
 * [roomColorStrip] with its border colour given, under the plain JVM name the compiled restart lambda
 * (app.dashboard.home.SwitchedComposable) calls it by.
 */
@Composable
@JvmName("roomColorStrip")
fun roomColorStripAllArgs(roomColors: List<Int>, borderColor: Color) = roomColorStrip(roomColors, borderColor)

/** Overlapping chips, one per room color. */
@Composable
fun roomColorStrip(roomColors: List<Int>, borderColor: Color = AppTheme.colors.surface) {
    // The negative spacing pulls each chip back over the one before it, so the chips overlap and
    // later chips draw on top; if medium were 16.dp, each 28.dp chip would start 12.dp after the
    // previous one.
    Row(
        horizontalArrangement = Arrangement.spacedBy(-SpacingTokens.medium)
    ) {
        // An empty list gives an empty Row. The border is drawn first, then padding of the same
        // thickness, then the fill, so each colour sits inside its border.
        roomColors.forEach { color ->
            Box(
                modifier = Modifier.size(28.dp, 20.dp)
                    .colorBorder(Dimens.thinBorder, borderColor, smallShape())
                    .padding(Dimens.thinBorder)
                    .background(resourceColor(color))
            )
        }
    }
}

@Composable
fun AddSceneCard(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Only the modifier and click handler vary; the content is always AddSceneCardContent.
    ClickableCard(modifier, onClick, content = { AddSceneCardContent() })
}

@Composable
fun confirmDialog(
    modifier: Modifier,
    onClick: () -> Unit,
    onDismiss: () -> Unit
) {
    val title = stringResource(R.string.native_buy_dialog_title)
    val subtitle = stringResource(R.string.cart_confirmation)
    // The backgroundColors given here are replaced with DialogGradients.sceneBackground when the
    // colours are passed on below.
    val dialogState = DismissibleFeatureCardContainerColors(
        backgroundColors = listOf(
            AppTheme.colors.highlight,
            AppTheme.colors.highlight
        ),
        closeActionTintColor = ColorTokens.Default.closeIcon,
        closeActionBackgroundColor = ColorTokens.Default.closeIcon,
        titleColor = AppTheme.colors.onHighlight,
        primaryActionBackgroundColor = AppTheme.colors.imageBackground,
        subtitleColor = AppTheme.colors.highlight,
        primaryActionTintColor = AppTheme.colors.onHighlight
    )
    // onDismiss is passed before onClick; keep this order in line with ConfirmationDialog's
    // parameters.
    ConfirmationDialog(
        title,
        subtitle,
        modifier,
        dialogState.copy(backgroundColors = DialogGradients.sceneBackground),
        onDismiss,
        onClick
    )
}

@Composable
fun ScenePlaceholderCard(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Uses the same width and medium shape modifiers as sceneCard's outer Box, so a placeholder
    // occupies the same footprint as a scene card.
    BoxWithConstraints(
        modifier = modifier.fillMaxWidth().applyGraphicsLayer(mediumShape())
    ) {
        ScenePlaceholderContent(onClick)
    }
}

@Composable
fun sceneCard(
    modifier: Modifier,
    scene: SceneCard,
    sceneTriggered: (SceneCard) -> Unit,
    sceneDetails: (SceneCard) -> Unit
) {
    // clickable comes before padding, so the whole card including its padding is the tap area for
    // sceneDetails.
    Box(
        modifier = modifier.fillMaxWidth()
            .applyGraphicsLayer(mediumShape())
            .background(AppTheme.colors.surface)
            .clickable { sceneDetails(scene) }
            .padding(SpacingTokens.small)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column only the width left after the icon button is
            // measured, so long titles cannot push the button out of the row.
            Column(modifier = Modifier.weight(1f).fillMaxWidth()) {
                AppText(
                    modifier = Modifier.fillMaxWidth(),
                    text = scene.title,
                    color = AppTheme.colors.textPrimary,
                    backgroundColor = AppTheme.colors.surface,
                    spacing = SpacingTokens.xSmall,
                    style = LocalTypography.current.heading.small
                )
                // Copied to a local so the null check below can smart-cast it to non-null.
                val subtitle = scene.subtitle
                if (subtitle != null) {
                    AppText(
                        modifier = Modifier.fillMaxWidth(),
                        text = subtitle,
                        color = AppTheme.colors.textSecondary,
                        backgroundColor = AppTheme.colors.surface,
                        spacing = SpacingTokens.xSmall,
                        style = LocalTypography.current.body.small
                    )
                }
                // The spacer is added only with the chips, so cards without room colours get no
                // trailing gap.
                if (scene.roomColors.isNotEmpty()) {
                    Spacer(Modifier.height(SpacingTokens.medium))
                    roomColorStrip(scene.roomColors)
                }
            }
            // The icon id comes from mapping scene.icon to a key and then to a resource id.
            IconButton(
                getIconResId(scene.icon.sceneIconToKey()),
                scene.selected,
                { sceneTriggered(scene) }
            )
        }
    }
}

/** Returns a new list holding this list's items followed by [element]. */
fun <T> List<T>.withAdded(element: T): List<T> {
    // toMutableList copies the items, so the receiver is left as it was; for example [a,
    // b].withAdded(c) returns [a, b, c].
    val result = toMutableList()
    result.add(element)
    return result
}

/** Appends the items of [other] whose key, as given by [selector], is not already present in this list. */
fun <T, K> List<T>.plusDistinctBy(other: List<T>, selector: (T) -> K): List<T> =
    this + other.filter { item -> !map(selector).contains(selector(item)) }
