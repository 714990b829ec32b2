package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

/**
 * The views of the outlet type step (R.layout.fragment_select_outlet_product) that
 * [SelectOutletProductFragment] keeps: the content column that is padded for the insets and the two
 * option cards. root is the layout's NestedScrollView.
 */
class SelectOutletProductBinding(
    val root: NestedScrollView,
    val content: LinearLayout,
    val firstOption: ConstraintLayout,
    val secondOption: ConstraintLayout,
)
