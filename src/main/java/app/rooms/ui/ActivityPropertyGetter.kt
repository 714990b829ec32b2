/*
 * Returns one of the activity's view-model factory, store or creation extras, picked by the fixed
 * kind, and reads that property afresh on every call.
 */
package app.rooms.ui

import com.selravik.system2.legacy_app.screens.dashboard.rooms.CreateEditRoomActivity

internal class ActivityPropertyGetter(
    private val activity: CreateEditRoomActivity,
    private val kind: Int
) : Function0<Any?> {

    /**
     * Kinds 2 and 5, and any unknown kind, read the creation extras.
     */
    override fun invoke(): Any? = when (kind) {
        // The kind mod 3 picks the property only up to kind 8; kind 9 and above read the extras.
        0, 3, 6 -> activity.defaultViewModelProviderFactory
        1, 4, 7 -> activity.viewModelStore
        2, 5 -> activity.defaultViewModelCreationExtras
        else -> activity.defaultViewModelCreationExtras
    }
}
