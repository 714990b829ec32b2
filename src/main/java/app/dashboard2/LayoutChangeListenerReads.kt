package app.dashboard2

import androidx.recyclerview.widget.RecyclerView
import app.camera.compat.NotificationListBinding

/**
 * The notification list page's content, as LayoutChangeListener's activity kind pads it at the bottom by the
 * height of the view it listens to: the list itself (its top is padded by the header's height in the activity).
 */
internal val NotificationListBinding.content: RecyclerView
    get() = torviLioNotificationList
