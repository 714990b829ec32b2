/*
 * Renders the detail screen for one advice item from a State snapshot and sends every user action
 * to the AdviceViewModel through method references. AdviceDetailScreen stacks these layers inside
 * one full-size Box: a scrolling column with an optional header image and the text, an overlay bar
 * with back and save buttons, a pinned bottom action button, and the success, error and discard
 * overlays from AdviceScreenStates. Later Box children draw on top, so this order keeps the
 * overlays above the content. A single ScrollState is created in AdviceDetailScreen and passed to
 * AdviceDetailBody, which lets the top bar react to scrolling. The file ends with a Modifier
 * extension that pairs a click handler with a selected semantics flag.
 */
@file:JvmName("AdviceDetailContent")
package app.ui2

import brisarel.AdviceViewModel
import brisarel.ImageHeight
import brisarel.State
import androidx.compose.foundation.Indication
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import com.selravik.system2.domain.model.home.energy.AdviceStatus
import com.selravik.system2.domain.model.home.energy.AdviceType
import components.IconButtonSize
import components.IconStyleDefault
import app.ui.components.ItemSize
import app.ui.components.ItemStyleDefault
import components.PlainButtonStyle
import app.ui.components.TextLabel
import energy.Advice
import images.RemoteImage
import modifiers.bottomBarBackground
import modifiers.topBarBackground
import placement.ContentSide
import app.tokens.Dimens
import app.tokens.LocalSkapaColors
import topbar.BackButton
import topbar.NavigationSlot
import app.studio.TopBar
import app.ui2.TextVariant as TextStyles
import widgets.BottomSheet
import widgets.DiscardTipSheetContent
import widgets.ErrorDialog
import widgets.SuccessAnimation

@Composable
fun AdviceDetailScreen(
    state: State,
    viewModel: AdviceViewModel
) {
    // When state.advice is null the composable returns before drawing anything, so the overlays
    // and dialogs in AdviceScreenStates are not composed either.
    val advice: Advice = state.advice ?: return
    // AdviceDetailBody also reads this state, so scrolling the column changes the top bar's
    // background.
    val scrollState = rememberScrollState()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState)
        ) {
            val imageUrl = advice.imageUrl
            // isNullOrEmpty treats both null and an empty URL as having no image, and a
            // SpaceXXLarge spacer takes the image's place.
            if (!imageUrl.isNullOrEmpty()) {
                // The image is forced to ImageHeight and cropped to the full width, and the
                // background colour fills any area the image does not cover.
                RemoteImage(
                    url = imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .background(LocalSkapaColors.current.imageBackground)
                        .requiredHeight(ImageHeight)
                        .fillMaxWidth(),
                    contentScale = ContentScale.Crop,
                    onState = {}
                )
            } else {
                Spacer(modifier = Modifier.height(Dimens.SpaceXXLarge))
            }
            var textModifier: Modifier = Modifier
                .padding(Dimens.SpaceLarge)
                .fillMaxWidth()
            // Without a header image the text starts right below the status bar
            textModifier = when (imageUrl.isNullOrEmpty()) {
                true -> textModifier.then(Modifier.statusBarsPadding())
                false -> textModifier
            }
            Column(modifier = textModifier) {
                TextStyles.Body.Label(text = stringResource(state.titleRes))
                Spacer(modifier = Modifier.height(Dimens.SpaceXSmall))
                TextStyles.Title.Text(text = advice.title)
                // The tag appears only when the advice is Implemented and the state also supplies
                // a date, so an Implemented advice with a null implementedDate shows no tag.
                if (advice.status == AdviceStatus.Implemented) {
                    val implementedDate = state.implementedDate
                    if (implementedDate != null) {
                        Spacer(modifier = Modifier.height(Dimens.SpaceXSmall))
                        StatusTag(
                            TextLabel("${stringResource(2132018629)} \u00b7 $implementedDate"),
                            null
                        )
                    }
                }
                Spacer(modifier = Modifier.height(Dimens.SpaceMedium))
                TextStyles.Body.Text(text = advice.description)
                // The dismiss button is composed only when isTipDismissible is true, and it is
                // centred horizontally within the text column.
                if (state.isTipDismissible) {
                    Spacer(modifier = Modifier.height(Dimens.SpaceMedium))
                    ActionButton(
                        text = stringResource(2132018624),
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        style = PlainButtonStyle,
                        size = ItemSize.Small,
                        onClick = viewModel::onDismissTip
                    )
                }
                // This spacer leaves extra scrollable room after the text, because the main button
                // in the bottom Box is drawn over the lower edge of the screen.
                Spacer(modifier = Modifier.height(Dimens.SpaceXXLarge))
            }
        }
        // The bar is composed after the scrolling column so that it draws over the column's top
        // edge.
        AdviceDetailBody(
            scrollState = scrollState,
            advice = advice,
            viewModel = viewModel
        )
        // Because this Box is aligned to BottomCenter outside the scrolling column, it stays fixed
        // while the content scrolls. Its label, style and icon come from state.mainButton, so the
        // state decides how the button looks, but a click always goes to onMainActionClick.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .bottomBarBackground()
        ) {
            val mainButton = state.mainButton
            ActionButton(
                text = stringResource(mainButton.labelRes),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.SpaceLarge)
                    .padding(bottom = Dimens.SpaceMedium),
                style = mainButton.style,
                icon = mainButton.icon,
                onClick = viewModel::onMainActionClick
            )
        }
        // The overlays are composed last so they draw above the content and the bars.
        AdviceScreenStates(
            state = state,
            viewModel = viewModel
        )
    }
}

/**
 * Draws the overlay bar that holds the back button and the save-for-later toggle. Its background
 * depends on the scroll position and on whether the advice has an image.
 */
