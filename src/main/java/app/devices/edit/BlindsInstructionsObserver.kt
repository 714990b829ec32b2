/*
 * Applies observed values to the instructions screen by kind. Kind 0 sets the pager's top padding
 * from an Int. Kind 1 pads the root's bottom by the Insets value and adds a layout-change
 * listener. Any other kind takes a nullable Boolean that, when true, builds and attaches the
 * instruction pager adapter.
 */
package app.devices.edit

import androidx.core.graphics.Insets
import androidx.core.view.updatePadding
import app.devices.onboarding.LayoutPaddingListener
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.SetBlindsMaxLengthInstructionsFragment

internal class BlindsInstructionsObserver(
  private val fragment: SetBlindsMaxLengthInstructionsFragment,
  private val kind: Int,
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (kind) {
    0 -> {
        fragment.binding.centerView.updatePadding(top = value as Int)
    }

    1 -> {
        val insets = value as Insets
        val rootLayout = fragment.binding.root
        rootLayout.updatePadding(bottom = insets.bottom)
        rootLayout.addOnLayoutChangeListener(LayoutPaddingListener(fragment, 4))
    }

    else -> {
        // A null value leaves the screen unchanged; false only disables the control padding view.
        if (value != null) {
            val isActive = value as Boolean
            if (isActive) {
                val adapter = InstructionsAdapter(
                    fragment,
                    fragment.requireContext(),
                    fragment.maxLengthViewModel.instructions
                )
                // The adapter is stored on the fragment as well as the pager, because the
                // next-page click reads fragment.pagerAdapter to clamp its index.
                fragment.pagerAdapter = adapter
                fragment.binding.centerView.adapter = adapter
                fragment.updateNavigationButtons()
            }
            fragment.binding!!.controlPadding.isEnabled = isActive
        }
    }
}
  }

}
