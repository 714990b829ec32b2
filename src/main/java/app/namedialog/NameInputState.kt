package app.namedialog

/** The name dialog's input: the name being typed (null before any). A new name is a new state (StateMapper kind 5). */
data class NameInputState(val name: String?)
