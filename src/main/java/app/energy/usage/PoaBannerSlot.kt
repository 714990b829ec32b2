/*
 * Supplies a composable to run inside an AnimatedVisibility scope that shows the POA state
 * indicator. The loader flag and the POA state are read from the given state, and the indicator's
 * user actions are forwarded to EnergyUsageViewModel.
 */
package app.energy.usage

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import components.FullscreenOverlayBox
import components.PoaStateIndicator
import components.overlayShape
import tokens.Spacing

class PoaBannerSlot {

    // Animated content: a fullscreen overlay that hosts the POA state indicator.
    fun render(
        state: State,
        actions: EnergyUsageViewModel
    ): @Composable AnimatedVisibilityScope.() -> Unit = {
        FullscreenOverlayBox(
            contentPadding = PaddingValues(
                start = Spacing.medium,
                top = Spacing.large,
                end = Spacing.medium
            ),
            shape = overlayShape(),
            horizontalAlignment = Alignment.CenterHorizontally,
            onDismiss = {}
        ) {
            // The surrounding overlay's onDismiss is empty, so closing goes only through
            // onCloseClick, which calls dismissPoaBanner. A tap calls launchPoaWebView.
            PoaStateIndicator(
                showLoader = state.poaState.showPoaLoader,
                alignToBottom = true,
                state = state.poaState.poaState,
                onCloseClick = actions::dismissPoaBanner,
                onClick = actions::launchPoaWebView
            )
        }
    }
}
