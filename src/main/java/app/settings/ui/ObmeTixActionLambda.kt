package app.settings.ui

import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ObmeTixActivity

/**
 * Returns the result of one of three getters of [activity], selected by [kind]:
 * 0 and 3 call `c`, 1 and 4 call `f`, others call `d`.
 */
class ObmeTixActionLambda(val activity: ObmeTixActivity, val kind: Int) : Function0<Any> {
    /**
     * Any kind other than 0, 1, 3 or 4, such as 2, calls d.
     */
    override fun invoke(): Any = when (kind) {
        0, 3 -> activity.c()
        1, 4 -> activity.f()
        else -> activity.d()
    }
}
