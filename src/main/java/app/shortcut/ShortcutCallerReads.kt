package app.shortcut

import app.device.AppHelper
import app.device.model.SingleShortcutButton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import scene.UserScene

// The shortcut button screen's view model (ShortcutViewModel) as its loaders and click actions read it
// (ObserveConnectedScenes, FilterAssignedScenes, ClickPatternAction, MusicPlayerMappings kind 14).

/** The screen's state as it stands. */
internal fun ShortcutViewModel.getUiState(): ScreenState2 = currentState()

/** Sends a close or navigation event to the screen ([submitAction]). */
internal fun ShortcutViewModel.postAction(event: ShortcutEvent) = submitAction(event)

/** The click action's navigation ([submitAction]): a scene picked for the button's click pattern. */
internal fun ShortcutViewModel.dispatch(event: ShortcutEvent) = submitAction(event)

/** The navigation actions under the name the click action builds them by ([Action]). */
typealias ShortcutAction = Action

/** Builds the button's click pattern -> assigned scene map (AppHelper's static builder). */
internal val ShortcutViewModel.appHelper: AppHelper.Companion get() = AppHelper

/** The button the screen shows, read from the state flow's current value. */
internal val StateFlow<ScreenState2>.singleShortcutButton: SingleShortcutButton? get() = value.singleShortcutButton

/**
 * The id a scene's controller trigger names the button by (ControllerTrigger.shortcutButton.id): the button
 * device's own id, as the scene click triggers compare it (SceneClickTriggerHandler).
 */
val SingleShortcutButton.shortcutId: String get() = id

/** The screen's state as it stands, as the edit click (MusicPlayerMappings kind 14) reads it. */
fun ShortcutViewModel.getState(): ScreenState2 = uiState.value

/**
 * Collects the button-and-scenes pairs, which CombinedFlowCollector emits untyped, with the latest-wins
 * [FilterAssignedScenes] (ObserveConnectedScenes).
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun Flow<Any?>.collectLatest(action: FilterAssignedScenes) =
    collectLatest { pair: Any? -> action(pair as Pair<SingleShortcutButton?, List<UserScene>>) }
