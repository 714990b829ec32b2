package app.ui.components

/**
 * Where a toolbar button sits, as the room creation's top bar (app.createroom.TopBarContent) hints it: among the
 * bar's icon actions, drawn in the [ActionIcons] look.
 */
data object ActionIcon
