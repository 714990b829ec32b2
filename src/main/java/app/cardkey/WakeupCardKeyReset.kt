package app.cardkey

import app.cache.ExperimentalFeaturesUseCase
import kotlinx.coroutines.flow.update

/**
 * Turns the wakeup-card-key flag off, both in the stored preferences and in the
 * cached preferences state.
 */
class WakeupCardKeyReset(
    private val holder: ExperimentalFeaturesUseCase,
) {
    suspend operator fun invoke() {
        val store = holder.preferences.preferences
        // apply() writes to disk asynchronously, so the cached state below changes without waiting
        // for it.
        val editor = store.preferences.edit()
        editor.putBoolean("wakeup_card_key", false)
        editor.apply()
        // A null cached state stays null. Only a loaded state has the flag cleared.
        store.settingsState.update { it?.copy(showWakeUpCard = false) }
    }
}
