package app.camera.compat

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.selravik.system2.R
import com.selravik.system2.legacy_app.views.BlurLayout

/**
 * The views of the remote update notification list (R.layout.activity_torvi_lio_notification_list):
 * the blurred header whose height pads the list, its content row, the list itself and the two
 * controls that close the page. root is the layout's FrameLayout.
 */
class NotificationListBinding(
    val root: FrameLayout,
    val headerLayout: BlurLayout,
    val headerContent: ConstraintLayout,
    val torviLioNotificationList: RecyclerView,
    val closePage: ImageView,
    val closeNotificationList: MaterialButton,
) {
    companion object {
        /** Inflates the layout (not attached to a parent) and binds its views. */
        fun inflate(inflater: LayoutInflater): NotificationListBinding {
            val view = inflater.inflate(R.layout.activity_torvi_lio_notification_list, null, false)
            return NotificationListBinding(
                view as FrameLayout,
                view.findViewById(R.id.close),
                view.findViewById(R.id.constraint_layout),
                view.findViewById(R.id.recycler_view_2),
                view.findViewById(R.id.image_view_3),
                view.findViewById(R.id.button_3),
            )
        }
    }
}
