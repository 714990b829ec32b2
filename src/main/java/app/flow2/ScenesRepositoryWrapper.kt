package app.flow2

import app.devices5.SceneRepository

/**
 * Holds a SceneRepository reference and has no behaviour of its own.
 */
class ScenesRepositoryWrapper(
    val scenesRepository: SceneRepository
)
{
    /** The held repository, under the name the scene options screen's loader reads it by (SceneLoadAndUpdate). */
    val repository: SceneRepository get() = scenesRepository
}
