package app.settings.ui

import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ObmeTixActivity

/**
 * Returns the result of one of three getters of [activity], selected by [kind]:
 * 0 and 3 give the factory, 1 and 4 the store, others the creation extras.
 */
class ObmeTixActionLambda(val activity: ObmeTixActivity, val kind: Int) : Function0<Any> {
    /**
     * Any kind other than 0, 1, 3 or 4, such as 2, gives the creation extras.
     */
    override fun invoke(): Any = when (kind) {
        0, 3 -> activity.defaultViewModelProviderFactory
        1, 4 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
