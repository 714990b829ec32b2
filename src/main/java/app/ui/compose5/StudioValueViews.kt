/*
 * Builds three Compose pieces and a float helper: an action card row with an icon, a title, an
 * optional status line and an action chip; a divided value row whose icon, text and trailing icon
 * dim when disabled; and a details screen that puts a header and body into the app scaffold. In
 * the action card, taps on the inner row and on the chip both go through one remembered
 * ThrottledAction, while the outer row calls the callback directly. The lerp helper blends two
 * floats linearly.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("StudioValueViews")

package app.ui.compose5

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ui.text.IconValue
import ui.text.toStudioValue
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui.components.SizeVariant
import app.ui.details.DetailsBody
import app.ui.details.DetailsHeader
import app.ui.details.DetailsState
import app.ui.lambdas2.ComposeVariants
import app.ui.lambdas2.TextOptions
import app.ui.scaffold.AppScaffold
import app.ui.scaffold.HeaderSlot
import app.ui2.AppTheme
import app.ui2.AppDivider as ListDivider
import app.ui2.labeledChipDefault
import app.ui2.simpleClickable
import app.util.ThrottledAction
import components.StudioIcon

@Composable
fun showActionCard(
    modifier: Modifier = Modifier,
    icon: Int,
    title: Int,
    action: Int,
    status: String?,
    onActionClick: () -> Unit,
    enabled: Boolean = true
) {
    // Keyed on onActionClick, so the wrapper lambda keeps its identity across recompositions until
    // the callback changes; it calls onActionClick without the throttle.
    val onRowClick = remember(onActionClick) { { onActionClick() } }
    Row(
        modifier = modifier.padding(horizontal = Dimens.horizontalPadding).simpleClickable(onClick = onRowClick)
            .fillMaxWidth(1f),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Shared by the inner row and the action chip
        val throttle = remember { ThrottledAction() }
        // The inner row and the chip share the same throttle instance, so taps on either count
        // against one throttle window.
        Row(modifier = Modifier.composed {
            clickable { throttle.runThrottled(onActionClick) }
        }.fillMaxWidth(1f), verticalAlignment = Alignment.CenterVertically) {
            Image(
                painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = Dimens.verticalGap + Dimens.smallGap)
                    .padding(end = Dimens.iconSize),
                colorFilter = ColorFilter.tint(AppTheme.colorScheme.onBackground)
            )

            // The weight makes the text column take the width left between the image and the chip,
            // so a long title is cut to one line instead of pushing the chip out.
            Column(modifier = Modifier.weight(1f)) {
                ComposeVariants.Primary.bodyText(
                    stringResource(title),
                    modifier = Modifier.fillMaxWidth(1f),
                    options = TextOptions(maxLines = 1)
                )
                // A null status drops the subtitle; an empty string still renders an empty line.
                if (status != null) {
                    ComposeVariants.Secondary.subtitleText(
                        status,
                        modifier = Modifier.fillMaxWidth(1f),
                        options = TextOptions(maxLines = 1)
                    )
                }
            }

            // The enabled flag reaches only the chip; the inner row's clickable does not check it.
            labeledChipDefault(
                label = stringResource(action),
                modifier = Modifier.padding(start = Dimens.iconSize),
                enabled = enabled,
                sizeVariant = SizeVariant.Small,
                onClick = remember(throttle, onActionClick) { { throttle.runThrottled(onActionClick) } }
            )
        }
    }
}

@Composable
fun showValueRow(
    text: String,
    icon: Int,
    enabled: Boolean,
    onClick: () -> Unit
) {
    var modifier = Modifier.fillMaxWidth(1f)
    // A disabled row gets no clickable modifier, so taps anywhere on it do nothing.
    modifier = when (enabled) {
        true -> modifier.then(Modifier.clickable(onClick = onClick))
        false -> modifier
    }
    Column(modifier = modifier) {
        ListDivider()
        Row(
            modifier = Modifier.fillMaxWidth(1f).padding(vertical = Dimens.horizontalPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The raw icon Int is turned into an IconValue before StudioIcon draws it.
            val iconValue = icon.toStudioValue<IconValue>()
            // The tint rule used here (contentPrimary when enabled, otherwise contentDisabled) is
            // repeated for the text and the trailing icon, so all three dim together.
            StudioIcon(
                value = iconValue,
                contentDescription = null,
                tint = if (enabled) AppTheme.palette.contentPrimary else AppTheme.palette.contentDisabled
            )
            // Its weight fills the space between the two icons; longer text wraps to at most two
            // lines.
            Text(
                text,
                modifier = Modifier.padding(start = Dimens.gap).weight(1f),
                color = if (enabled) AppTheme.palette.contentPrimary else AppTheme.palette.contentDisabled,
                maxLines = 2,
                style = LocalAppTypography.current.body.medium
            )
            // The trailing icon comes from a fixed resource id rather than a parameter.
            Icon(
                painterResource(2131231133),
                contentDescription = null,
                tint = if (enabled) AppTheme.palette.contentPrimary else AppTheme.palette.contentDisabled
            )
        }
    }
}

@Composable
fun showDetailsScreen(state: DetailsState, enabled: Boolean, visible: Boolean) {
    // Passes all three arguments through unchanged.
    showDetailsScreenContent(state, enabled, visible)
}

@Composable
fun showDetailsScreenContent(state: DetailsState, enabled: Boolean, visible: Boolean) {
    // DetailsHeader goes into the scaffold's header slot, and DetailsBody into its content.
    AppScaffold.Screen(
        header = HeaderSlot(true, true) { DetailsHeader(state) }
    ) {
        DetailsBody(enabled, state, visible)
    }
}

/**
 * Linear interpolation: t = 0 gives x and t = 1 gives y. With x = 10, y = 20 and t = 0.25, the
 * result is 20 × 0.25 + 10 × 0.75 = 12.5. The value of t is not clamped, so t = 2 gives 30.
 */
fun lerp(x: Float, y: Float, t: Float): Float {
    return y * t + x * (1f - t)
}

/**
 * [showValueRow] in the compiled form the lowered settings toggle (app.settings.ToggleComposable variant 1) calls it
 * by: the icon, the changed flags and the composer first, then the click, the text and the enabled flag.
 */
fun showValueRow(
    icon: Int,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    composer: androidx.compose.runtime.Composer,
    onClick: Function0<Unit>,
    text: String,
    enabled: Boolean,
) = androidx.compose.runtime.invokeComposable(composer) { showValueRow(text, icon, enabled, onClick) }
