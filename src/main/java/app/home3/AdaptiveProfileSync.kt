package app.home3

import bridge.LegacyHomeRepoBridge
import app.device.model.AdaptiveProfile
import app.profile.mapping.ProfileMapper
import app.services.AppServices
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Service for managing adaptive profile synchronization between the local device state
 * and the remote hub.
 */
class AdaptiveProfileSync(
    private val bridge: LegacyHomeRepoBridge,
    @Suppress("UNUSED_PARAMETER") profileMapper: ProfileMapper,
    scopes: AppServices
) {
    val tag = UUID.randomUUID().toString()

    // Local state for the currently active profile
    private val _currentProfile = MutableStateFlow<AdaptiveProfile?>(null)

    /** The active profile as the profile schedule collector sets it. */
    val profileState: MutableStateFlow<AdaptiveProfile?>
        get() = _currentProfile

    /**
     * Mirrors the bridge's profile into local state for as long as the app scope lives.
     */
    init {
        scopes.scope.launch {
            bridge.adaptiveProfile.collect { _currentProfile.value = it }
        }
    }

    suspend fun saveProfile(profile: AdaptiveProfile): Result<Unit> {
        return bridge.saveAdaptiveProfile(ProfileMapper.toAdaptiveProfileDTO(profile))
    }

    /**
     * Maps to the same DTO as saveProfile; only the bridge call that receives it differs.
     */
    suspend fun pushProfile(profile: AdaptiveProfile): Result<Unit> {
        val dto = ProfileMapper.toAdaptiveProfileDTO(profile)
        return bridge.updateAdaptiveProfile(dto)
    }
}
