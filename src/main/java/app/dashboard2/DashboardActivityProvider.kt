package app.dashboard2

import com.selravik.system2.legacy_app.screens.dashboard.DashboardActivity

/**
 * Returns a fresh value from the activity on every call; nothing is cached.
 */
class DashboardActivityProvider(val activity: DashboardActivity, val kind: Int) :
    Function0<Any> {

    // The kind selects which of the activity's view-model store, creation extras and factory this supplier returns.
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        2 -> activity.defaultViewModelCreationExtras
        3 -> activity.defaultViewModelProviderFactory
        4 -> activity.viewModelStore
        5 -> activity.defaultViewModelCreationExtras
        6 -> activity.defaultViewModelProviderFactory
        7 -> activity.viewModelStore
        8 -> activity.defaultViewModelCreationExtras
        9 -> activity.defaultViewModelProviderFactory
        // Kinds 9 and 10 both map to the factory. Any kind above 19, or a negative kind, falls through to
        // the creation extras.
        10 -> activity.defaultViewModelProviderFactory
        11 -> activity.viewModelStore
        12 -> activity.defaultViewModelCreationExtras
        13 -> activity.viewModelStore
        14 -> activity.defaultViewModelCreationExtras
        15 -> activity.defaultViewModelProviderFactory
        16 -> activity.viewModelStore
        17 -> activity.defaultViewModelCreationExtras
        18 -> activity.defaultViewModelProviderFactory
        19 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
