package com.selravik.system2.legacy_app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.R
import com.selravik.system2.legacy_app.views.BlurLayout

/**
 * The views of the found-products step of the add flow (R.layout.fragment_found_products_list):
 * the content column with its title, subtitle and the list of found products, and the blurred
 * bottom bar with the add button. root is the layout's FrameLayout.
 */
class FragmentFoundProductsListBinding(
    val root: FrameLayout,
    val content: LinearLayout,
    val toolbarTitle: MaterialTextView,
    val subtitle: MaterialTextView,
    val productsList: RecyclerView,
    val blurLayout: BlurLayout,
    val buttonAddAll: MaterialButton,
) {
    /** The found products list, under the name the padding callback uses. */
    val recyclerView: RecyclerView
        get() = productsList

    companion object {
        /** Inflates the layout with [parent]'s layout params and binds its views. */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentFoundProductsListBinding {
            val view = inflater.inflate(R.layout.fragment_found_products_list, parent, attachToParent)
            return FragmentFoundProductsListBinding(
                view as FrameLayout,
                view.findViewById(R.id.found_products_content),
                view.findViewById(R.id.toolbar_title),
                view.findViewById(R.id.subtitle),
                view.findViewById(R.id.products_list),
                view.findViewById(R.id.found_products_blur),
                view.findViewById(R.id.button_add_all),
            )
        }
    }
}
