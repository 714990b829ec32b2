package app.ui2

/**
 * The scene code's name for a screen's dialog state as a type (SceneState.dialogState; the scene
 * screen's ButtonStyle FIRST, SECOND, THIRD are its values). The composables of DialogHelpers.kt
 * keep that name as their file's JVM class.
 */
typealias DialogHelpers = DialogState
