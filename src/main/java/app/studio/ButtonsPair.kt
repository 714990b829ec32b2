package app.studio

import compose2.PanelButton

/**
 * The bottom bar's buttons as a pair: [primary] and, when not null, [secondary] beside it (fading
 * and offset as the default bar). The form the schedule trigger screen (SchedulePickerKt) builds
 * them by. [secondary] has no default, so a one-button Buttons(primary) call stays the constructor.
 */
fun Buttons(primary: PanelButton, secondary: PanelButton?): Buttons =
    Buttons(primaryButton = primary, secondaryButton = secondary)
