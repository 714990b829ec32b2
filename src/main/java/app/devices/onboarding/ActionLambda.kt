/*
 * Wraps up to three captured values and a kind number in one no-argument callable; invoke casts
 * the values to what that kind's branch expects and runs one action, such as calling a stored
 * callback, launching a coroutine in a given scope, writing Compose state, logging a Firebase
 * screen view or clearing focus. The public constructors either fix the kind or take it as the
 * last argument, and each value must sit in the slot its branch casts, or invoke throws
 * ClassCastException. Only kind 6 returns something other than Unit.
 */
package app.devices.onboarding

import android.os.Bundle
import androidx.compose.runtime.MutableState
import app.injection.ContentLambda
import app.dashboard4.DelayThenResetSuspend
import app.studio.DelayedLoadLambda
import app.promotion.PromotionDelayShowLambda
import app.dashboard.control.SensorActionContent2
import app.dashboard.control.SensorActionState
import app.dashboard.control.SensorActionCallbacks
import app.analytics.tracking.AnalyticsTracker
import fenneto.ui.FenneToState
import fenneto.ui.ScreenEvents
import app.devices.ui3.JalraViaNameViewModel
import app.lights.TextLambda
import com.google.firebase.analytics.FirebaseAnalytics
import com.selravik.system2.domain.model.device.RemoteActionDuration
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CircadianPreset
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.`CreateEditSetActionsKt$getCreateEditSetActions$1`
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.PowerOnSelectionUiState
import com.selravik.system2.legacy_core.model.PowerOnSetting
import kotlinx.coroutines.launch
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.material3.SheetState
import compose.LauncherResultCallback

/**
 * The fields are untyped, so type checking happens only through the casts in invoke, when the
 * callable runs, not when it is built.
 */
class ActionLambda private constructor(private val kind: Int, private val target: Any?, private val first: Any?, private val second: Any?) : () -> Any? {
    /**
     * Builds kind 11: the action goes to target, the scope to first and the flag to second, which
     * is the slot order that branch reads.
     */
    constructor(state: MutableState<Boolean>, action: () -> Unit, scope: CoroutineScope) : this(
        11,
        action,
        scope,
        state
    )
    /**
     * Builds kind 5, with onComplete as target, so it can be chained to the launched job's
     * completion.
     */
    constructor(scope: CoroutineScope, state: SheetState, onComplete: () -> Unit) : this(5, onComplete, scope, state)
    /**
     * Builds kind 3, with the pager as target and the int state as second, as
     * DelayThenResetSuspend takes them.
     */
    constructor(scope: CoroutineScope, target: PagerState, state: MutableIntState) : this(3, target, scope, state)
    /**
     * Kind comes last here, unlike the private constructor, and is not checked: any value not in
     * 0–12 runs the else branch.
     */
    constructor(target: Any?, first: Any?, second: Any?, kind: Int): this(kind, target, first, second )
    override fun invoke(): Any? {
        when (kind) {
            // The callback runs synchronously before the coroutine is launched.
            0 -> {
                (target as () -> Unit).invoke()
                val rSuspend = RoomRefreshContinuation(second as LazyListState)
                (first as CoroutineScope).launch(block = rSuspend)
            }
            1 -> {
                (target as (String, CircadianPreset) -> Unit).invoke(first as String, second as CircadianPreset)
            }
            // The callback runs while the flag is still true, and the flag is cleared after it
            // returns.
            2 -> {
                (target as (RemoteActionDuration) -> Unit).invoke(first as RemoteActionDuration)
                (second as MutableState<Boolean>).value = false
            }
            3 -> {
                // The third argument to DelayThenResetSuspend is passed as null.
                val r = DelayThenResetSuspend(target as PagerState, second as MutableIntState, null)
                (first as CoroutineScope).launch(block = r as suspend CoroutineScope.() -> Unit)
            }
            4 -> {
                SensorActionContent2.requestNotificationPermission(
                    target as SensorActionState,
                    first as SensorActionCallbacks,
                    second as LauncherResultCallback
                )
            }
            5 -> {
                // invokeOnCompletion fires when the job ends for any reason, cancellation
                // included, so onComplete runs even if the sheet load is cancelled.
                val delayedLoad = DelayedLoadLambda(second as SheetState, null)
                (first as CoroutineScope).launch(block = delayedLoad)
                    .invokeOnCompletion(ContentLambda(target as () -> Unit, 10))
            }
            6 -> {
                // This is the one branch that returns its call's result instead of Unit.
                return `CreateEditSetActionsKt$getCreateEditSetActions$1`.navigateToExitScreen(
                    target as NavController,
                    first as String,
                    second as String
                )
            }
            7 -> {
                // With no FirebaseAnalytics instance, nothing is logged, not even the Timber line.
                val firebaseAnalytics: FirebaseAnalytics = (target as AnalyticsTracker).firebaseAnalytics ?: return Unit
                val label = first as String
                val screenClass = second as String
                Timber.d("logScreen label=$label, class=$screenClass")
                // "screen_view", "screen_name" and "screen_class" are Firebase Analytics' standard
                // screen-view event and parameter names.
                val bundle = Bundle().apply {
                    putString("screen_name", label)
                    putString("screen_class", screenClass)
                }
                firebaseAnalytics.logEvent("screen_view", bundle)
            }
            8 -> {
                (target as (PowerOnSelectionUiState, PowerOnSetting) -> Unit).invoke(first as PowerOnSelectionUiState, second as PowerOnSetting)
            }
            9 -> {
                // The selected slot is copied with lightLevel taken from the float state,
                // truncated toward zero by toInt: 42.9f gives 42 and -0.5f gives 0.
                val targetState = first as FenneToState
                (target as ScreenEvents).onItemClicked(
                    targetState.selectedSlot.copy(lightLevel = (second as MutableFloatState).floatValue.toInt()))
            }
            // The flag is set before the callback runs, so the callback already sees it as true.
            10 -> {
                (target as MutableState<Boolean>).value = true
                (first as (String) -> Unit).invoke(second as String)
            }
            11 ->{
                // The flag is cleared before the coroutine that receives it is launched, and
                // target runs only after launch returns.
                val shouldNavigate = second as MutableState<Boolean>
                shouldNavigate.value = false
                val coro = PromotionDelayShowLambda(shouldNavigate)

                (first as CoroutineScope).launch(block = coro)
                (target as () -> Unit).invoke()
            }
            // The state is written before the callback, so reading the state inside the callback
            // gives the new offset.
            12 -> {
                val state = second as MutableState<SunsetSunriseOffset>
                val offsetTarget = target as SunsetSunriseOffset
                state.value = offsetTarget
                (first as (SunsetSunriseOffset) -> Unit).invoke(offsetTarget)
            }
            else -> {
                (target as JalraViaNameViewModel).updateState(TextLambda(first as String, 1))
                (second as FocusManager).clearFocus()
            }
        }
        // Every branch except 6 and 7's early exit ends here.
        return Unit
    }
}
