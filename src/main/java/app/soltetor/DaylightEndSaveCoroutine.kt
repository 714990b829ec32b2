/*
 * Saving as an extension on SolteTorViewModel moves saveState from SAVING to SUCCESS or FAILURE
 * around a DaylightEndChangeHandler registration and sceneStore.load(). The last state is chosen
 * by the Result's isFailure.
 */
package app.soltetor

import com.selravik.system2.screen.dashboard.scenes.endtrigger.SaveState

object DaylightEndSaveCoroutineKt {
    suspend fun SolteTorViewModel.saveSolteTor() {
        var scene: SolteTorUiState
        var current: SolteTorUiState
        var updated: SolteTorUiState

        // set SAVING
        do {
            // Each compareAndSet loop rereads and retries when another update lands first, so
            // picker values written meanwhile survive.
            scene = uiState.value
        } while (!uiState.compareAndSet(scene, scene.copy(saveState = SaveState.SAVING)))

        // register handler & save
        actions.repository.registerHandler(DaylightEndChangeHandler(this))
        val result = sceneStore.load()

        // set final state
        if (result.isFailure) {
            do {
                current = uiState.value
            } while (!uiState.compareAndSet(current, current.copy(saveState = SaveState.FAILURE)))
        } else {
            do {
                updated = uiState.value
            } while (!uiState.compareAndSet(updated, updated.copy(saveState = SaveState.SUCCESS)))
        }

    }
}
