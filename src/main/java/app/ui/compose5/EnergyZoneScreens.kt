/*
 * Builds the energy zone screen and two other panel screens on TopBarLayout.TopBarWithContent.
 * Each screen pairs a top bar, a body and one primary PanelButton whose click is bound to a
 * callbacks method. ConfirmButton reads its enabled and loading flags from EnergyZoneScreenState
 * and hands state and callbacks to StudioComposable for the body, while NextButton takes its body
 * from ZenlaFenContent.content. EnergyZoneScreen forwards straight to ConfirmButton.
 * PlaceholderContent lays out a fixed illustration with two labels, and toDirection is a plain
 * enum mapping with no UI.
 */
@file:JvmName("EnergyZoneScreens")

package app.ui.compose5

import app.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.injection.OnboardingComposableLambda
import app.studio.Buttons
import compose2.PanelButton
import app.studio.TopBar
import app.studio.TopBarLayout
import app.tokens.Dimens
import app.tokens.ColorPalette
import app.tokens.ShapeTokens
import app.illustration.IllustrationSizes
import app.ui.overlay.EnergyZoneScreenState
import app.ui.overlay.OverlayCallbacks
import app.ui.overlay.StudioComposable
import app.tokens.ContentSide
import app.ui.lambdas2.ComposeVariants
import zenlafen.ZenlaFenState
import zenlafen.ZenlaFenCallbacks
import zenlafen.ZenlaFenContent
import kotlin.reflect.jvm.internal.impl.types.Variance as c0_2
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type.Argument.Projection as h_2

@Composable
fun ConfirmButton(state: EnergyZoneScreenState, callbacks: OverlayCallbacks, label: String? = null) {
    // A caller-supplied label always wins, and only a null label falls back to the string
    // resource, so an empty string is shown as given rather than replaced.
    val resolvedLabel = label ?: stringResource(R.string.btn_confirm)
    // The bound method reference is remembered per callbacks instance, so recompositions with the
    // same callbacks reuse one lambda, while a new callbacks object yields a new one.
    val onPrimary = remember(callbacks) { callbacks::confirmSelectedEnergyZone }
    // The enabled and loading values are read from state on every recomposition, so the button
    // follows confirmButtonEnabled and showButtonLoading as they change.
    val primaryButton = PanelButton(
        label = resolvedLabel,
        onClick = onPrimary,
        enabled = state.confirmButtonEnabled,
        loading = state.showButtonLoading,
    )

    // Body, top bar and buttons are passed as separate slots, and the top bar renders the close
    // bar through renderCloseTopBar with the same callbacks the body gets.
    TopBarLayout.TopBarWithContent(
        content = {
            StudioComposable(
                state = state,
                callbacks = callbacks,
            )
        },
        topBar = TopBar(
            barContent = {
                renderCloseTopBar(callbacks = callbacks)
            }
        ),
        buttons = Buttons(
            primaryButton = primaryButton
        )
    )
}

@Composable
fun PlaceholderContent() {
    // Takes the full width and spaces the illustration and the two labels by Dimens.large, all
    // aligned to the start.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(Dimens.large),
        modifier = Modifier
            .fillMaxWidth(1f)
    ) {
        // The height is capped at IllustrationSizes.imageHeight. The clip comes before background
        // so the fill follows the card shape's outline, and padding comes last so it insets the
        // image inside that fill.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .fillMaxWidth(1f)
                .heightIn(max = IllustrationSizes.imageHeight)
                .clip(ShapeTokens.card)
                .background(ColorPalette.standard.imageBackground, RectangleShape)
                .padding(Dimens.medium)
        ) {
            // With a null contentDescription, accessibility services treat the image as decorative
            // and skip it.
            Image(
                painter = painterResource(R.drawable.ic_matter_generic),
                contentDescription = null,
            )
        }
        // Both labels show fixed literal text: secondary styling for the title, primary for the
        // body, whose text contains a line break.
        ComposeVariants.secondary.textFieldLabel(
            text = "[This is an instruction placeholder title]"
        )
        ComposeVariants.primary.textFieldLabel(
            text = "[This is an instruction placeholder text which explains how to reset the device.\nFor the new battery-powered matter devices just keep the pairing button pressed until it goes red then starts breathing again ]"
        )
    }
}

@Composable
fun NextButton(state: ZenlaFenState, callbacks: ZenlaFenCallbacks) {
    val primaryLabel = stringResource(R.string.btn_next)
    // Uses the same remember pattern as ConfirmButton, so callbacks::next is rebuilt only when
    // callbacks changes.
    val onClick = remember(callbacks) { callbacks::next }
    // No enabled or loading values are passed, so PanelButton's defaults apply, and the chevron
    // icon is placed after the label.
    val primaryButton = PanelButton(
        label = primaryLabel,
        onClick = onClick,
        icon = R.drawable.ic_chevron_right,
        iconPosition = ContentSide.Trailing,
    )
    // Unlike ConfirmButton, this layout adds horizontal Dimens.large padding and takes a fixed
    // body from ZenlaFenContent.content.
    TopBarLayout.TopBarWithContent(
        topBar = TopBar(
            barContent = {
                OnboardingComposableLambda(callbacks = callbacks)
            },
        ),
        buttons = Buttons(
            primaryButton = primaryButton,
        ),
        padding = PaddingValues(horizontal = Dimens.large),
        content = ZenlaFenContent.content
    )
}

// Maps by declaration position: first to INV, second to IN, third to OUT
fun toDirection(dir: c0_2): h_2 {
    // Branches on the ordinal rather than on the constants, so the result depends on c0_2's
    // declaration order, and any ordinal of 3 or more throws NoWhenBranchMatchedException.
    return when (dir.ordinal) {
        0 -> h_2.INV
        1 -> h_2.IN
        2 -> h_2.OUT
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * The energy zone screen as the Java route content calls it (NavRouteContent routes 12 and 14):
 * [ConfirmButton]'s screen, the confirm button labelled [label] (null: Confirm).
 */
@Composable
fun EnergyZoneScreen(state: EnergyZoneScreenState, callbacks: OverlayCallbacks, label: String? = null) =
    ConfirmButton(state, callbacks, label)
