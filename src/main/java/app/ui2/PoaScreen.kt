/*
 * Builds the Compose screens and cards that show progress through the PoaState stages, confirm a
 * postcode and display a QR code that can be copied or reloaded. PoaStateIndicator turns a
 * PoaState into a title, icon and step count and passes them to either PoaProgressCard or
 * PoaProgressCardCompact. PoaStateMessage picks a notice, action or status card for the same
 * state. PoaRoute collects the QR view model's state, starts a load sized to the screen width in
 * pixels and hands the result to PoaContent. PoaContent lays an error overlay with a retry over
 * the list when the state reports an error, and the retry reloads at that same width.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.selravik.system2.domain.model.home.energy.PoaState
import app.energy.postalcode.PostalCodeState
import app.energy.postalcode.PostalCodeViewModelContract
import app.qrcode.QrCodeActions
import app.qrcode.QrCodeUiState
import app.settings.screen.QrCodeViewModel
import app.tokens.Dimens
import app.tokens.SizeTokens
import app.ui.button.ButtonConfig
import app.ui.components.CircleIcon
import app.ui.layout.SimpleMeasurePolicy
import app.ui.loading.LoaderColor
import app.ui.loading.LoaderSize
import app.ui.scaffold.BottomBarConfig
import app.ui.scaffold.ScreenScaffold
import app.ui.scaffold.TopBarConfig
import app.ui.state.collectUiState
import app.ui.text.AppText

/**
 * Expanded progress card: an icon beside three step bars, with the bold title below and an
 * optional info icon in the top-end corner. While isLoading is true, a centred loader is drawn
 * over everything, because it is the last child of the Box.
 */
@Composable
fun PoaProgressCard(
    modifier: Modifier,
    isLoading: Boolean,
    title: String,
    iconRes: Int,
    progress: Int,
    onInfoClick: (() -> Unit)?,
    onClick: () -> Unit,
) {
    val cardModifier = modifier
        .clip(cardShape())
        .background(appColors().surface)
    // The card is not clickable while loading
    val boxModifier = when (isLoading) {
        // While loading, the clipped and coloured modifier is kept but gets no click handler, so
        // taps during a load do nothing.
        true -> cardModifier
        false -> cardModifier.then(Modifier.clickableCard(onClick))
    }
    Box(boxModifier) {
        // The info icon is composed only when a handler is given. PoaProgressCardCompact has no
        // such parameter, so only this card can show it.
        if (onInfoClick != null) {
            ClickableImage(
                painter = painterResource(2131231674),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = Dimens.xSmall),
                colorFilter = ColorFilter.tint(appColors().surfaceVariant),
                onClick = onInfoClick,
            )
        }
        Row(
            Modifier.padding(horizontal = Dimens.medium, vertical = Dimens.xLarge),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(Dimens.small),
            ) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.xxSmall),
                    verticalAlignment = Alignment.Bottom,
                ) {
                    CircleIcon(
                        iconRes,
                        tint = appColors().onSurface,
                        backgroundColor = appColors().surfaceVariant,
                        size = 56.dp,
                    )
                    // Three step bars, filled up to the current progress
                    for (step in 0 until 3) {
                        // A bar at index step is filled when progress exceeds it. Progress 2 fills
                        // bars 0 and 1 and leaves bar 2 in surfaceVariant, and progress 3 fills
                        // all three. Zero or a negative value fills none, and any value above 3
                        // looks the same as 3.
                        val barColor = if (progress > step) {
                            appColors().success
                        } else {
                            appColors().surfaceVariant
                        }
                        // Each bar has weight 1f inside the Row, so the three bars split the width
                        // the 56 dp icon and the xxSmall gaps leave.
                        Box(
                            Modifier
                                .height(SizeTokens.progressBarHeight)
                                .weight(1f)
                                .fillMaxWidth()
                                .background(barColor)
                        )
                    }
                }
                AppText.heading.Small(title, textStyle = { it.copy(fontWeight = FontWeight.Bold) })
            }
        }
        // Drawn after the Row so it sits on top of the card content. Its own circular surface
        // background keeps the bars and title from showing through behind the loader.
        if (isLoading) {
            LoadingIndicator(
                Modifier
                    .clip(CircleShape)
                    .background(appColors().surface)
                    .padding(Dimens.xSmall)
                    .align(Alignment.Center),
                LoaderColor.Secondary,
                LoaderSize.Medium,
            )
        }
    }
}

/**
 * Postcode entry screen: a scaffold with a top bar, the form as content and a single confirm
 * button in the bottom bar. The button's text can be replaced through buttonTextRes.
 */
