package app.selection

import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem

/**
 * The stable key of a lazy list's item, so each row keeps its state when items move; [kind] picks the list
 * (23: the dashboard's device items, app.dashboard.ScreenLambda kind 1 - a device's or group's id with its title,
 * as the devices page keys them).
 */
class ListIdGenerator(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        23 -> (item as DevicesItem).let { it.getId() + it.title }
        else -> throw IllegalArgumentException("No list keys of kind $kind")
    }
}
