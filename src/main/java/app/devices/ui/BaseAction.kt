package app.devices.ui

/** An action of the shortcut button screen that its view model sends to the screen (ActionPlaceholder's instances). */
abstract class BaseAction