@Composable
fun PostcodeConfirmSection(
    state: PostalCodeState,
    viewModel: PostalCodeViewModelContract,
    buttonTextRes: Int = 2132019050,
) {
    val focusManager = LocalFocusManager.current
    // Remembered so the same FocusRequester lives across recompositions. A new instance on each
    // pass would drop any focus request bound to the previous one.
    val focusRequester = remember { FocusRequester() }
    // The heading switches on state.isEditMode, so one screen covers both modes.
    val title = if (state.isEditMode) {
        stringResource(2132019083)
    } else {
        stringResource(2132019870)
    }
    val padding = Dimens.xLarge
    // The button's enabled and loading flags come straight from state, and its click goes to
    // onConfirmClick on the view model, so this screen holds no confirm logic. The content gets
    // side and bottom padding but no top padding.
    ScreenScaffold.Screen(
        topBar = TopBarConfig { PostcodeTopBar(viewModel) },
        bottomBar = BottomBarConfig(
            ButtonConfig(
                stringResource(buttonTextRes),
                enabled = state.confirmButtonEnabled,
                isLoading = state.showButtonLoading,
                onClick = viewModel::onConfirmClick,
            )
        ),
        contentPadding = PaddingValues(horizontal = padding) + PaddingValues(bottom = padding),
    ) {
        PostcodeForm(focusManager, state, viewModel, focusRequester, title)
    }
}

/**
 * Lays out the QR code list with its header and footer, then adds the retry overlay when the state
 * has an error. onAction is passed to the list items, and PoaRoute supplies the copy action for
 * it.
 */
@Composable
fun PoaContent(
    state: QrCodeUiState,
    actions: QrCodeActions,
    onAction: () -> Unit,
) {
    // Pixel width converted from the configuration's dp width. It is computed the same way as in
    // PoaRoute, so a retry requests the same size as the first load.
    val screenWidth = dpToPx(LocalConfiguration.current.screenWidthDp).toInt()
    val spacing = Dimens.xLarge
    ContentLazyColumn(
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.CenterHorizontally,
        contentPadding = PaddingValues(spacing),
        header = { QrCodeHeader(actions) },
        footer = { QrCodeFooter(actions) },
        content = { qrCodeItems(state, onAction) },
    )
    // The overlay is emitted after the list, so in a stacking parent it covers the list. Tapping
    // the overlay or its button reloads the code.
    if (state.hasError) {
        PoaErrorRetry(onRetry = { actions.loadQrCode(screenWidth) })
    }
}

/**
 * Connects the QR view model to PoaContent. viewModel supplies the state and actions supplies
 * loadQrCode, and both are typed QrCodeViewModel.
 */
@Composable
fun PoaRoute(
    viewModel: QrCodeViewModel,
    actions: QrCodeViewModel,
) {
    val uiState = viewModel.collectUiState()
    val copiedMessage = stringResource(2132018032)
    val screenWidth = dpToPx(LocalConfiguration.current.screenWidthDp).toInt()
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    // The lambda reads uiState.value when it runs, so a copy uses the state that is current at the
    // moment of the tap.
    val onCopy = { copyQrCode(clipboardManager, context, copiedMessage, uiState.value) }
    // Keyed on the pixel width: the load runs once when this route enters composition and again
    // whenever the width changes. LaunchedEffect cancels the previous run when its key changes.
    LaunchedEffect(screenWidth) {
        actions.loadQrCode(screenWidth)
    }
    PoaContent(uiState.value, actions, onCopy)
}

/**
 * Chooses at most one card for the given PoaState. The flags matter only for Ok, and the other
 * states ignore them.
 */
@Composable
fun PoaStateMessage(
    modifier: Modifier,
    poaState: PoaState,
    reAuthSuccess: Boolean = false,
    qrDismissed: Boolean = false,
    isUnconfirmed: Boolean = false,
    onStartReAuth: () -> Unit = {},
    onStartQrValidation: (() -> Unit)? = null,
    onResumeQrValidation: (() -> Unit)? = null,
) {
    when (poaState) {
        PoaState.NotSet,
        PoaState.NotConnected -> Unit
        // With reAuthSuccess false the start card shows whatever the other flags are. With
        // reAuthSuccess true, qrDismissed true and isUnconfirmed false, the resume card shows.
        // With reAuthSuccess true and qrDismissed false, nothing shows.
        PoaState.Ok -> {
            if (!reAuthSuccess) {
                NoticeCard(
                    modifier,
                    stringResource(2132019598),
                    stringResource(2132019597),
                    iconRes = 2131231677,
                    onClick = onStartQrValidation,
                )
            } else if (qrDismissed && !isUnconfirmed) {
                NoticeCard(
                    modifier,
                    stringResource(2132020653),
                    stringResource(2132020652),
                    iconRes = 2131231677,
                    onClick = onResumeQrValidation,
                )
            }
        }
        // The card body and its button both start re-authentication through the same callback.
        PoaState.ActionRequired -> {
            ActionCard(
                modifier,
                stringResource(2132019600),
                stringResource(2132019599),
                iconRes = 2131231071,
                onClick = onStartReAuth,
                onButtonClick = onStartReAuth,
            )
        }
        // Both waiting states share one status card, which takes no click handler.
        PoaState.AwaitingConfirmation,
        PoaState.AwaitingFirstDataSync -> {
            StatusCard(
                modifier,
                stringResource(2132019602),
                stringResource(2132019601),
            )
        }
    }
}

/**
 * Maps a PoaState to a title, step count and icon and draws the expanded or compact progress card,
 * as isExpanded selects. onInfoClick reaches only the expanded card.
 */
