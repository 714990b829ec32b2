package app.devices.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.R

/**
 * The views of one room card in [RoomDeviceSelectAdapter] (R.layout.room_item): the card itself
 * (root and fullCard), the coloured header with the room icon, name, selection and expand buttons,
 * the divider and the container that holds the room's device rows.
 */
class RoomItemBinding(
    val root: MaterialCardView,
    val header: LinearLayout,
    val iconView: ImageView,
    val nameText: MaterialTextView,
    val optionsButton: ImageView,
    val expandButton: ImageView,
    val divider: View,
    val devicesContainer: LinearLayout,
) {
    /** The whole card, which the adapter outlines and spaces as one list item. */
    val fullCard: MaterialCardView
        get() = root

    /** The room's selection checkbox in the device-selection modes (the options button), as the tap handler sets it. */
    @JvmField
    val selectionIcon: ImageView = optionsButton

    companion object {
        /** Inflates one room card with [parent]'s layout params and binds its views. */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RoomItemBinding {
            val view = inflater.inflate(R.layout.room_item, parent, attachToParent)
            return RoomItemBinding(
                view as MaterialCardView,
                view.findViewById(R.id.header),
                view.findViewById(R.id.icon_view),
                view.findViewById(R.id.name_text),
                view.findViewById(R.id.options_button),
                view.findViewById(R.id.expand_button),
                view.findViewById(R.id.divider),
                view.findViewById(R.id.devices_container),
            )
        }
    }
}
