package app.consent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The terms activity's content (TermsActivity passes it to ComposeSetup under this name): the
 * themed legal documents graph that ComposableContent.ANALYTICS_CONTENT draws, starting at "terms".
 */
val AnalyticsTracker: @Composable () -> Unit = { ComposableContent.ANALYTICS_CONTENT.invoke(currentComposer, 0) }
