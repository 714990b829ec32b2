package mode

import app.airpurifier.edit.AirPurifierEditEvent
import app.airpurifier.edit.GoToEdit

/** The air purifier screen's events (auto mode, manual mode, edit) under the name ZenveVoEventHandler kind 7 casts to. */
typealias ModeAction = AirPurifierEditEvent

/** Open the device edit screen ([GoToEdit]). */
typealias EditModeAction = GoToEdit
