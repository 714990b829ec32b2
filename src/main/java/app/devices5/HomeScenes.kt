package app.devices5

import com.selravik.system2.data.model.dto.scene.SceneSpecificationDTO
import java.time.Instant

/**
 * timeStamp is part of equality, so equal scene lists still give unequal instances.
 */
data class HomeScenes(
    val scenes: List<SceneSpecificationDTO>,
    val timeStamp: Long = Instant.now().toEpochMilli(),
)
