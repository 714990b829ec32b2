package app.notifications.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.R

/**
 * The views of one update-notification row (R.layout.item_ota_notification): the device icon, the
 * title, the description and the assigned room. root is the row's MaterialCardView.
 */
class ItemOtaNotificationBinding(
    @JvmField val root: MaterialCardView,
    @JvmField val icon: AppCompatImageView,
    @JvmField val title: MaterialTextView,
    @JvmField val description: MaterialTextView,
    @JvmField val roomName: MaterialTextView,
) {
    companion object {
        fun bind(view: View): ItemOtaNotificationBinding = ItemOtaNotificationBinding(
            view as MaterialCardView,
            view.findViewById(R.id.icon),
            view.findViewById(R.id.title),
            view.findViewById(R.id.description),
            view.findViewById(R.id.room_name),
        )
    }
}
