package app.ui.helpers

/**
 * The icon buttons drawn by the lowered cards (the outlined card's trailing button) under the name the card imports
 * them by: the one compiled-form icon button (drawable, modifier, description, tint, background, rotation, click).
 */
typealias IconButtons = controls.IconButtons
