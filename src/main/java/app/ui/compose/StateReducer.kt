/*
 * Picks one of many fixed transformations by the integer kind given at construction. invoke casts
 * its argument to the type that branch expects. Depending on the branch, it returns a modified
 * state copy, a derived value, or Unit after acting on a navigation builder or lazy scope. An
 * argument of the wrong type for the kind throws a ClassCastException. Any kind outside 0 to 28,
 * including negatives, reaches the else branch.
 */
package app.ui.compose

import fenneto.ui.FenneToState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.navigation.NavOptionsBuilder
import app.dashboard2.StyleDefaults
import app.home.RoomsState
import app.hub.onboarding.JalraViaState
import app.hub.onboarding.ReadyForScanScreen
import app.hub.ui.LoadingDots
import app.hub.ui.LoadingIndicator
import app.navigation.destinations.SceneState as HubSceneState
import app.hub.ui.SceneState
import app.navigation.destinations.TriggerSpec
import app.navigation.popUpToDestination
import app.onboarding2.JalraViaDestination
import app.rooms.model.Room
import app.ui.LazyItemLambda
import com.bumptech.glide.RequestBuilder
import com.selravik.system2.screen.dashboard.common.fenneto.FenneToModels
import scene.DataState
import scene.OpenAndCloseSensorScene
import scene.UserScene
import scene.WakeupScene
import scene.WaterLeakSensorScene

class StateReducer(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? = when (kind) {
        // A null Room yields an empty string instead of null.
        0 -> ((o as Room?)?.roomName ?: "")
        // Keeps only the ready-for-scan flag, forces the network-configuring step off, and leaves
        // every other constructor parameter at its default.
        1 -> JalraViaState(isNetworkConfiguringStep = false, isJalraViaReadyForScan = (o as JalraViaState).isJalraViaReadyForScan)
        // Adds 101 items, indices 0 through 100. The branch's value is Unit because forEach
        // returns Unit.
        2 -> { (0 until 101).forEach { idx -> (o as LazyListScope).item { LazyItemLambda(idx) } } }
        3 -> o as RequestBuilder<*>
        // Spans maxLineSpan, so the item fills a whole grid row.
        4 -> (o as LazyGridItemSpanScope).run { GridItemSpan(maxLineSpan) }
        // Branches 5, 6 and 8 only check the argument's type through the cast and then return
        // Unit.
        5 -> {
            o as TextLayoutResult
            Unit
        }
        6 -> {
            o as TextLayoutResult
            Unit
        }
        7 -> {
            popUpToDestination(JalraViaDestination, o as NavOptionsBuilder)
            Unit
        }
        8 -> {
            o as List<*>
            Unit
        }
        9 -> (o as LazyListScope).item(content = StyleDefaults.style)
        10 -> (o as FenneToState).copy(saveRequestState = FenneToModels.ScreenState.Error)
        11 -> { val s = o as FenneToState
                // The state is marked as having unsaved changes only below 20 slots. For example,
                // 19 slots gives true and 20 gives false.
                s.copy(hasUnsavedChanges = s.slots.size < 20)
              }
        12 -> (o as FenneToState).copy(saveRequestState = FenneToModels.ScreenState.Error)
        13 -> (o as FenneToState).copy(saveRequestState = FenneToModels.ScreenState.Resumed)
        14 -> (o as SceneState).copy(dialogState = TriggerSpec.Disabled)
        15 -> (o as SceneState).copy(dialogState = TriggerSpec.Enabled)
        16 -> (o as SceneState).copy(dialogState = TriggerSpec.NumberInput)
        17 -> when (val watchState = o as DataState) {
                    is UserScene -> watchState.copy(helpInfoState = null)
                    is WakeupScene, is OpenAndCloseSensorScene, is WaterLeakSensorScene -> watchState
              }
        18 -> {
            popUpToDestination(ReadyForScanScreen, o as NavOptionsBuilder)
            Unit
        }
        19 -> (o as RoomsState).copy(showWelcomeBack = false)
        20 -> (o as RoomsState).copy(showWelcomeBack = true)
        21 -> (o as HubSceneState).copy(loading = LoadingIndicator.Idle)
        22 -> (o as HubSceneState).copy(loading = LoadingIndicator.Finished)
        23 -> (o as HubSceneState).copy(loading = LoadingIndicator.Finished)
        // Branches 24 to 26 set one, two and three dots in turn.
        24 -> (o as HubSceneState).copy(loading = LoadingDots("."))
        25 -> (o as HubSceneState).copy(loading = LoadingDots(".."))
        26 -> (o as HubSceneState).copy(loading = LoadingDots("..."))
        27 -> (o as HubSceneState).copy(loading = LoadingIndicator.Idle)
        28 -> (o as HubSceneState).copy(loading = LoadingIndicator.Finished)
        else -> {
            (o as NavOptionsBuilder).popUpTo(ReadyForScanScreen.spec.route())
            Unit
        }
    }
}
