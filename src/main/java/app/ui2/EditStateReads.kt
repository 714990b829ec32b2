package app.ui2

import app.scene.edit.EditState

/** The scene editor's open dialog under the name its delete dialog reads it by ([EditState.dialogState]). */
val EditState.dialog get() = dialogState
