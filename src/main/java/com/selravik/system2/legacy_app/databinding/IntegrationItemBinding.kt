package com.selravik.system2.legacy_app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.selravik.system2.R

/**
 * The views of one integration row (R.layout.integration_item) that IntegrationItemView sets: the
 * image and title from its attributes, the chevron it enables with the row, and the active dot.
 */
class IntegrationItemBinding(
    val root: LinearLayout,
    val image: ImageView,
    val title: TextView,
    val dot: View,
    val chevron: ImageView,
) {
    companion object {
        /** Inflates the row; with [attachToParent] it is added to [parent] (the item view itself). */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): IntegrationItemBinding {
            val view = inflater.inflate(R.layout.integration_item, parent, false)
            if (attachToParent) parent?.addView(view)
            return IntegrationItemBinding(
                view as LinearLayout,
                view.findViewById(R.id.image),
                view.findViewById(R.id.title),
                view.findViewById(R.id.dot),
                view.findViewById(R.id.chevron),
            )
        }
    }
}
