package app.ui.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda
import app.dashboard.asScopedContent
import app.rooms.model.Room
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import com.selravik.system2.screen.dashboard.common.fenneto.FenneToModels
import fenneto.ui.FenneToState

// Members StateReducer's kinds read under other names than their classes give.

/** A room's name (kind 0). */
internal val Room.roomName: String
    get() = name

/** The adaptive light screen with its screen state set (kinds 10, 12, 13: the save failed or ended). */
internal fun FenneToState.copy(saveRequestState: FenneToModels.ScreenState): FenneToState = copy(screenState = saveRequestState)

/** The adaptive light screen with "add slot" allowed or not (kind 11). */
internal fun FenneToState.copy(hasUnsavedChanges: Boolean): FenneToState = copy(newSlotEnabled = hasUnsavedChanges)

/** A list item drawing a compiled content lambda (kind 9: the empty state's item). */
internal fun LazyListScope.item(content: ComposableLambda) = item(content = content.asScopedContent())

/** A destination's route (kind 29: the screen to pop up to). */
internal val ItemSpec.spec: NavRoute
    get() = kind

/** The unfilled route pattern of a destination. */
internal fun NavRoute.route(): String = getPath()
