package app.speaker

/**
 * A speaker's screen as its Java restart lambdas hand it (DashboardContentLambda kinds 1 and 2):
 * which speaker it shows ([speakerId], [speakerName]) and whether the speaker plays.
 */
data class SpeakerScreen(
    val speakerId: String,
    val speakerName: String,
    val isPlaying: Boolean,
)

/** Reports a speaker screen to the app's analytics (kind 1): once for each speaker shown. */
interface AnalyticsTracker {
    fun trackSpeakerScreen(speakerId: String)
}

/** What the speaker screen's controls call (kind 2): back, and play or pause. */
interface SpeakerScreenEvents {
    fun onBack()

    fun onPlayPause()
}
