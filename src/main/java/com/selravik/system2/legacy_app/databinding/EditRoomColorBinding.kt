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
    /** The header that shows the room in its colour. */
    val header: RoomColorHeaderBinding get() = RoomColorHeaderBinding.bind(root.findViewById(R.id.room_color_header))

    /** The button, the list and the root under the names the screen's helpers use. */
    val saveButton: MaterialButton get() = button
    val colorList: RecyclerView get() = recycler
    val content: LinearLayout get() = root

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
