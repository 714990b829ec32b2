@file:JvmName("ViewUtilsKt")
@file:JvmMultifileClass

package app.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavController
import app.devices.onboarding.AddDevicesViewModel
import app.devices.onboarding.BlindsTypeSelector
import app.state.StateHolder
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
    NavigationBar(BlindsTypeSelector(navigation, cancelFlow, viewModel))
}

@Composable
fun rememberStateHolder(): StateHolder {
    val holder = rememberSaveable(saver = StateHolder.Saver) { StateHolder() }
    // This is reassigned on every recomposition so the holder follows the current registry.
    holder.parentRegistry = LocalSaveableStateRegistry.current
    return holder
}
