package scene.state

/**
 * On a failed save the draft keeps the removal and no event is sent.
 */
internal suspend fun SceneEditorViewModel.resetEndDelay() {
    editor.draft.edit { it.withoutEndDelay() }
    // Leave the screen only when saving succeeded
    if (saver.save().isSuccess) {
        sendEvent(SceneEvent.Saved)
    }
}

/** Removes the scene's end trigger, as one job (the settings actions launch it). */
class SceneResetAction(private val viewModel: SceneEditorViewModel) {
    suspend fun run() = viewModel.resetEndDelay()
}
