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
{
    /** The scenes stamped now, in the one-argument form MusicStateUpdateTask.java builds (the default stamp). */
    constructor(scenes: List<SceneSpecificationDTO>) : this(scenes, Instant.now().toEpochMilli())
}
