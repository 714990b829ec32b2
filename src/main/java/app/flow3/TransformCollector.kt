/*
 * Adapts values from an upstream flow to the shape one particular consumer expects, choosing the
 * adaptation by the integer kind given at construction. Each call to emit casts the incoming value
 * to the type its kind assumes, converts it by defaulting nulls, filtering, unwrapping or mapping
 * status objects to Result, and forwards the result to the downstream collector. The downstream
 * collector must accept the type its kind produces, because those casts are unchecked. Kinds 0 to
 * 28 have their own branches, and every other kind filters sensor states.
 */
package app.flow3

import app.device.entry.DeviceEntry
import app.device.model.Light
import app.device.model.Outlet
import app.device.model.Speaker
import app.flow4.PersistedHubCache
import app.hub6.HubEntry
import app.hub6.VerifiedHub
import app.ui.compose5.matchesDeviceRule
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.music.MusicDTO
import com.selravik.system2.data.model.dto.scene.SceneDTO
import com.selravik.system2.data.model.dto.scene.SceneTypeDTO
import com.selravik.system2.datastore.Hubcache
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.ResourceStatus
import home.profile.HomeData
import home.profile.Hub
import kotlinx.coroutines.flow.FlowCollector
import scene.SensorState

/**
 * Apply transform to each collected value.
 */
