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
