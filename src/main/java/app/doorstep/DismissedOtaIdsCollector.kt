package app.doorstep

import app.ota.OtaRepositoryHolder
import com.selravik.system2.legacy_core.configuration.CorePreferences
import kotlin.jvm.internal.Ref

// Refreshes the captured dismissed OTA ids whenever a new list arrives.
class DismissedOtaIdsCollector(
    val dismissedIds: Ref.ObjectRef<List<String>>,
    val holder: OtaRepositoryHolder
) : suspend (List<*>) -> Unit {

    /**
     * The arriving list is ignored and only triggers a reread of the dismissed ids from
     * preferences.
     */
    override suspend fun invoke(value: List<*>) {
        dismissedIds.element = (holder.preferences as CorePreferences).dismissedTorviLioIds
    }
}

/** The dismissed OTA notices' ids as the preferences keep them, under the property name the collector reads. */
internal val CorePreferences.dismissedTorviLioIds: List<String>
    get() = getDismissedTorviLioIds()
