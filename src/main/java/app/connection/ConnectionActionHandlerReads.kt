package app.connection

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.selravik.system2.legacy_app.screens.error.ConnectionFragment
import databinding.ConnectionBinding

// The connection banner's action handler (connectionActionHandler) under the names it reads.

/** The banner's button. */
internal val ConnectionBinding.actionButton: MaterialButton
    get() = button

/** The navigation of the screen the banner sits on (its parent fragment's), looked up when first read. */
internal val ConnectionFragment.lazyNavController: Lazy<NavController>
    get() = lazy { requireParentFragment().findNavController() }

/** Goes to destination or action [id] of [navController]'s graph. */
internal fun navigate(id: Int, navController: NavController) = navController.navigate(id)

/** The banner's view model (the activity's, the one the fragment shows). */
private val ConnectionFragment.bannerViewModel: HubConnectionViewModel
    get() = ViewModelProvider(requireActivity())[HubConnectionViewModel::class.java]

/** The retry button's click: the banner tries to connect again. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun RetryClickListener(button: MaterialButton, fragment: ConnectionFragment): () -> Unit =
    { fragment.bannerViewModel.onRetryClicked() }

/** The skip button's click: the Wi-Fi check is skipped from now on, and connecting is tried again. */
@Suppress("FunctionName")
internal fun SkipClickListener(fragment: ConnectionFragment): () -> Unit = {
    val viewModel = fragment.bannerViewModel
    viewModel.wifiSettingsSkipped = true
    viewModel.onRetryClicked()
}
