@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package si

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NopCollector

/**
 * The shrunk name of the library's collector that drops every value (kotlinx.coroutines.flow.internal.NopCollector,
 * what `collect()` without a collector hands on), with its instance under the shrunk field name [A]
 * (app.devices.actions.FavouritesSyncCoroutine).
 */
object r0_2 {
    @JvmField
    val A: FlowCollector<Any?> = NopCollector
}
