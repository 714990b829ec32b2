package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textview.MaterialTextView

/**
 * The views of the closing screen's layout (R.layout.fragment_all_done) that [AllDoneFragment]
 * binds: the animation, the description and the title. root is the layout's ConstraintLayout.
 */
class AllDoneBinding(
    val root: ConstraintLayout,
    val animationView: LottieAnimationView,
    val descriptionView: MaterialTextView,
    val titleView: MaterialTextView,
)
