package app.devices.onboarding

import com.selravik.system2.data.model.dto.config.FeatureFlagDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.device.attributes.DeviceAttributesDTO
import com.selravik.system2.legacy_core.model.Device

// The getter forms ConfigMapperFunction reads these Kotlin properties in (Java accessor names).

fun Device.getType(): DeviceTypeFamilyDTO = type

fun Device.getAttributes(): DeviceAttributesDTO = attributes

fun DeviceAttributesDTO.getIdentifyPeriod(): Int? = identifyPeriod

fun FeatureFlagDTO.getKey(): String = key

/** Every built player of the instruction steps (DevicePlayerViewModel.allPlayers), as the close buttons stop them. */
fun DevicePlayerViewModel.getPlayers(): Collection<com.google.android.exoplayer2.ExoPlayer> = allPlayers
