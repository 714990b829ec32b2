package app.settings.ui

import app.ui2.Route
import com.selravik.system2.R

/**
 * Why turning Control anywhere on or off failed, by the integrations' error code
 * (ControlAnywhereViewModel.resolveRoute): the hub could not be reached (677), the hub needs an
 * update (676), or anything else.
 */
object ControlAnywhereRoutes {
    @JvmField
    val ROUTE_677 = Route(R.string.control_anywhere_error_unreachable)

    @JvmField
    val ROUTE_676 = Route(R.string.control_anywhere_error_hub_update)

    @JvmField
    val DEFAULT = Route(R.string.control_anywhere_error)
}

/** [ControlAnywhereViewModel.resolveRoute] called on the view model (ControlAnywhereDisableCoroutine). */
internal fun ControlAnywhereViewModel.resolveRoute(errorCode: Int?): Route = ControlAnywhereViewModel.resolveRoute(this, errorCode)
