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
