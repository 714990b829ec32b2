package app.airpurifier

import app.airpurifier.edit.AirPurifierEditEvent

/** Sends the air purifier screen's [effect] (its one-off events), under the name the refresh job sends it by. */
internal fun AirPurifierViewModel.sendEffect(effect: AirPurifierEditEvent) = sendEvent(effect)
