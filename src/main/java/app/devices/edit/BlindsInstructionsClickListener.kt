/*
 * Handles the blinds instruction buttons by kind: 0 and any unknown kind navigate back, 1 moves
 * the pager forward one page, and 2 moves it back one page.
 */
package app.devices.edit

import android.view.View
import androidx.navigation.fragment.findNavController
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.SetBlindsMaxLengthInstructionsFragment
import kotlin.math.min

internal class BlindsInstructionsClickListener(
  private val fragment: SetBlindsMaxLengthInstructionsFragment,
  private val kind: Int,
) : View.OnClickListener {
  override fun onClick(view: View) {
    when (kind) {
    0 -> {
        fragment.findNavController().navigateUp()
    }

    1 -> {
        // With no adapter set yet there is nothing to page through, so the click is ignored.
        val adapter = fragment.pagerAdapter ?: return
        val currentItem = fragment.binding.centerView.currentItem
        // Clamping keeps the index in range: on the last of 3 pages (index 2), min(3, 2) leaves it
        // at 2.
        fragment.binding.centerView.currentItem = min(currentItem + 1, adapter.itemCount - 1)
    }

    2 -> {
        fragment.binding.centerView.currentItem = fragment.binding.centerView.currentItem - 1
    }

    else -> {
        fragment.findNavController().navigateUp()
    }
}
  }

}
