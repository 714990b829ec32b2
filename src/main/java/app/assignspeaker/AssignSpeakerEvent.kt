package app.assignspeaker

/**
 * What the assign-speaker screen (the sound-control screen a sound remote or rotary button opens)
 * asks of its host: only to close, which finishes the activity (ScreenEventHandler case 16).
 */
enum class AssignSpeakerEvent {
    CLOSE,
}
