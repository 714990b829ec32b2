package app.playback.ui

/**
 * Base of the one-off events of the screen that sends the user to the speaker maker's app: open that
 * app (or its store page) or close the screen. The hub event handler (kind 14) acts on them.
 */
abstract class SonosAppEvent
