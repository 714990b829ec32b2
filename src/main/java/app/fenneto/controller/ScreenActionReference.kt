/*
 * Runs one fixed receiver method for each index, so one reference class can stand in for many
 * no-argument callbacks across the profile, schedule, settings, purifier, consent and navigation
 * screens. invoke casts the receiver held by FunctionReferenceImpl to the interface that the index
 * expects. The receiver must implement that interface, or the cast throws ClassCastException.
 */
package app.fenneto.controller

import fenneto.ui.ScreenEvents
import energy.ConsentViewActions
import app.airpurifier.edit.PurifierActions
import app.navigation.NavigationCallbacks
import energy.settings.ZenveVoActions
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound method reference shared by several screens; [index] selects which receiver method runs. */
class ScreenActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val index: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * Returning Unit still satisfies the declared () -> Any? type, because Unit is an object. The
     * when is used only as a statement and yields nothing.
     */
    public override fun invoke(): Unit {
        when (index) {
            // Index 0 is the only branch that passes an argument. It supplies the fixed
            // ProfileEvent.Default to onEvent, so callers of this reference still pass nothing.
            0 -> (this.receiver as ProfileViewModel).onEvent(ProfileEvent.Default)
            1 -> (this.receiver as ScreenEvents).onStart()
            2 -> (this.receiver as ScreenEvents).removeTimeSlot()
            3 -> (this.receiver as ScreenEvents).onSave()
            4 -> (this.receiver as ScreenEvents).addTimeSlot()
            5 -> (this.receiver as ScreenEvents).resetToDefault()
            6 -> (this.receiver as ScreenEvents).onRetry()
            7 -> (this.receiver as ScreenEvents).onCancel()
            8 -> (this.receiver as ScreenEvents).onConfirm()
            // Indices 8 to 11 all call ScreenEvents.onConfirm, and 17 and 18 both call
            // ZenveVoActions.onConfirm, so these references differ only by index.
            9 -> (this.receiver as ScreenEvents).onConfirm()
            10 -> (this.receiver as ScreenEvents).onConfirm()
            11 -> (this.receiver as ScreenEvents).onConfirm()
            12 -> (this.receiver as ZenveVoActions).onDismiss()
            13 -> (this.receiver as ZenveVoActions).onClickOpenSetting()
            14 -> (this.receiver as ZenveVoActions).onClickSendTestNotification()
            15 -> (this.receiver as ZenveVoActions).onOpenDetails()
            16 -> (this.receiver as ZenveVoActions).onRefresh()
            17 -> (this.receiver as ZenveVoActions).onConfirm()
            18 -> (this.receiver as ZenveVoActions).onConfirm()
            19 -> (this.receiver as PurifierActions).turnOff()
            20 -> (this.receiver as PurifierActions).turnOn()
            21 -> (this.receiver as PurifierActions).toggle()
            22 -> (this.receiver as PurifierActions).disconnect()
            23 -> (this.receiver as PurifierActions).reset()
            24 -> (this.receiver as PurifierActions).refresh()
            25 -> (this.receiver as ConsentViewActions).onAccept()
            26 -> (this.receiver as ConsentViewActions).onDecline()
            27 -> (this.receiver as NavigationCallbacks).onBack()
            // Index 28 calls onClose. Any index not matched above reaches the else branch and
            // calls onNext, and that includes negative numbers and anything past 28.
            28 -> (this.receiver as NavigationCallbacks).onClose()
            else -> (this.receiver as NavigationCallbacks).onNext()
        }
    }
}
