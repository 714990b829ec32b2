package app.home3

import com.selravik.system2.data.model.dto.device.DeviceDTO
import com.selravik.system2.data.model.dto.device.attributes.AdaptiveProfileDTO
import com.selravik.system2.data.model.dto.music.MusicDTO
import com.selravik.system2.data.model.dto.scene.SceneDTO

/**
 * Snapshot of devices, scenes, current music state and profiles.
 */
data class CombinedFlowData(
	val deviceDTOs: List<DeviceDTO>,
	val sceneDTOs: List<SceneDTO>,
	val musicDTOs: MusicDTO,
	val profileDTOs: List<AdaptiveProfileDTO>
)
