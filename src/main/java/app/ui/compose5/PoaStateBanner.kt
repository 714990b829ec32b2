package app.ui.compose5

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.energy.usage.EnergyUsageState
import app.energy.usage.PoaBannerSlot
import app.energy.usage.TortaTixUsageViewModel

/**
 * The usage screen's POA banner as the content of its AnimatedVisibility: energy's [PoaBannerSlot] overlay with
 * the POA state indicator for [state] (close dismisses the banner, a tap opens the POA web view).
 */
@Composable
fun AnimatedVisibilityScope.PoaStateBanner(state: EnergyUsageState, viewModel: TortaTixUsageViewModel) =
    PoaBannerSlot().render(state, viewModel).invoke(this)
