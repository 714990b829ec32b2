package airquality.ui.state

import app.ui.compose5.PriceScreen

/**
 * Wraps an ExplainedState so it can be used as a PriceScreen.
 */
data class ExplainState(val state: ExplainedState) : PriceScreen()