@Composable
fun PoaStateIndicator(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    isExpanded: Boolean,
    poaState: PoaState,
    onInfoClick: (() -> Unit)? = null,
    onClick: () -> Unit,
) {
    // No indicator once POA is Ok or not set
    if (poaState != PoaState.NotSet && poaState != PoaState.Ok) {
        // NotConnected and ActionRequired report two of three steps done, and the two awaiting
        // states report all three. Any other state that passes the guard gets an empty title and
        // no filled bars from the else branch.
        val (title, progress) = when (poaState) {
            PoaState.NotConnected,
            PoaState.ActionRequired -> stringResource(2132018595) to 2
            PoaState.AwaitingConfirmation,
            PoaState.AwaitingFirstDataSync -> stringResource(2132018666) to 3
            else -> "" to 0
        }
        val iconRes = when (poaState) {
            PoaState.NotConnected,
            PoaState.ActionRequired -> 2131231707
            PoaState.AwaitingConfirmation,
            PoaState.AwaitingFirstDataSync -> 2131231174
            else -> 2131232027
        }
        if (isExpanded) {
            PoaProgressCard(modifier, isLoading, title, iconRes, progress, onInfoClick, onClick)
        } else {
            PoaProgressCardCompact(modifier, isLoading, title, iconRes, progress, onClick)
        }
    }
}

/**
 * Hands the measuring and placing of content entirely to SimpleMeasurePolicy.
 */
@Composable
fun SimpleLayout(modifier: Modifier, content: @Composable () -> Unit) {
    Layout(content = content, modifier = modifier, measurePolicy = SimpleMeasurePolicy)
}

/**
 * Single-row variant of the progress card: the icon on the left, then the medium-weight title
 * above the three step bars. It has no info icon, and its empty bars use outline rather than
 * surfaceVariant.
 */
@Composable
fun PoaProgressCardCompact(
    modifier: Modifier,
    isLoading: Boolean,
    title: String,
    iconRes: Int,
    progress: Int,
    onClick: () -> Unit,
) {
    val cardModifier = modifier
        .clip(cardShape())
        .background(appColors().surface)
    // The card is not clickable while loading
    val boxModifier = when (isLoading) {
        true -> cardModifier
        false -> cardModifier.then(Modifier.clickableCard(onClick))
    }
    // IntrinsicSize.Max on the Box and IntrinsicSize.Min on the Row size the card from its
    // content's intrinsic height. The centred loader therefore overlays a card only as tall as its
    // row.
    Box(boxModifier.height(IntrinsicSize.Max)) {
        Row(
            Modifier
                .padding(horizontal = Dimens.medium, vertical = Dimens.xLarge)
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CircleIcon(
                iconRes,
                tint = appColors().onSurface,
                backgroundColor = appColors().surfaceVariant,
            )
            Column(
                Modifier
                    .padding(start = Dimens.small)
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(Dimens.small),
            ) {
                AppText.heading.Small(title, textStyle = { it.copy(fontWeight = FontWeight.Medium) })
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.xxSmall),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Three step bars, filled up to the current progress
                    for (step in 0 until 3) {
                        // Same fill rule as the expanded card: progress 2 fills the first two bars
                        // and progress 3 fills all of them.
                        val barColor = if (progress > step) {
                            appColors().success
                        } else {
                            appColors().outline
                        }
                        Box(
                            Modifier
                                .height(SizeTokens.progressBarHeight)
                                .weight(1f)
                                .fillMaxWidth()
                                .background(barColor)
                        )
                    }
                }
            }
        }
        // The padding here is Dimens.small, against xSmall in the expanded card, so the loader
        // gets a wider circular backdrop.
        if (isLoading) {
            LoadingIndicator(
                Modifier
                    .clip(CircleShape)
                    .background(appColors().surface)
                    .padding(Dimens.small)
                    .align(Alignment.Center),
                LoaderColor.Secondary,
                LoaderSize.Medium,
            )
        }
    }
}

/**
 * Error sheet over a dimmed full-size scrim at 60 percent of onSurface. Tapping anywhere on the
 * scrim, or the button, calls onRetry, and the scrim click shows no ripple.
 */
@Composable
fun PoaErrorRetry(onRetry: () -> Unit) {
    Box(
        Modifier
            .fillMaxSize()
            .background(appColors().onSurface.copy(alpha = 0.6f))
            .noRippleClickable(onRetry),
        contentAlignment = Alignment.BottomCenter,
    ) {
        val horizontalPadding = Dimens.xLarge
        // Only the top corners are rounded, using the card shape, and padding goes on the sides
        // and top only. The sheet therefore sits flush against the bottom of the scrim.
        Column(
            Modifier
                .fillMaxWidth()
                .background(appColorScheme().background, topCornersShape(cardShape()))
                .padding(horizontal = horizontalPadding)
                .padding(top = horizontalPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.medium),
        ) {
            AppText.heading.Medium(stringResource(2132018742))
            AppText.body.Regular(stringResource(2132018237))
            PrimaryButton(
                stringResource(2132018980),
                Modifier.fillMaxWidth(),
                onClick = onRetry,
            )
        }
    }
}
