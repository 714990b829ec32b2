/*
 * Replaces all rows of the activity's adapter with a new notification list, then redraws every
 * row.
 */
package app.notifications.adapter

import com.selravik.system2.legacy_app.screens.notifications.TorviLioNotificationListActivity
import torvilio.TorviLioItem

class NotificationListUpdater(private val activity: TorviLioNotificationListActivity) {

    suspend operator fun invoke(notifications: List<TorviLioItem>) {

        val adapter = activity.adapter

        adapter.items.let { items ->
            items.clear()
            items.addAll(notifications)
        }

        // Needed because items was changed directly, bypassing any adapter method.
        adapter.notifyDataSetChanged()
    }
}
