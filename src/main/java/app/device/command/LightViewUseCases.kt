package app.device.command

import app.device.model.Adaptive
import app.device.model.AdaptiveProfile
import app.device.model.Light
import app.device.model.LightDeviceSet
import app.home3.AdaptiveProfileSync
import app.home3.ShortcutSceneManager
import feature.BaseFeatureTask
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

// The light colour screen's sources (app.lights.room.LightColorViewModel): the lights it colours
// and the adaptive profile it can switch on, from the home's devices and the profile store.

/** One light as the colour screen sees it: [lights] are the lights it colours (a device set's members, or the light). */
data class LightView(val light: Light) {
    val lights: List<Light> get() = (light as? LightDeviceSet)?.members ?: listOf(light)
}

/** The light with an id, as the home's device list changes. */
class GetViewForLightUseCase(val repository: ShortcutSceneManager) : BaseFeatureTask() {
    fun build(lightId: String, context: () -> CoroutineContext): Flow<LightView> =
        repository.devices
            .map { devices -> devices.filterIsInstance<Light>().firstOrNull { it.id == lightId } }
            .filterNotNull()
            .map(::LightView)
            .flowOn(context())
}

/** The lights of a room, as the home's device list changes. */
class GetViewForRoomUseCase(val repository: ShortcutSceneManager) : BaseFeatureTask() {
    operator fun invoke(roomId: String): Flow<List<Light>> =
        repository.devices.map { devices -> devices.filterIsInstance<Light>().filter { it.room?.id == roomId } }
}

/** Every light of the home (the colour screen opened for neither a light nor a room). */
class GetViewForGroupUseCase(val repository: ShortcutSceneManager) : BaseFeatureTask() {
    fun withId(): Flow<List<Light>> = repository.devices.map { devices -> devices.filterIsInstance<Light>() }
}

/** The home's adaptive profile as the profile store holds it (null before the hub sent one). */
class GetAdaptiveProfileListUseCase(val repository: AdaptiveProfileSync) : BaseFeatureTask() {
    operator fun invoke(): Flow<AdaptiveProfile?> = repository.profileState
}

/**
 * The adaptive profile of a light, switched off: the light keeps its profile but no longer follows
 * it (the colour screen's adaptive switch turned off). A light that follows no profile is left as
 * it is.
 */
class GetAdaptiveProfileUseCase(val repository: ShortcutSceneManager) : BaseFeatureTask() {
    suspend operator fun invoke(lightId: String): Result<Unit> {
        val adaptive = repository.devices.value.filterIsInstance<Light>().firstOrNull { it.id == lightId }?.color as? Adaptive
            ?: return Result.success(Unit)
        return repository.setAdaptiveProfile(lightId, adaptive.withActive(false))
    }
}
