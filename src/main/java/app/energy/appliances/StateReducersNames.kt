package app.energy.appliances

import app.dialog2.SoundControlState

// The names StateReducers kind 21 reads, in this package.

/** The success dialog state (the Java singleton app.dialog2.SuccessState) as a value. */
internal val SuccessState: app.dialog2.SuccessState get() = app.dialog2.SuccessState.INSTANCE

/**
 * Kind 21: the sound-control state once the speaker choice is saved. The state keeps no dialog of its
 * own: a success means the selected speaker is now the saved one (Done is enabled again only when the
 * selection differs from it).
 */
internal fun SoundControlState.copy(@Suppress("UNUSED_PARAMETER") dialogState: Any): SoundControlState =
    copy(initiallySelectedSpeaker = selectedSpeaker)
