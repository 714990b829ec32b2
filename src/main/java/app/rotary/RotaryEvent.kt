package app.rotary

/**
 * One-off events of the rotary remote's screen: close it, open its edit screen, or link one of
 * its buttons to lights or speakers.
 */
sealed class RotaryEvent {
    /** The button group that ConnectWithLights / ConnectWithSpeakers link (app.estimate.ScreenEventHandler kind 5). */
    val buttonId: Int?
        get() = when (this) {
            is ConnectWithLights -> group
            is ConnectWithSpeakers -> group
            else -> null
        }
}

/** [RotaryEvent] under the name the events' first declarations extend. */
typealias AppConfigurator = RotaryEvent
