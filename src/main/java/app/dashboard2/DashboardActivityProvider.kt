package app.dashboard2

import com.selravik.system2.legacy_app.screens.dashboard.DashboardActivity

/**
 * Returns a fresh value from the activity on every call; nothing is cached.
 */
class DashboardActivityProvider(val activity: DashboardActivity, val kind: Int) :
    Function0<Any> {

    // The kind selects which of the activity's three accessors this supplier returns.
    override fun invoke(): Any = when (kind) {
        0 -> activity.c()
        1 -> activity.f()
        2 -> activity.d()
        3 -> activity.c()
        4 -> activity.f()
        5 -> activity.d()
        6 -> activity.c()
        7 -> activity.f()
        8 -> activity.d()
        9 -> activity.c()
        // Kinds 9 and 10 both map to c(). Any kind above 19, or a negative kind, falls through to
        // d().
        10 -> activity.c()
        11 -> activity.f()
        12 -> activity.d()
        13 -> activity.f()
        14 -> activity.d()
        15 -> activity.c()
        16 -> activity.f()
        17 -> activity.d()
        18 -> activity.c()
        19 -> activity.f()
        else -> activity.d()
    }
}