class TransformCollector(
    val downstream: FlowCollector<*>,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * Generic casts here only check the raw type, such as List or Map, so a wrongly typed element
     * may fail later in downstream code rather than in this method.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A null list becomes an empty list, so downstream always receives a list.
                val input = (value as List<HubEntry>?) ?: emptyList()
                (downstream as FlowCollector<List<HubEntry>>).emit(input)
            }
            1 -> {
                // A null value is replaced by a MusicDTO built from two empty lists.
                val music = (value as MusicDTO?) ?: MusicDTO(emptyList(), emptyList())
                (downstream as FlowCollector<MusicDTO?>).emit(music)
            }
            2 -> {
                // Only Success and Error produce output, and any other status emits nothing. The
                // Error message goes through toString, so a null message becomes the text "null".
                when (val status = value as ResourceStatus<*>) {
                    is ResourceStatus.Success<*> -> (downstream as FlowCollector<Result<Unit>>).emit(Result.success(Unit))
                    is ResourceStatus.Error<*> -> (downstream as FlowCollector<Result<Unit>>).emit(Result.failure(Throwable(status.message.toString())))
                    else -> {}
                }
            }
            // Same mapping as kind 2.
            3 -> {
                when (val status = value as ResourceStatus<*>) {
                    is ResourceStatus.Success<*> -> (downstream as FlowCollector<Result<Unit>>).emit(Result.success(Unit))
                    is ResourceStatus.Error<*> -> (downstream as FlowCollector<Result<Unit>>).emit(Result.failure(Throwable(status.message.toString())))
                    else -> {}
                }
            }
            4 -> {
                // A null value fails this non-null cast. The four cached fields are copied into a
                // PersistedHubCache in the constructor's order.
                val entity = value as Hubcache
                (downstream as FlowCollector<PersistedHubCache?>).emit(
                    PersistedHubCache(entity.hubName, entity.backendRegion, entity.userId, entity.controlAnywhereEnabled)
                )
            }
            5 -> {
                // An empty list emits null.
                val input = value as List<HubEntry>
                (downstream as FlowCollector<HubEntry?>).emit(input.firstOrNull())
            }
            6 -> {
                val input = value as List<HubEntry>
                val verified = input.filterIsInstance<VerifiedHub>()
                // Nothing is emitted when no verified hub is present
                if (verified.isNotEmpty()) {
                    (downstream as FlowCollector<List<VerifiedHub>>).emit(verified)
                }
            }
            7 -> {
                val values = value as Map<*, Device>
                (downstream as FlowCollector<List<Device>>).emit(values.values.toList())
            }
            // Unlike kinds 2 and 3, the Error message is passed to Exception as it is, so a null
            // message stays null.
            8 -> {
                when (val status = value as ResourceStatus<*>) {
                    is ResourceStatus.Success<*> -> (downstream as FlowCollector<Result<Unit>>).emit(Result.success(Unit))
                    is ResourceStatus.Error<*> -> (downstream as FlowCollector<Result<Unit>>).emit(Result.failure(Exception(status.message)))
                    else -> {}
                }
            }
            9 -> {
                when (val status = value as ResourceStatus<*>) {
                    is ResourceStatus.Success<*> -> (downstream as FlowCollector<Result<Unit>>).emit(Result.success(Unit))
                    is ResourceStatus.Error<*> -> (downstream as FlowCollector<Result<Unit>>).emit(Result.failure(Exception(status.message)))
                    else -> {}
                }
            }
            10 -> {
                when (val status = value as ResourceStatus<*>) {
                    is ResourceStatus.Success<*> -> (downstream as FlowCollector<Result<Unit>>).emit(Result.success(Unit))
                    is ResourceStatus.Error<*> -> (downstream as FlowCollector<Result<Unit>>).emit(Result.failure(Exception(status.message)))
                    else -> {}
                }
            }
            11 -> {
                // Each Device is replaced by its device property, in the map's iteration order.
                val devices = value as Map<*, Device>
                (downstream as FlowCollector<List<Any>>).emit(devices.values.toList().map { it.device })
            }
            12 -> {
                val devices = value as Map<*, Device>
                (downstream as FlowCollector<List<Device>>).emit(devices.values.toList())
            }
            13 -> {
                // A device passes only if it is not hidden, its rule result is not false, and its
                // type is not HUB. A null rule result counts as a match.
                val filtered = (value as List<Device>).filter {
                    // Example: a visible light whose matchesDeviceRule returns null is kept, while
                    // a hidden one is dropped.
                    !it.isHidden &&
                        (it.matchesDeviceRule() != false) &&
                        it.type != DeviceTypeFamilyDTO.HUB
                }
                (downstream as FlowCollector<List<Device>>).emit(filtered)
            }
            14 -> {
                // Emits the map's values collection directly, without copying it into a list as
                // kinds 7 and 12 do.
                val devices = value as Map<*, Device>
                (downstream as FlowCollector<Collection<Device>>).emit(devices.values)
            }
            15 -> {
                // Complement of the filter in kind 13
                val filtered = (value as Collection<Device>).filter {
                    // A device is kept if any one of the three conditions holds, so together with
                    // kind 13 every device lands in exactly one of the two outputs.
                    it.isHidden ||
                        it.matchesDeviceRule() == false ||
                        it.type == DeviceTypeFamilyDTO.HUB
                }
                (downstream as FlowCollector<List<Device>>).emit(filtered)
            }
            16 -> {
                (downstream as FlowCollector<Map<String, Device>>).emit(
                    (value as Pair<Map<String, Device>, List<Device>>).first
                )
            }
            17 -> {
                // A missing cache means the flag defaults to false.
                val allowAway = (value as PersistedHubCache?)?.controlAnywhereEnabled ?: false
                (downstream as FlowCollector<Boolean>).emit(allowAway)
            }
            18 -> {
                val scenes = (value as List<SceneDTO>).filter {
                    // Keeps user scenes and wake-up scenes and drops every other scene type.
                    it.type == SceneTypeDTO.USER_SCENE || it.type == SceneTypeDTO.WAKE_UP_SCENE
                }
                (downstream as FlowCollector<List<SceneDTO>>).emit(scenes)
            }
            19 -> {
                val scenes = (value as List<SceneDTO>).filter {
                    // Narrower than kind 18, since wake-up scenes are excluded here.
                    it.type == SceneTypeDTO.USER_SCENE
                }
                (downstream as FlowCollector<List<SceneDTO>>).emit(scenes)
            }
            20 -> {
                (downstream as FlowCollector<List<Outlet>>).emit(
                    (value as List<*>).mapNotNull { if (it is Outlet) it else null }
                )
            }
            21 -> {
                (downstream as FlowCollector<List<Outlet>>).emit(
                    listOf(value as Outlet)
                )
            }
            22 -> {
                (downstream as FlowCollector<List<DeviceEntry>>).emit(
                    (value as List<*>).mapNotNull { if (it is DeviceEntry) it else null }
                )
            }
            23 -> {
                (downstream as FlowCollector<List<Light>>).emit(
                    (value as List<*>).mapNotNull { if (it is Light) it else null }
                )
            }
            24 -> {
                (downstream as FlowCollector<List<Speaker>>).emit(
                    (value as List<*>).filterIsInstance<Speaker>()
                )
            }
            25 -> {
                (downstream as FlowCollector<List<Light>>).emit(
                    (value as List<*>).filterIsInstance<Light>()
                )
            }
            26 -> {
                (downstream as FlowCollector<List<Speaker>>).emit(
                    (value as List<*>).filterIsInstance<Speaker>()
                )
            }
            27 -> {
                (downstream as FlowCollector<Hub?>).emit((value as HomeData?)?.hub)
            }
            28 -> {
                (downstream as FlowCollector<List<Light>>).emit(
                    (value as List<*>).filterIsInstance<Light>()
                )
            }
            else -> {
                (downstream as FlowCollector<List<SensorState>>).emit(
                    (value as List<*>).filterIsInstance<SensorState>()
                )
            }
        }
    }
}
