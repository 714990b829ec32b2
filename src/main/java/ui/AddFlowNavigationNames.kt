package ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.devices.onboarding.AddDevicesViewModel
import com.google.android.material.button.MaterialButton
import app.ui2.CancelableNavigation as blindsTypeNavigation
import app.ui2.ShowNavigationWithCancel as airPurifierTypeNavigation

// The add flow's navigation bars and a button's debounced tap under the names the product-type screens import them
// by in this package (app.ui2 holds them).

/** The air purifier type step's navigation with a cancel action (app.ui2.ShowNavigationWithCancel). */
@Composable
fun ShowNavigationWithCancel(navigation: NavController, viewModel: AddDevicesViewModel, cancelFlow: () -> Unit) =
    airPurifierTypeNavigation(navigation, viewModel, cancelFlow)

/** The blinds type step's navigation with a cancel action (app.ui2.CancelableNavigation). */
@Composable
fun CancelableNavigation(navigation: NavController, viewModel: AddDevicesViewModel, cancelFlow: () -> Unit) =
    blindsTypeNavigation(navigation, viewModel, cancelFlow)

/** A debounced tap on this button runs [action] ([debounceClicks]). */
fun MaterialButton.onClick(action: () -> Unit) = debounceClicks(action)
