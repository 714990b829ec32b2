package app.ui2

import app.consent.ConsentViewModel
import app.util.ThrottledAction

// The terms screen's reads and calls under the names its lines make them (TermsScreenKt).

/** The region's documents state the terms screen shows ([ConsentViewModel.selectedRegion]). */
val ConsentViewModel.uiState get() = selectedRegion

/** Runs [event] unless one ran a moment ago ([ThrottledAction.runThrottled]). */
fun ThrottledAction.execute(event: () -> Unit) = runThrottled(event)
