package com.selravik.system2.legacy_app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.selravik.system2.R
import com.selravik.system2.legacy_app.views.BlurLayout

/**
 * The views of the shortcut button widget's set-up screen (R.layout.shortcut_button_widget_fragment):
 * the content column holding the scene list, the empty-list panel, the bottom bar and its button. root is
 * the layout's FrameLayout.
 */
class ShortcutButtonWidgetFragmentBinding(
    val root: FrameLayout,
    val recyclerView: RecyclerView,
    val actionsPanel: LinearLayout,
    val blurLayout: BlurLayout,
    val button: MaterialButton,
    val content: LinearLayoutCompat,
) {
    companion object {
        fun bind(view: View): ShortcutButtonWidgetFragmentBinding = ShortcutButtonWidgetFragmentBinding(
            view as FrameLayout,
            view.findViewById(R.id.recycler_view),
            view.findViewById(R.id.actions_panel),
            view.findViewById(R.id.blur_layout),
            view.findViewById(R.id.button),
            view.findViewById(R.id.content),
        )

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ShortcutButtonWidgetFragmentBinding {
            val view = inflater.inflate(R.layout.shortcut_button_widget_fragment, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
