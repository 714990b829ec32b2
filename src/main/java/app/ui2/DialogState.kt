package app.ui2

/**
 * The dialog a screen shows over its content, as its state holds it. Each screen names its own
 * dialogs in a type that implements this (an enum or sealed type: none, a confirmation, a message
 * ...); the screen's content matches on its own values and draws the one that is set.
 */
interface DialogState
