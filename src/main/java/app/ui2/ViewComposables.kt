/*
 * Draws the add-devices navigation screen: CancelableNavigation bundles the nav controller, cancel
 * callback and view model into one BlindsTypeSelector, which NavigationBar hands to both the
 * header and the items of a horizontally padded ContentScaffold.
 */
@file:JvmName("ViewUtilsKt")
@file:JvmMultifileClass

package app.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.devices.onboarding.AddDevicesViewModel
import app.devices.onboarding.BlindsTypeSelector
import app.tokens.Dimens

@Composable
internal fun NavigationBar(
    selector: BlindsTypeSelector
) {
    ContentScaffold(
        contentPadding = PaddingValues(horizontal = Dimens.horizontalPadding),
        header = { NavigationHeader(selector) },
        content = { navigationItems(selector) }
    )
}

@Composable
fun CancelableNavigation(
    navigation: NavController,
    viewModel: AddDevicesViewModel,
    cancelFlow: () -> Unit
) {
    // The header and the items both read this one selector instance.
    NavigationBar(BlindsTypeSelector(navigation, cancelFlow, viewModel))
}

