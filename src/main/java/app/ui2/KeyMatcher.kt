package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.speaker.AnalyticsTracker
import app.speaker.SpeakerScreen

/** The speaker screen's analytics under the holder name its Java restart lambda calls (DashboardContentLambda kind 1). */
object KeyMatcher {
    /** Reports [screen] to [tracker] when it is first shown and again whenever it shows another speaker (its key). */
    @JvmStatic
    @Composable
    fun matchKey(screen: SpeakerScreen, tracker: AnalyticsTracker) {
        LaunchedEffect(screen.speakerId) { tracker.trackSpeakerScreen(screen.speakerId) }
    }
}
