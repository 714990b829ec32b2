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
{
    companion object {
        /**
         * The lowered copy StateCollector.java / EndTriggerViewModel.java calls: the state, every field in order, then a mask whose bit i set keeps
         * the state's field i (as the compiled copy does).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(state: DelayEndTriggerUiState, sceneName: String?, endDelay: Long?, saveState: SaveState?, mask: Int): DelayEndTriggerUiState = state.copy(
            sceneName = if ((mask and 1) != 0) state.sceneName else sceneName,
            endDelay = if ((mask and 2) != 0) state.endDelay else endDelay,
            saveState = if ((mask and 4) != 0) state.saveState else saveState as SaveState,
        )
    }
}
