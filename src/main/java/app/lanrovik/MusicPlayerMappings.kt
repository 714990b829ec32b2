/*
 * Turns a receiver and a case number into a no-argument callback. When invoked, the callback casts
 * the receiver to the type that case expects and forwards to one view model or action method. The
 * same class therefore serves auth, shortcut, appliance, experimental-feature and page handlers.
 */
package app.lanrovik

import app.action.ActionHandler
import app.appliance.ApplianceActions
import app.energy.usage.StateReducer
import app.home5.AuthActions
import app.product2.LoadingState
import app.product2.ErrorState
import app.product2.ReadyState
import app.product2.PageViewModel
import app.experimentalfeatures.ExperimentalFeatureListener
import app.shortcut.GoToEdit
import app.shortcut.QuaternaryStyle
import app.shortcut.ScreenState2
import app.shortcut.ShortcutViewModel
import app.shortcut.TertiaryStyle
import app.shortcut.getState
import app.shortcut.shortcutId

/**
 * The receiver must match the type its caseIndex casts to. A mismatch throws ClassCastException
 * only when invoke runs, not at construction.
 */
class MusicPlayerMappings (private val receiver: Any, private val caseIndex: Int) : Function0<Unit> {
    override fun invoke() {
        // Several indices map to the same action, so they are not unique identifiers. For example
        // 0 and 1 both apply StateReducer(4), and 12, 18 and 19 all call onPrimaryClick.
        when (caseIndex) {
            0 -> (receiver as LanroVikViewModel).updateState(StateReducer(4))
            1 -> (receiver as LanroVikViewModel).updateState(StateReducer(4))
            2 -> (receiver as AuthActions).onBack()
            3 -> (receiver as AuthActions).onBack()
            4 -> (receiver as AuthActions).onLogin()
            5 -> (receiver as AuthActions).onDismiss()
            6 -> (receiver as AuthActions).onCreateAccount()
            7 -> (receiver as AuthActions).onForgotPassword()
            8 -> (receiver as AuthActions).onRetry()
            9 -> (receiver as AuthActions).onSkip()
            10 -> (receiver as ActionHandler).handle()
            11 -> (receiver as ActionHandler).handle()
            12 -> (receiver as ShortcutViewModel).onPrimaryClick()
            13 -> (receiver as ShortcutViewModel).sendEvent(TertiaryStyle.INSTANCE)
            14 -> {
                val viewModel = receiver as ShortcutViewModel
                // Reads the current state and requires it to be a ScreenState2, otherwise the cast
                // throws. When singleShortcutButton is null, nothing is sent.
                val h = (viewModel.getState() as ScreenState2).singleShortcutButton
                if (h != null) {
                    // The edit event carries the shortcut's id, taken from the button in the
                    // current state when the callback runs.
                    viewModel.sendEvent(GoToEdit(h.shortcutId))
                }
            }

            15 -> (receiver as ShortcutViewModel).sendEvent(QuaternaryStyle.INSTANCE)
            16 -> (receiver as ShortcutViewModel).updateState(StateReducer(27))
            17 -> (receiver as ShortcutViewModel).updateState(StateReducer(28))
            18 -> (receiver as ShortcutViewModel).onPrimaryClick()
            19 -> (receiver as ShortcutViewModel).onPrimaryClick()
            20 -> (receiver as ShortcutViewModel).updateState(StateReducer(29))
            21 -> (receiver as ShortcutViewModel).updateState(StateReducer(29))
            22 -> (receiver as ApplianceActions).onDismiss()
            23 -> (receiver as ApplianceActions).onConfirm()
            24 -> (receiver as ExperimentalFeatureListener).reset()
            25 -> (receiver as PageViewModel).sendEvent(LoadingState.EMPTY)
            26 -> (receiver as PageViewModel).sendEvent(ErrorState.INSTANCE)
            27 -> (receiver as PageViewModel).sendEvent(LoadingState.INITIAL)
            28 -> (receiver as PageViewModel).sendEvent(ReadyState.INSTANCE)
            else -> (receiver as PageViewModel).sendEvent(LoadingState.EMPTY)
        }
    }
}
