package app.rooms.ui

import com.selravik.system2.legacy_app.screens.dashboard.rooms.CreateEditRoomActivity

internal class ActivityPropertyGetter(
    private val activity: CreateEditRoomActivity,
    private val kind: Int
) : Function0<Any?> {

    /**
     * Kinds 2 and 5, and any unknown kind, read d().
     */
    override fun invoke(): Any? = when (kind) {
        0, 3, 6 -> activity.c()
        1, 4, 7 -> activity.f()
        2, 5 -> activity.d()
        else -> activity.d()
    }
}
