package app.estimate

import app.device.model.SoundController2
import app.device3.GoToAssignSpeaker
import app.device3.GoToButton
import app.device3.GoToEdit
import app.scene.trigger.IndexedTrigger

// The sound remote that a sound remote screen event is about, as ScreenEventHandler kind 22 reads it.

internal val GoToAssignSpeaker.remote: SoundController2 get() = soundController2

internal val GoToEdit.remote: SoundController2 get() = soundController2

internal val GoToButton.remote: SoundController2 get() = soundController2

/** The sound remote button a GoToButton opens. */
internal val GoToButton.button: IndexedTrigger get() = buttonIndex

/** A sound remote button's id in the route: its index. */
internal val IndexedTrigger.id: Int get() = index
