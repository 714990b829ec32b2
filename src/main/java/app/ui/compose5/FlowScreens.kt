/*
 * Builds screens that put a top bar above content through TopBarLayout.TopBarWithContent, and
 * provides a helper that interleaves two strings. NavigationFlowScreen packs the navigation
 * controller, the cancel callback, the view model and the host activity into one
 * OutletDeviceHandler. HandleFlowContent then passes that same handler to both FlowTopBar and
 * FlowContent.
 */
package app.ui.compose5

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.devices.add.OutletDeviceHandler
import app.devices.onboarding.AddDevicesViewModel
import androidx.navigation.NavController
import app.studio.TopBarConfig
import app.studio.TopBarLayout
import app.ui.common.rememberHostState
import app.fenneto.controller.ProfileViewModel
import app.tokens.Dimens

@Composable
fun ShowPrompt(
    profileViewModel: ProfileViewModel,
    visible: Boolean,
) {
    // Both the top bar and the content get the same profileViewModel, but only the content
    // receives visible.
    TopBarLayout.TopBarWithContent(
        topBar = TopBarConfig(true, true) { PromptTopBar(profileViewModel) },
        content = { PromptContent(profileViewModel, visible) },
    )
}

// Alternates the characters of a and b; a may be at most one character longer than b.
inline fun interleave(
    a: String,
    b: String,
): String {
    val diff = a.length - b.length

    // Only diff values 0 and 1 pass. For example, a = "ab" with b = "abc" gives -1 and throws.
    if ((diff < 0) || (diff > 1)) {
        throw IllegalArgumentException("Invalid input received");
    }
    // The builder is sized to the total length, so it never grows. For example, "ace" and "bd"
    // give "abcde".
    return StringBuilder(a.length + b.length).apply {
        for (i in a.indices) {
            append(a[i])
            // When b is one shorter, the last character of a is appended with no partner.
            if (b.length > i)
                append(b[i])
        }
    }.toString()
}

@Composable
fun HandleFlowContent(viewModel: OutletDeviceHandler) {
    TopBarLayout.TopBarWithContent(
        contentPadding = PaddingValues(horizontal = Dimens.screenPadding),
        topBar = TopBarConfig { FlowTopBar(viewModel) },
        content = { FlowContent(viewModel) },
    )
}

@Composable
fun NavigationFlowScreen(
    navigation: NavController,
    viewModel: AddDevicesViewModel,
    cancelFlow: () -> Unit,
) {
    // The activity is read from the host state and passed to the handler.
    val activity = rememberHostState().activity
    HandleFlowContent(
        OutletDeviceHandler(
            navigation,
            cancelFlow,
            viewModel,
            activity,
        )
    )
}
