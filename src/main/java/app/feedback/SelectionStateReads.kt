package app.feedback

import kotlinx.coroutines.flow.StateFlow

/** The scene the shortcut was set to when the screen opened (the state's current value). */
internal val StateFlow<SelectionState>.initialScene get() = value.initialScene
