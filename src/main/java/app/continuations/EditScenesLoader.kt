package app.continuations

import repository.EditScenesRepository

class EditScenesLoader(val repository: EditScenesRepository, kind: Int) {
    /**
     * Returns whatever saveCurrentScene produces, with no handling added here.
     */
    @JvmName("load")
    suspend fun load() = repository.saveCurrentScene()

    /** [load] under the name the shortcut button screen calls once its trigger is set. */
    suspend fun handle() = load()
}
