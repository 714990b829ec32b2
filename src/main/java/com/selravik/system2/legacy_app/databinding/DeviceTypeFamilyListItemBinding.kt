package com.selravik.system2.legacy_app.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The header row of the remote-links list (R.layout.item_top_margin): the divider and the content
 * line under it. MultiTypeAdapter builds it in mode 1 for view type 2 and TopMarginViewHolder sets
 * the row's top margin on its root.
 */
class DeviceTypeFamilyListItemBinding(
    private val rootView: ConstraintLayout,
    val dividerView: View,
    val contentView: View,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
