package com.selravik.system2.legacy_app.screens.dashboard.devices.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.selravik.system2.R
import com.selravik.system2.legacy_app.views.BlurLayout

/**
 * The views of the blinds max-length instructions pager (R.layout.view_location_setup, the
 * instructions pager layout) that [SetBlindsMaxLengthInstructionsFragment] binds: the pager
 * (centerView), its page indicators (infoView), the back button, the continue button shown on the
 * last page (mainControl) and the next-step button (actionButton); the buttons are the layout's
 * first, second and third button. root is the layout's CoordinatorLayout.
 */
class BlindsInstructionsBinding(
    val root: CoordinatorLayout,
    val buttonsContainer: BlurLayout,
    val backButton: MaterialButton,
    val mainControl: MaterialButton,
    val actionButton: MaterialButton,
    val centerView: ViewPager2,
    val infoView: LinearLayout,
) {
    /** The pager, under the name the page and padding callbacks use. */
    val pager: ViewPager2
        get() = centerView

    /** The pager whose top padding follows the layout, under the name the instructions observer enables it by. */
    val controlPadding: ViewPager2
        get() = centerView

    /** The blurred button row, under the name the padding callback uses. */
    val blurLayout: BlurLayout
        get() = buttonsContainer

    companion object {
        /** Inflates the layout with [parent]'s layout params, not attached, and binds its views. */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): BlindsInstructionsBinding {
            val view = inflater.inflate(R.layout.view_location_setup, parent, false)
            return BlindsInstructionsBinding(
                view as CoordinatorLayout,
                view.findViewById(R.id.blur_layout),
                view.findViewById(R.id.first_button_2),
                view.findViewById(R.id.second_button),
                view.findViewById(R.id.third_button),
                view.findViewById(R.id.pager),
                view.findViewById(R.id.linear_layout),
            )
        }
    }
}
