package app.hub.onboarding

import app.minovel.SpeakerState

/** A copy of the speaker state with [SpeakerState.showIterationShield] set (StateUpdater kind 12). */
internal fun SpeakerState.copy(showIterationShield: Boolean): SpeakerState =
    copy().also { it.showIterationShield = showIterationShield }
