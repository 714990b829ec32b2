/*
 * Packs many state transitions into one Function1 whose constructor argument picks the case;
 * InitialLoadCoroutine hands cases 0 and 1 to updateState, and FetchCoroutine case 4. Each case
 * casts p1 to the type it expects, so pairing an index with the wrong state type throws
 * ClassCastException. Most cases return a data-class copy with a few fields changed, but case 11
 * returns a configured Glide RequestBuilder and case 23 returns an id.
 */
package app.scenes4

import app.brisarel.State
import app.dispatch4.ScheduleState
import app.dispatch4.ScreenState2
import app.form.ActionButtonStyle
import app.form.ConfigureState
import app.onboarding.OnboardingState
import app.sunset.ui.SunsetSunriseDialog
import app.sunset.ui.SunsetSunriseState
import app.trigger.ui.DialogType
import app.trigger.ui.SceneState
import com.bumptech.glide.RequestBuilder
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import java.time.DayOfWeek
import com.bumptech.glide.load.engine.DiskCacheStrategy

// State-update functions selected by index; each case returns a modified copy of the given value.
class StateUpdateLambda(val arity: Int) : Function1<Any?, Any?> {
    /**
     * Any arity outside 0 to 28, negatives included, falls to the else branch and so needs an
     * OnboardingState.
     */
    override fun invoke(p1: Any?): Any? = when (arity) {
        0 -> {
            val it: ConfigureState = p1 as ConfigureState
            // Case 0 runs before the load in InitialLoadCoroutine and changes only the saving
            // flag.
            it.copy(saving = true)
        }
        1 -> {
            val it: ConfigureState = p1 as ConfigureState
            // Case 1 is InitialLoadCoroutine's failure path for a scene that is neither editing
            // nor a sensor: saving is cleared and the action button becomes Tertiary.
            it.copy(saving = false, actionButtonStyle = ActionButtonStyle.Tertiary)
        }
        2 -> {
            val current: SceneState = p1 as SceneState
            current.copy(
                dialogState = DialogType.Delete,
            )
        }
        3 -> {
            val current: SceneState = p1 as SceneState
            // Case 3 replaces whatever weekdays were chosen with the five entries Monday through
            // Friday.
            current.copy(
                weekdays = listOf(
                    DayOfWeek.MONDAY,
                    DayOfWeek.TUESDAY,
                    DayOfWeek.WEDNESDAY,
                    DayOfWeek.THURSDAY,
                    DayOfWeek.FRIDAY,
                ),
            )
        }
        // Case 4 is FetchCoroutine's failure path, setting the SceneState dialog to Cancel.
        4 -> {
            val current: SceneState = p1 as SceneState
            current.copy(
                dialogState = DialogType.Cancel,
            )
        }
        5 -> {
            val current: ScheduleState = p1 as ScheduleState
            current.copy(
                dialogState = ScreenState2.pausedState,
            )
        }
        6 -> {
            val current: ScheduleState = p1 as ScheduleState
            current.copy(
                dialogState = ScreenState2.idleState,
            )
        }
        7 -> {
            val current: ScheduleState = p1 as ScheduleState
            current.copy(
                dialogState = ScreenState2.stoppedState,
            )
        }
        // Cases 8 to 10 bracket a ScheduleState request: 8 sets isLoading, while 9 and 10 clear it
        // and set errorState or activeState.
        8 -> {
            val current: ScheduleState = p1 as ScheduleState
            current.copy(isLoading = true)
        }
        9 -> {
            val current: ScheduleState = p1 as ScheduleState
            current.copy(
                dialogState = ScreenState2.errorState,
                isLoading = false,
            )
        }
        10 -> {
            val current: ScheduleState = p1 as ScheduleState
            current.copy(
                dialogState = ScreenState2.activeState,
                isLoading = false,
            )
        }
        // Case 11 turns off disk caching and sets placeholder and error resources on the given
        // builder, returning the builder chain rather than a state.
        11 -> (p1 as RequestBuilder<*>).diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(2131231738)
            .error(2131231728)
        // Cases 12 to 22 all act on State: for example, 15 shows the discard tip, 19 marks it
        // saving, 20 hides both flags, and 21 also raises showError.
        12 -> {
            val it: State = p1 as State
            it.copy(
                showDiscardTip = false,
            )
        }
        13 -> {
            val it: State = p1 as State
            it.copy(
                showSuccessScreen = false,
            )
        }
        14 -> {
            val it: State = p1 as State
            it.copy(
                showError = false,
            )
        }
        15 -> {
            val it: State = p1 as State
            it.copy(
                showDiscardTip = true,
            )
        }
        16 -> {
            val it: State = p1 as State
            it.copy(
                showError = false,
            )
        }
        17 -> {
            val it: State = p1 as State
            it.copy(
                showSuccessScreen = true,
            )
        }
        // Case 18 clears success and sets error in one copy, so this step never leaves both flags
        // true.
        18 -> {
            val it: State = p1 as State
            it.copy(
                showSuccessScreen = false,
                showError = true,
            )
        }
        19 -> {
            val it: State = p1 as State
            it.copy(
                savingDiscardTip = true,
            )
        }
        20 -> {
            val it: State = p1 as State
            it.copy(
                showDiscardTip = false,
                savingDiscardTip = false,
            )
        }
        21 -> {
            val it: State = p1 as State
            it.copy(
                showDiscardTip = false,
                savingDiscardTip = false,
                showError = true,
            )
        }
        22 -> {
            val it: State = p1 as State
            it.copy(
                showError = true,
            )
        }
        // Case 23 returns the DevicesItem's id, not a copy of the item.
        23 -> (p1 as DevicesItem).getId()
        // Cases 24 to 27 drive SunsetSunriseState: 24 opens Sunrise, 25 starts loading, 26 stops
        // loading on Sunset with save disabled, and 27 stops loading with the dialog set to None.
        24 -> {
            val it: SunsetSunriseState = p1 as SunsetSunriseState
            it.copy(
                dialogState = SunsetSunriseDialog.Sunrise,
            )
        }
        25 -> {
            val it: SunsetSunriseState = p1 as SunsetSunriseState
            it.copy(isLoading = true)
        }
        26 -> {
            val it: SunsetSunriseState = p1 as SunsetSunriseState
            it.copy(
                dialogState = SunsetSunriseDialog.Sunset,
                isLoading = false,
                isSaveEnabled = false,
            )
        }
        27 -> {
            val it: SunsetSunriseState = p1 as SunsetSunriseState
            it.copy(
                dialogState = SunsetSunriseDialog.None,
                isLoading = false,
            )
        }
        // Case 28 and the else branch set showSomethingWentWrong to false and true respectively.
        28 -> {
            val it: OnboardingState = p1 as OnboardingState
            it.copy(
                showSomethingWentWrong = false,
            )
        }
        else -> {
            val it: OnboardingState = p1 as OnboardingState
            it.copy(
                showSomethingWentWrong = true,
            )
        }
    }

}
