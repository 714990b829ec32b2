package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.selravik.system2.R
import com.selravik.system2.legacy_app.views.BlurLayout

/**
 * The views of the instructions pager screen (R.layout.view_location_setup) that
 * [InstructionsFragment] binds: the step pager, its page indicators, the blurred button row and the
 * back, next and skip buttons (the layout's first, second and third button, in the order of their
 * ids). root is the layout's CoordinatorLayout.
 */
class InstructionsBinding(
    val root: CoordinatorLayout,
    val buttonsContainer: BlurLayout,
    val backButton: MaterialButton,
    val nextButton: MaterialButton,
    val skipButton: MaterialButton,
    val viewPager: ViewPager2,
    val indicatorContainer: LinearLayout,
) {
    /** The pager, under the name the page and padding callbacks use. */
    val pager: ViewPager2
        get() = viewPager

    /** The blurred button row, under the name the padding callback uses. */
    val blurLayout: BlurLayout
        get() = buttonsContainer

    /** The blurred button row, under the name the insets callback uses. */
    val callbacks: BlurLayout
        get() = buttonsContainer

    /** The pager, under the name the ready observer (InstructionsCallback kind 2) enables it by. */
    val settingsStore: ViewPager2
        get() = viewPager

    /** The pager, under the name the step buttons (InstructionsClickListener) use. */
    val pendingCallback: ViewPager2
        get() = viewPager

    companion object {
        /** Inflates the layout with [parent]'s layout params and binds its views. */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): InstructionsBinding {
            val view = inflater.inflate(R.layout.view_location_setup, parent, attachToParent)
            return InstructionsBinding(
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
