package rooms

/** The rooms screen's one-off events: its primary and its secondary button were pressed (ActionCallback 26/27). */
sealed interface RoomsEvent

object PrimaryActionEvent : RoomsEvent

object SecondaryActionEvent : RoomsEvent
