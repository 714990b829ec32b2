/*
 * Supplies a fresh array filled with nulls and one slot per source flow. It is typed Any? for kind
 * 0 and ResourceStatus for every other kind.
 */
package app.dashboard.control

import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.Flow

class StatusArrayFactory(
    private val sources: Array<Flow<*>>,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> arrayOfNulls<Any>(sources.size)
            1 -> arrayOfNulls<ResourceStatus<*>>(sources.size)
            else -> arrayOfNulls<ResourceStatus<*>>(sources.size)
        }
    }
}
