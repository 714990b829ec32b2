package app.ui.components

/** A button's size under the name the product edit form's primary button takes: [ButtonSize]. */
typealias Size = ButtonSize
