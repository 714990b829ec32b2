package com.selravik.system2.legacy_app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.selravik.system2.R

/**
 * The views of the room colour picker (R.layout.edit_room_color): the list of colours and the
 * button that closes the screen. root is the layout's LinearLayout.
 */
class EditRoomColorBinding(
    val root: LinearLayout,
    val recycler: RecyclerView,
    val button: MaterialButton,
) {
    companion object {
        fun bind(view: View): EditRoomColorBinding = EditRoomColorBinding(
            view as LinearLayout,
            view.findViewById(R.id.recycler),
            view.findViewById(R.id.button),
        )

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): EditRoomColorBinding {
            val view = inflater.inflate(R.layout.edit_room_color, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
