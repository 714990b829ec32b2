package onboarding

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectProductTypeFragment

/**
 * Initializer of SelectProductTypeFragment's lazy navController: the controller of the navigation
 * host the fragment sits in, looked up on first use (after the fragment is attached). [kind] is the
 * slot the screen asks for; it builds only kind 0, the NavController.
 */
class SelectProductTypeNavProvider(
    private val fragment: SelectProductTypeFragment,
    val kind: Int,
) : () -> NavController {
    override fun invoke(): NavController = NavHostFragment.findNavController(fragment)
}
