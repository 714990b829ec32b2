package app.adaptive

import app.device.model.AdaptiveProfile
import app.profile.mapping.ProfileMapper
import com.selravik.system2.data.model.dto.device.attributes.AdaptiveProfileDTO

/** The hub's adaptive profile as the app's model (ProfileMapper's mapping). */
fun AdaptiveProfileDTO.toProfileModel(): AdaptiveProfile = ProfileMapper.toProfileModel(this)
