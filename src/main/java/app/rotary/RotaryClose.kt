package app.rotary

/** Closes the rotary remote's screen. */
data object RotaryClose : RotaryEvent()
