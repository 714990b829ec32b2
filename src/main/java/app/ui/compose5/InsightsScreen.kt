package app.ui.compose5

import androidx.compose.runtime.Composable
import app.tokens.Dimens
import energy.ConsentState
import energy.ConsentViewActions
import energy.analytics2.PoaFlowTracker
import energy.ConsentScreenLambda as InsightsBody
import app.ui2.RoomListBox
import app.work.WorkUtils
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Composable
internal fun InsightsContent(insightsState: ConsentState, actions: ConsentViewActions, tracker: PoaFlowTracker) {
    // The bottom navigation's height in dp (70 plus the medium spacing), which the body keeps free as bottom padding.
    val bottomNavHeight = 70f + Dimens.spacingM.value
    RoomListBox { InsightsBody(insightsState, actions, bottomNavHeight, tracker) }
}

/**
 * Truncates toward zero, so 119 seconds gives 1 minute and 59 gives 0.
 */
internal fun secondsToMinutes(l: Long) = l.toDuration(DurationUnit.SECONDS).toLong(DurationUnit.MINUTES)
