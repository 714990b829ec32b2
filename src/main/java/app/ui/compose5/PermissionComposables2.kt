/*
 * Stateless Compose pieces for a screen: a tappable action row with an optional icon, an optional
 * subtitle and a loading overlay; a permission rationale banner; a dialog that wraps that banner
 * in a modal scrim; an empty-list message; a themed host for dialog content; a scaffold that shows
 * a scene name; and a bordered card that can be selected. None of them keep their own state except
 * the list state that StateScaffold remembers. Everything they show comes in as parameters, and
 * every tap goes out through the passed lambdas. The file-level JvmName puts all these top-level
 * functions into one JVM class with that name.
 */
@file:JvmName("PermissionComposables2")

package app.ui.compose5

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.R
import app.dialog.DialogContent
import app.dialog.DialogState
import app.hub.ui.HubActions
import app.hub.ui.HubUiState
import app.studio.TopBarLayout
import app.studio.TopBarSlot
import app.tokens.DefaultSkapaColors
import app.tokens.Dimens
import app.tokens.LayoutConstants
import app.tokens.LocalSkapaColors
import app.ui.components.BorderedCard
import app.ui.components.IndicatorVariant
import app.ui.components.LoadingIndicator
import app.ui.components.ModalScrim
import app.ui.components.clickableItem
import app.ui.icons.SkapaIcon
import app.ui.text.TextColor
import app.ui.text.TextToken
import app.ui2.AppTheme

/**
 * The row's click handler ignores taps while loading is true, so a pending action cannot be
 * started twice. The row still goes through clickableItem, so it is not marked disabled.
 */
@Composable
fun ActionTextRow(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes iconRes: Int?,
    subtitle: String? = null,
    loading: Boolean = false,
    onClick: () -> Unit,
) {
    // The Box exists so the loading indicator can sit on top of the row, centred, without changing
    // the row's layout.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(1.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableItem { if (!loading) onClick() }
                .padding(vertical = Dimens.md),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (iconRes != null) {
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                )
            }
            // weight(1f) gives the text block all the width left over, which keeps the chevron
            // pinned to the end edge even for short titles.
            ConstraintLayout(modifier = Modifier.padding(horizontal = Dimens.sm).weight(1f)) {
                // Both references are created on every composition; description just stays
                // unattached when subtitle is null.
                val (title, description) = createRefs()
                Text(
                    text = text,
                    modifier = Modifier.constrainAs(title) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                )
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        modifier = Modifier.constrainAs(description) {
                            // The subtitle is tied to the title's bottom, so it stacks directly
                            // under it, start-aligned to the same edge.
                            top.linkTo(title.bottom)
                            start.linkTo(parent.start)
                        },
                    )
                }
            }
            // The chevron is drawn whether or not loading is true or an icon is given.
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
            )
        }
        // The Box draws later children over earlier ones, so the indicator covers the centre of
        // the row while the title and icons stay visible.
        if (loading) {
            LoadingIndicator(
                modifier = Modifier.padding(2.dp).align(Alignment.Center),
                variant = IndicatorVariant.Primary,
            )
        }
    }
}

@Composable
fun PermissionRationaleContent(onClick: () -> Unit) {
    // Modifier order matters here: padding comes before clip and background, so the margins stay
    // outside the rounded, coloured banner. clickable comes after clip, so its ripple follows the
    // rounded shape.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.md)
            .padding(top = Dimens.lg)
            .padding(bottom = Dimens.ms)
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.banner_corner_radius)))
            .background(colorResource(id = R.color.banner_background))
            .clickable { onClick() },
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The text column takes the remaining width, so long messages wrap instead of pushing
            // the 40dp icon off the row.
            Column(modifier = Modifier.weight(1f)) {
                TextToken.Body.Title(
                    text = stringResource(id = R.string.permission_required_title),
                    modifier = Modifier.padding(start = Dimens.md, top = Dimens.md, end = Dimens.sm),
                    textColor = TextColor.Primary,
                )
                TextToken.Caption.Text(
                    text = stringResource(id = R.string.permission_required_message),
                    modifier = Modifier.padding(
                        start = Dimens.md,
                        top = Dimens.xxs,
                        end = Dimens.sm,
                        bottom = Dimens.md,
                    ),
                    textColor = TextColor.Secondary,
                )
            }
            val icon = SkapaIcon.Accessibility
            // padding comes before size, so the end margin sits outside the 40dp square.
            // RoundedCornerShape(20) is a percentage, giving 20% of 40dp = 8dp corners. Its
            // colours come straight from DefaultSkapaColors rather than through LocalSkapaColors.
            Image(
                painter = painterResource(id = icon.drawableRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = Dimens.md)
                    .size(40.dp)
                    .clip(RoundedCornerShape(20))
                    .background(DefaultSkapaColors.accentBackground),
                colorFilter = ColorFilter.tint(DefaultSkapaColors.accentContent),
            )
        }
    }
}

