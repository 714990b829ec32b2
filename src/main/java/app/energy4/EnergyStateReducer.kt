/*
 * Holds small reusable functions for screen state, list filtering and navigation, which callers
 * pass by reference instead of writing the lambdas inline. State transformers build a new value
 * with copy and return it, so the receiver or argument is left unchanged. The receiver-style
 * values can be used as extension calls on their state type. The others take the state as a plain
 * argument.
 */
package app.energy4

import androidx.navigation.NavOptionsBuilder
import app.dashboard.control.DashboardActionReference
import app.energy.usage.ConsumptionPoint
import app.feedback.DialogError
import app.feedback.DialogState
import app.feedback.SelectionState
import app.feedback.SuccessDialogState
import app.purifier.ui.PurifierChartPoint
import app.purifier.ui.PurifierFilterState
import app.purifier.ui.PurifierState
import app.ui.compose.SpeakerState
import ui.text.FormattedStringResource
import com.selravik.system2.data.model.dto.storage.HubConfigEntity
import com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard
import com.selravik.system2.legacy_core.integration.CurrentUser
import com.selravik.system2.legacy_core.model.Device
import ui.text.GroupTitle

/**
 * Clears only the three profile fields behind the update banner's title, text and button. All
 * other fields keep their values.
 */
public fun SimilarHomesState.disable(): SimilarHomesState = copy(
    profileHomeType = null,
    profileHomeSize = null,
    profileResidents = null,
)

internal val deviceSortKey = { device: Device -> Device.sortKey(device) }

// Clears the back stack up to and including the energy screen.
internal val popUpToEnergy: NavOptionsBuilder.() -> Unit = {
    popUpTo("energy") { inclusive = true }
}

internal val stopSelectionLoading: SelectionState.() -> SelectionState = { copy(isLoading = false) }

/**
 * A point is regular only when it is neither estimated nor virtual. For example, estimated=false
 * and virtual=true gives false. A point flagged both ways matches both of the next two predicates.
 */
internal val isRegularPoint: ConsumptionPoint.() -> Boolean = { !(isEstimated || isVirtual) }

internal val isEstimatedPoint: ConsumptionPoint.() -> Boolean = { isEstimated }

internal val isVirtualPoint: ConsumptionPoint.() -> Boolean = { isVirtual }

internal val hubIdOf = { entity: HubConfigEntity -> entity.hubID }

internal val sceneIdOf = { scene: SceneCard -> scene.id }

/**
 * Starting a load also clears isError, so a retry after failSpeakerLoading does not keep the
 * earlier error flag.
 */
internal val startSpeakerLoading: SpeakerState.() -> SpeakerState = { copy(isLoading = true, isError = false) }

internal val failSpeakerLoading = { state: SpeakerState -> state.copy(isLoading = false, isError = true) }

/**
 * Ignores the title it receives and does nothing with it.
 */
internal val ignoreGroupTitle = { _: GroupTitle -> }

internal val ignoreAction: (DashboardActionReference) -> Unit = {}

/**
 * A null CurrentUser gives null rather than throwing.
 */
internal val currentUserDto = { user: CurrentUser? -> user?.user }

internal val showFeedbackLoading: SuccessDialogState.() -> SuccessDialogState = {
    copy(dialog = DialogState.Loading)
}

/**
 * Builds the error dialog from a string resource with no format arguments. showFetchError below
 * produces the identical dialog.
 */
internal val showSubmitError = { state: SuccessDialogState ->
    state.copy(dialog = DialogError(FormattedStringResource(emptyArray<Any>(), 2132018924)))
}

internal val showFetchError = { state: SuccessDialogState ->
    state.copy(dialog = DialogError(FormattedStringResource(emptyArray<Any>(), 2132018924)))
}

/**
 * markFeedbackDone below sets the same Success dialog.
 */
internal val markFeedbackSent = { state: SuccessDialogState -> state.copy(dialog = DialogState.Success) }

internal val markFeedbackDone = { state: SuccessDialogState -> state.copy(dialog = DialogState.Success) }

/**
 * These two predicates are exact complements: every chart point matches exactly one of them.
 */
internal val isHighlightedPoint: PurifierChartPoint.() -> Boolean = { isHighlighted }

internal val isPlainPoint: PurifierChartPoint.() -> Boolean = { !isHighlighted }
