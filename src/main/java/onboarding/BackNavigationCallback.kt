package onboarding

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.SetBlindsMaxLengthInstructionsFragment

/**
 * The system back press on a paged instructions screen (kind 1: SetBlindsMaxLengthInstructionsFragment, the only
 * form built, registered for the fragment's view lifecycle): past the first page it steps the pager back one page,
 * as the screen's Back button does; on the first page it leaves the screen.
 */
class BackNavigationCallback(
    private val fragment: SetBlindsMaxLengthInstructionsFragment,
    private val kind: Int,
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val pager = fragment.binding.centerView
        if (pager.currentItem > 0) {
            pager.currentItem = pager.currentItem - 1
        } else {
            fragment.findNavController().navigateUp()
        }
    }
}