/**
 * Taps on the banner call onGoToSettingsClicked, and dismissal is handled by ModalScrim through
 * onDismissed. The caller's modifier is applied to the inner Column, not to the scrim.
 */
@Composable
fun SettingsPermissionDialog(
    modifier: Modifier = Modifier,
    onDismissed: () -> Unit,
    onGoToSettingsClicked: () -> Unit,
) {
    ModalScrim(onDismiss = onDismissed) {
        Column(modifier = modifier) {
            PermissionRationaleContent(onClick = onGoToSettingsClicked)
        }
    }
}

/**
 * [SettingsPermissionDialog] with its modifier given, under the JVM name the compiled lambdas call it by
 * (app.injection.DualActionLambda kind 5: modifier, dismiss action, settings action, composer, changed).
 */
@Composable
@JvmName("SettingsPermissionDialog")
fun SettingsPermissionDialogWithModifier(modifier: Modifier, onDismissed: () -> Unit, onGoToSettingsClicked: () -> Unit) =
    SettingsPermissionDialog(modifier, onDismissed, onGoToSettingsClicked)

@Composable
fun EmptyStateMessage() {
    // Takes no parameters and always shows the same string resource, indented to match the other
    // content margins.
    TextToken.Body.Text(
        text = stringResource(id = R.string.empty_coffee_sort_list),
        modifier = Modifier.padding(horizontal = Dimens.md),
        textColor = TextColor.Tertiary,
    )
}

@Composable
fun ThemedDialogContent(dialog: DialogState) {
    // Wrapping in AppTheme means DialogContent reads the values AppTheme provides, wherever this
    // is composed.
    AppTheme {
        DialogContent(dialog = dialog)
    }
}

@Composable
fun StateScaffold(
    state: HubUiState,
    actions: HubActions,
) {
    // state.sceneName appears twice: once in the top bar and once in the single list item.
    // rememberLazyListState keeps the scroll position across recompositions.
    TopBarLayout.LazyContent(
        modifier = Modifier.fillMaxSize(),
        topBar = TopBarSlot {
            Row {
                Text(text = state.sceneName)
            }
        },
        listState = rememberLazyListState(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        item {
            Column(modifier = Modifier.fillMaxSize().padding(Dimens.sm)) {
                Text(text = state.sceneName)
            }
        }
    }
}

/**
 * Three flags act separately: enabled and selected choose the border, checked decides whether a
 * radio button appears, and selected also sets whether that radio button is filled.
 */
@Composable
fun TintedCardSurface(
    @DrawableRes iconRes: Int?,
    @StringRes titleRes: Int,
    description: String? = null,
    selected: Boolean,
    enabled: Boolean = true,
    checked: Boolean = false,
    onClick: () -> Unit,
) {
    // Border is thicker when selected; disabled cards use their own border color
    val (borderColor, borderWidth) = if (!enabled) {
        // enabled is tested first, so a disabled card gets the disabled colour at thin width even
        // when it is selected. For example, enabled=false with selected=true gives borderDisabled
        // and thin.
        LocalSkapaColors.current.borderDisabled to LayoutConstants.thin
    } else if (selected) {
        LocalSkapaColors.current.borderSelected to LayoutConstants.thick
    } else {
        LocalSkapaColors.current.borderDefault to LayoutConstants.thin
    }

    // The outer padding is a margin around the card. contentPadding insets the row inside the
    // border.
    BorderedCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.md),
        onClick = onClick,
        contentPadding = PaddingValues(horizontal = Dimens.md),
        borderColor = borderColor,
        borderWidth = borderWidth,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (iconRes != null) {
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                )
            }
            Column(modifier = Modifier.weight(1f)) {
                Text(text = stringResource(id = titleRes))
                if (description != null) {
                    Text(text = description)
                }
            }
            if (checked) {
                // The radio button calls the same onClick as the card, so tapping either one has
                // the same effect.
                RadioButton(selected = selected, onClick = onClick)
            }
        }
    }
}
