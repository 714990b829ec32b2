package com.selravik.system2.legacy_app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selravik.system2.R

/**
 * The view of the hub settings activity (R.layout.activity_obme_tix): its root LinearLayout, which
 * ObmeTixActivity sets as its content.
 */
class ActivityObmeTixBinding(
    val root: LinearLayout,
) {
    companion object {
        fun bind(view: View): ActivityObmeTixBinding = ActivityObmeTixBinding(view as LinearLayout)

        /** Inflates the layout (not attached to a parent) and binds it. */
        fun inflate(inflater: LayoutInflater): ActivityObmeTixBinding =
            bind(inflater.inflate(R.layout.activity_obme_tix, null, false))
    }
}
