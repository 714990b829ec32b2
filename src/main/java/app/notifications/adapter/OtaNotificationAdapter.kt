/*
 * RecyclerView adapter that shows notification items as inflated rows with an icon, title,
 * description and room name; its list is public, so other code may also refill it.
 */
package app.notifications.adapter

import com.selravik.system2.R

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import torvilio.TorviLioItem

class OtaNotificationAdapter : RecyclerView.Adapter<NotificationViewHolder>() {

    /**
     * Changing this directly needs a notify call afterwards, as submitList makes.
     */
    val items = ArrayList<TorviLioItem>()

    override fun getItemCount() = items.count()

    /** Shows [notifications] in place of the rows shown so far. */
    fun submitList(notifications: List<TorviLioItem>) {
        items.clear()
        items.addAll(notifications)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_ota_notification, parent, false)
        return NotificationViewHolder(ItemOtaNotificationBinding.bind(itemView))
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            icon.setImageResource(item.icon)
            title.setText(item.title)
            description.setText(item.description)
            // The room name is inserted into a string resource template rather than shown bare.
            roomName.setText(roomName.context.getString(R.string.ota_notifications_assigned_room, item.roomName))
        }
    }
}
