/*
 * Sizes a bottom sheet dialog when it is shown, so that its collapsed state shows the whole sheet.
 * On show, it finds the sheet container and copies the container's current height into the
 * behavior's peek height. It then asks the container's grandparent to lay out again. Kind 0 and
 * every other kind run the same steps.
 */
package app.devices.onboarding

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(
    private val kind: Int,
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if this listener is set on any dialog that is
                // not a BottomSheetDialog.
                val bottomSheetDialog: BottomSheetDialog = dialogInterface as BottomSheetDialog
                val container: View? =
                    bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                // When the sheet view is not found in the dialog, nothing changes.
                if (container != null) {
                    val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> =
                        bottomSheetDialog.behavior
                    // For example, a container 640 px tall gets a peek height of 640 px. If the
                    // container has not been measured yet, its height is 0, and so is the peek
                    // height.
                    val containerHeight: Int = container.height
                    bottomSheetBehavior.peekHeight = containerHeight
                    // The relayout is requested two levels up, so the layout holding the sheet
                    // picks up the new peek height.
                    container.parent.parent.requestLayout()
                }
            }
            else -> {
                val bottomSheetDialog: BottomSheetDialog = dialogInterface as BottomSheetDialog
                val container: View? =
                    bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                if (container != null) {
                    val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> =
                        bottomSheetDialog.behavior
                    val containerHeight: Int = container.height
                    bottomSheetBehavior.peekHeight = containerHeight
                    container.parent.parent.requestLayout()
                }
            }
        }
    }
}
