package app.device3

/**
 * One-off events of the sound remote's screen: close it, open its edit screen, assign it to a
 * speaker, or open one of its buttons.
 */
abstract class DorviTecAction
