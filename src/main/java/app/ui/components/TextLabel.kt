package app.ui.components

/** A tag's label text (the advice screen's status tag). */
class TextLabel(val text: String)
