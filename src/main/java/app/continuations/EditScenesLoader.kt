package app.continuations

import repository.EditScenesRepository

class EditScenesLoader(val repository: EditScenesRepository, kind: Int) {
    /**
     * Returns whatever saveCurrentScene produces, with no handling added here.
     */
    @JvmName("load")
    suspend fun load() = repository.saveCurrentScene()
}
