package app.ui.compose5

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import fenneto.ui.FenneToState
import fenneto.ui.ScreenEvents
import fenneto.ui.TopBar as FenneToScheduleTopBar

/**
 * The adaptive light screen's top bar in the screen's bar slot: fenneto's schedule top bar (title, back, and save
 * or remove depending on the screen state) for [state], its actions going to [events].
 */
@Composable
internal fun BoxScope.FenneToTopBar(events: ScreenEvents, state: FenneToState) = FenneToScheduleTopBar(state, events)
