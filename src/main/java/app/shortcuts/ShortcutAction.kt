package app.shortcuts

/** A step of the shortcut trigger screen that its view model sends to the screen (ShortcutActionKind's instances). */
abstract class ShortcutAction
