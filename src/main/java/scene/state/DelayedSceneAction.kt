package scene.state

/**
 * The draft is edited first, so the save always includes the new delay.
 */
internal suspend fun SceneEditorViewModel.saveEndDelay(delayMillis: Long) {
    editor.draft.edit { it.withEndDelay(delayMillis) }
    // Leave the screen only when saving succeeded
    if (saver.save().isSuccess) {
        sendEvent(SceneEvent.Saved)
    }
}

/** Saves [delay] (seconds) as the scene's end trigger, as one job (the settings actions launch it). */
class DelayedSceneAction(private val viewModel: SceneEditorViewModel, private val delay: Long) {
    suspend fun run() = viewModel.saveEndDelay(delay)
}
