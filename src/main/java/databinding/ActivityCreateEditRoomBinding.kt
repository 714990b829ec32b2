package databinding

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.selravik.system2.R

/**
 * The create/edit room activity's layout (R.layout.activity_create_edit_room): the activity sets
 * root as its content and pads it by the system bars; the nav host inside it carries the screens.
 */
class ActivityCreateEditRoomBinding(
    val root: ConstraintLayout,
) {
    companion object {
        fun bind(view: View): ActivityCreateEditRoomBinding = ActivityCreateEditRoomBinding(view as ConstraintLayout)

        fun inflate(inflater: LayoutInflater): ActivityCreateEditRoomBinding =
            bind(inflater.inflate(R.layout.activity_create_edit_room, null, false))
    }
}
