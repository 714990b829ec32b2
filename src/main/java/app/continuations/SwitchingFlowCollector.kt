/*
 * Adapts one upstream flow to a downstream collector by applying a single step chosen by
 * caseIndex, such as dropping loading resource states, keeping chosen preference keys, narrowing
 * lists by element type, or mapping values to booleans or fields. The index is fixed at
 * construction, so each instance applies the same step to every value it receives. emit casts each
 * incoming value to the type its branch expects and forwards at most one value downstream. Any
 * index with no branch of its own falls to the last branch, which emits true only when a hub's
 * backendConnectionPersistent and backendConnected attributes are both true, and false for a null
 * hub.
 */
package app.continuations

import app.device.model.Speaker
import app.ui.compose5.unboxOrFalse
import com.selravik.system2.data.model.dto.config.FeatureFlagDTO
import com.selravik.system2.data.model.dto.home.UserDTO
import com.selravik.system2.data.model.dto.hub.LegacyHubDTO
import com.selravik.system2.data.model.dto.region.RegionInventoryDTO
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.integration.CurrentUser
import com.selravik.system2.legacy_core.integration.model.IntegrationsStatus
import com.selravik.system2.legacy_core.model.ResourceStatus
import com.selravik.system2.legacy_core.utils.Audience
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import lightcontrol.state.LightControlState
import scene.UserScene

// caseIndex selects which filter/map step is applied before forwarding a value downstream
class SwitchingFlowCollector(@JvmField val downstream: FlowCollector<*>, @JvmField val caseIndex: Int) :
    FlowCollector<Any?> {
    /**
     * Generic casts are erased at runtime, so a wrong element type in a List or Map cast fails
     * later, where elements are read, not at the cast itself.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // A filtering branch that returns without emitting drops that value for downstream.
        when (caseIndex) {
            // Keeps only UserScene elements, e.g. [scene, "x", null] emits [scene]; an empty or
            // all-foreign list still emits an empty list.
            0 -> (downstream as FlowCollector<List<UserScene>>).emit((value as List<*>).filterIsInstance<UserScene>())
            1 -> (downstream as FlowCollector<Any?>).emit(value)
            2 -> (downstream as FlowCollector<LightControlState>).emit(value as LightControlState)
            // The delay runs after downstream emit returns, so each value holds this emit for 300
            // ms and the upstream, suspended in emit, cannot send its next value sooner.
            3 -> { (downstream as FlowCollector<LightControlState>).emit(value as LightControlState); delay(300L) }
            4 -> { if ((value as Pair<String, Any?>).first == "are_cookies_accepted") (downstream as FlowCollector<Pair<String, Any?>>).emit(value) }
            // Drops loading states so downstream sees only non-loading ResourceStatus values; the
            // other ResourceStatus branches use the same check.
            5 -> { if (!(value as ResourceStatus<*>).isLoading) (downstream as FlowCollector<ResourceStatus<*>>).emit(value) }
            6 -> { if (!(value as ResourceStatus<*>).isLoading) (downstream as FlowCollector<ResourceStatus<*>>).emit(value) }
            7 -> { if (!(value as ResourceStatus<*>).isLoading) (downstream as FlowCollector<ResourceStatus<*>>).emit(value) }
            // Forwards the pair only when its key is in CorePreferencesImpl.legalReApprovalKeys;
            // the value part is not inspected.
            8 -> { if ((value as Pair<String, Any?>).first in (CorePreferencesImpl.legalReApprovalKeys)) (downstream as FlowCollector<Pair<String, Any?>>).emit(value) }
            // A null pair emits null; a second component that is neither null nor a
            // RegionInventoryDTO throws ClassCastException.
            9 -> (downstream as FlowCollector<RegionInventoryDTO?>).emit(((value as Pair<String, Any?>?)?.second) as RegionInventoryDTO?)
            10 -> { if (!(value as ResourceStatus<*>).isLoading) (downstream as FlowCollector<ResourceStatus<*>>).emit(value) }
            11 -> { if (!(value as ResourceStatus<*>).isLoading) (downstream as FlowCollector<ResourceStatus<*>>).emit(value) }
            12 -> { if (!(value as ResourceStatus<*>).isLoading) (downstream as FlowCollector<ResourceStatus<*>>).emit(value) }
            13 -> { if (!(value as ResourceStatus<*>).isLoading) (downstream as FlowCollector<ResourceStatus<*>>).emit(value) }
            14 -> { if (!(value as ResourceStatus<*>).isLoading) (downstream as FlowCollector<ResourceStatus<*>>).emit(value) }
            15 -> { if (!(value as ResourceStatus<*>).isLoading) (downstream as FlowCollector<ResourceStatus<*>>).emit(value) }
            16 -> { if (!(value as ResourceStatus<*>).isLoading) (downstream as FlowCollector<ResourceStatus<*>>).emit(value) }
            17 -> { if (!(value as ResourceStatus<*>).isLoading) (downstream as FlowCollector<ResourceStatus<*>>).emit(value) }
            18 -> (downstream as FlowCollector<List<Speaker>>).emit((value as List<*>).filterIsInstance<Speaker>())
            // Looks up the "activityLog" entry; a missing key gives a null enabled value, which
            // goes through unboxOrFalse before emitting.
            19 -> (downstream as FlowCollector<Boolean>).emit(((value as Map<String, FeatureFlagDTO>)["activityLog"]?.enabled).unboxOrFalse())
            20 -> (downstream as FlowCollector<List<Speaker>>).emit((value as List<*>).filterIsInstance<Speaker>())
            // Null users are skipped, so downstream receives only non-null CurrentUser values
            // despite the nullable type.
            21 -> { if ((value as CurrentUser?) != null) (downstream as FlowCollector<CurrentUser?>).emit(value) }
            22 -> { if (!(value as ResourceStatus<*>).isLoading) (downstream as FlowCollector<ResourceStatus<*>>).emit(value) }
            23 -> (downstream as FlowCollector<List<Speaker>>).emit((value as List<*>).filterIsInstance<Speaker>())
            24 -> { if (!(value as ResourceStatus<*>).isLoading) (downstream as FlowCollector<ResourceStatus<*>>).emit(value) }
            25 -> (downstream as FlowCollector<List<Speaker>>).emit((value as List<*>).filterIsInstance<Speaker>())
            // Emits the email of the first user whose audience equals Audience.GLOBAL.value, or
            // null when no user matches or the list is empty.
            26 -> (downstream as FlowCollector<String?>).emit((value as List<UserDTO>).firstOrNull { it.audience == Audience.GLOBAL.value }?.email)
            27 -> { if (!(value as ResourceStatus<*>).isLoading) (downstream as FlowCollector<ResourceStatus<*>>).emit(value) }
            // A null status emits true; otherwise any one of the three enabled flags emits true,
            // and all three false emits false.
            28 -> (downstream as FlowCollector<Boolean>).emit(value as IntegrationsStatus? == null || (value).alexaEnabled || value.googleEnabled || value.controlAnywhereEnabled)
            else -> { val v = value as LegacyHubDTO?; (downstream as FlowCollector<Boolean>).emit((v?.attributes?.backendConnectionPersistent == true) && (v?.attributes?.backendConnected == true)) }
        }
    }

}
