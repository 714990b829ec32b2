/*
 * Reads the settings entry for UiStateReducer(17) and returns true only when the read succeeds and
 * its enabled flag is true.
 */
package app.elvolio

import app.welneRia.UiStateReducer

import kotlinx.coroutines.CoroutineScope

internal class ConnectionCheck(private val owner: ElvoLioViewModel) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        return owner.settingsStore.read(UiStateReducer(17)).getOrNull()?.enabled == true
    }
}
