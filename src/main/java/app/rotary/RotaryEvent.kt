package app.rotary

/**
 * One-off events of the rotary remote's screen: close it, open its edit screen, or link one of
 * its buttons to lights or speakers.
 */
sealed class RotaryEvent
