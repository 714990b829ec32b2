package airpurifier.ui

import app.airpurifier.edit.AirPurifierEditEvent

/** Sends the air purifier screen's [event] (sendEvent under the name the screen calls it by). */
internal fun AirPurifierViewModel.dispatchAction(event: AirPurifierEditEvent) = sendEvent(event)

/** The context the use case's flows run on (its dispatcherSelector), under the name the room load reads it by. */
internal val feature.BaseFeatureTask.mapper get() = dispatcherSelector
