package app.help2

import com.selravik.system2.legacy_app.screens.help.HelpSupportActivity
import kotlin.jvm.internal.Lambda

// Supplies one of the activity's view model dependencies, selected by [which].
class HelpSupportActivityProvider(
    val activity: HelpSupportActivity,
    val which: Int
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        // Any index other than 0 or 1, including negatives, resolves to the creation extras.
        return when (which) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
