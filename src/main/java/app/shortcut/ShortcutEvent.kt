package app.shortcut

/**
 * Navigation events of the shortcut button screen: edit the device ([GoToEdit]), pick a click
 * pattern ([ToSelectClickPattern]) or pick the scene for one ([ToSelectScene]).
 */
abstract class ShortcutEvent
