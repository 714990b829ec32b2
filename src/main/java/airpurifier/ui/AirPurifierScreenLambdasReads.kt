package airpurifier.ui

import app.scene.trigger.IndexedTrigger
import app.welneRia.WelneRiaViewModel
import selections.IndexedSelection
import selections.NoSelection
import selections.Selection

// What AirPurifierScreenLambdas' branches read beside their imports.

/** The remote button the sound remote screen is for (its saved button id), as a selection. */
internal val WelneRiaViewModel.selection: Selection
    get() = (buttonId as? IndexedTrigger)?.let { IndexedSelection(it.index) } ?: NoSelection

/** A particle reading's value: its PM2.5 density. */
internal val app.device.model.ParticulateReading.value: Int get() = pm25

/** How many devices the count is of (all of them). */
internal val app.device.model.DeviceCount.count: Int get() = total
