package app.home3

import com.selravik.system2.data.model.dto.music.MusicDTO

/**
 * Snapshot of devices, scenes, current music state and profiles.
 */
data class CombinedFlowData(
	val deviceDTOs: List<BaseDeviceDetail>,
	val sceneDTOs: List<SceneDTO>,
	val musicDTOs: MusicDTO,
	val profileDTOs: List<HomeDTO>
)
