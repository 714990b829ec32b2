package app.dashboard

import com.selravik.system2.screen.dashboard.scenes.endtrigger.SaveState

/**
 * sceneName and endDelay may be null; saveState is always present.
 */
data class DelayEndTriggerUiState(
  val sceneName: String?,
  val endDelay: Long?,
  val saveState: SaveState
)
