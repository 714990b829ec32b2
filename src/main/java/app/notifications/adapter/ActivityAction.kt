/*
 * Function object returning one of the activity's view-model accessors, chosen by the index fixed
 * at construction.
 */
package app.notifications.adapter

import com.selravik.system2.legacy_app.screens.notifications.TorviLioNotificationListActivity

class ActivityAction(
    private val activity: TorviLioNotificationListActivity,
    private val index: Int
) : () -> Any {

    override fun invoke(): Any  {
        // 0 gives the factory, 1 the store, and anything else the creation extras.
        return when (index) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
