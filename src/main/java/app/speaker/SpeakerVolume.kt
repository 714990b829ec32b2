package app.speaker

import java.util.concurrent.atomic.AtomicReference

/**
 * A speaker's volume as its volume control reads it: DashboardLambda kind 13 sets each volume the speaker
 * reports (0..1) into [source].
 */
class SpeakerVolume {
    val source = AtomicReference(0f)
}
