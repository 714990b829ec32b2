/*
 * Two no-argument callbacks for the intro screen: kind 0 returns the fragment's NavController, and
 * any other kind navigates onward based on the view model's last app state result.
 */
package app.onboarding3

import androidx.navigation.ActionOnlyNavDirections
import app.ui2.DialogUtils
import com.selravik.system2.legacy_app.screens.intro.IntroGetStartedFragment

internal class IntroGetStartedAction(
    private val kind: Int,
    private val fragment: IntroGetStartedFragment,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return DialogUtils.findNavController(fragment)
            }

            else -> {
                // Only an exact true takes the first route and finishes the activity; false or
                // null takes the second route.
                if (fragment.viewModel.lastResult == true) {
                    DialogUtils.findNavController(fragment).navigate(ActionOnlyNavDirections(2131428435))
                    fragment.requireActivity().finish()
                    return Unit
                }
                DialogUtils.findNavController(fragment).navigate(2131428558, null, null, null)
                return Unit
            }
        }
    }
}