@Composable
private fun AdviceDetailBody(
    scrollState: ScrollState,
    advice: Advice,
    viewModel: AdviceViewModel
) {
    var modifier: Modifier = Modifier.fillMaxWidth()
    // Once the content scrolls under the header image, the bar gets its own background
    val scrolledOverImage = scrollState.value > 0 && !advice.imageUrl.isNullOrEmpty()
    // With an image and scrollState.value at 0, no background is added and the bar sits over the
    // image. After a scroll of even one pixel, topBarBackground is applied. Without an image,
    // scrolledOverImage is always false.
    modifier = when (scrolledOverImage) {
        true -> modifier.then(Modifier.topBarBackground())
        false -> modifier
    }
    // Without an image, the bar gets a fixed colour chosen by advice type: one colour for SmallTip
    // and another for every other type.
    modifier = when (advice.imageUrl.isNullOrEmpty()) {
        true -> modifier.then(
            if (advice.type == AdviceType.SmallTip) {
                Modifier.background(colorResource(2131099865))
            } else {
                Modifier.background(colorResource(2131099843))
            }
        )
        false -> modifier
    }
    // statusBarsPadding comes after the background modifiers, so the background extends behind the
    // status bar while the buttons sit below it.
    Box(
        modifier = modifier
            .statusBarsPadding()
            .padding(bottom = Dimens.SpaceMedium)
    ) {
        ActionIconButton(
            iconRes = 2131231512,
            contentDescription = stringResource(2132018910),
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = Dimens.SpaceLarge, top = Dimens.SpaceXSmall),
            style = IconStyleDefault,
            size = IconButtonSize.Small,
            onClick = viewModel::goBack
        )
        // Advice with SaveForLater status gets one label and icon pair, and every other status
        // gets the other pair. The click always calls onToggleSaveForLater, leaving the view model
        // to decide the new status.
        val (saveLabel, saveIcon) = if (advice.status == AdviceStatus.SaveForLater) {
            Pair(stringResource(2132018582), 2131231818)
        } else {
            Pair(stringResource(2132019105), 2131231817)
        }
        ActionButton(
            text = saveLabel,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = Dimens.SpaceXSmall, end = Dimens.SpaceLarge),
            style = ItemStyleDefault,
            size = ItemSize.Small,
            icon = saveIcon,
            iconPosition = ContentSide.Trailing,
            onClick = viewModel::onToggleSaveForLater
        )
    }
}

/**
 * primaryEnabled controls whether the sheet is visible, and secondaryEnabled is passed through to
 * the sheet content. skipPartiallyExpanded makes the sheet open straight to its full height.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmationDialog(
    primaryEnabled: Boolean,
    secondaryEnabled: Boolean,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onDismissRequest: () -> Unit
) {
    BottomSheet(
        visible = primaryEnabled,
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        content = {
            DiscardTipSheetContent(
                secondaryEnabled = secondaryEnabled,
                onSecondaryClick = onSecondaryClick,
                onPrimaryClick = onPrimaryClick
            )
        }
    )
}

/**
 * A top bar with only a back button in its navigation slot and empty content.
 */
@Composable
fun BackNavigationBar(onBack: () -> Unit) {
    TopBar.Layout(
        navigation = NavigationSlot(content = { BackButton(onClick = onBack) }),
        contentAlignment = Alignment.Center,
        content = {}
    )
}

@Composable
fun AdviceScreenStates(
    state: State,
    viewModel: AdviceViewModel,
) {
    // The success layer is composed only while showSuccessScreen is true and covers the whole Box.
    // Its bottom button reports through onSuccessOk.
    if (state.showSuccessScreen) {
        val animationFinished = remember { mutableStateOf(false) }
        Box(modifier = Modifier.fillMaxSize()) {
            SuccessAnimation(
                onFinished = { animationFinished.value = true },
                title = stringResource(2132018615),
                message = stringResource(2132018614)
            )
            ActionButton(
                text = stringResource(2132019065),
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.SpaceLarge)
                    .padding(bottom = Dimens.SpaceMedium),
                onClick = viewModel::onSuccessOk
            )
        }
    }

    // ErrorDialog is always composed and receives state.error. Its confirm action retries through
    // onTryAgain, and its dismiss action clears the error through onDismissError.
    ErrorDialog(
        title = stringResource(2132018742),
        message = stringResource(2132018237),
        confirmText = stringResource(2132019146),
        dismissText = stringResource(2132018468),
        onConfirm = viewModel::onTryAgain,
        onDismiss = viewModel::onDismissError,
        onShown = {},
        error = state.error
    )

    // A dismiss request and the secondary button both call onCloseDiscardTip, so they have the
    // same effect, and only the primary button confirms the discard.
    ConfirmationDialog(
        primaryEnabled = state.showDiscardTipSheet,
        secondaryEnabled = state.discardTipSecondaryEnabled,
        onDismissRequest = viewModel::onCloseDiscardTip,
        onPrimaryClick = viewModel::onConfirmDiscardTip,
        onSecondaryClick = viewModel::onCloseDiscardTip
    )
}

/**
 * Appends to the existing chain a clickable with the given interaction source, indication, enabled
 * flag and role, followed by a semantics node that reports the selected flag. mergeDescendants =
 * false keeps child semantics separate from this node. The selected value affects only
 * accessibility information, not appearance or click handling.
 */
fun Modifier.selectableClickable(
    selected: Boolean,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    role: Role?,
    onClick: () -> Unit
): Modifier = this.then(
    Modifier
        .clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            role = role,
            onClick = onClick
        )
        .semantics(mergeDescendants = false) { this.selected = selected }
)
