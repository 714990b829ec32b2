/*
 * Lets a single one-argument lambda act as a LiveData Observer: onChanged passes each value on to
 * it. getFunctionDelegate, equals and hashCode all work from that same lambda. Two adapters that
 * wrap the same lambda therefore compare equal and hash alike, so an equality lookup, such as
 * LiveData's when an observer is removed, finds a registration made through a different adapter
 * instance. The kind number only chooses which cast each method applies.
 */
package app.devices.onboarding

import androidx.lifecycle.Observer
import app.dispatch.UndeliveredElementCallback
import app.dashboard.callbacks.ScreenEventHandler
import app.devices.edit.MoveDeviceToRoomCallback
import app.devices.edit.NameAndIconObserver
import app.devices.selection2.StateUpdateLambda
import app.energy.appliances.StateUpdater
import app.home4.SelectAudioGroupCallback
import app.injection.ActionDispatcher2
import app.injection.StateLambda2
import app.callbacks.DispatchLambda
import app.musicplayer.SessionUiUpdater
import app.settings.ui.EditHubNameObserver

/**
 * Adapts a one-argument lambda (its result is dropped) to a LiveData Observer; kind picks the
 * functional type the lambda is cast to. Kinds in one branch share a type, and any kind outside
 * 0–23, negatives included, falls to the last branch.
 */
class FunctionAdapter(
    private val kind: Int,
    private val delegate: (Any?) -> Any?,
) : Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    /**
     * The cast is checked when the member is called, not when the adapter is built, so a kind that
     * does not match its lambda fails with ClassCastException on first use.
     */
    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0, 3, 4 -> delegate as ActionDispatcher2
        1 -> delegate as StateLambda2
        2 -> delegate as SelectOutletProductCallback
        5 -> delegate as MoveDeviceToRoomCallback
        6 -> delegate as NameAndIconObserver
        7 -> delegate as SelectAudioGroupCallback
        8 -> delegate as ScreenEventHandler
        // Kind 9 is the only one cast to the plain function type, not to a named type.
        9 -> delegate as (Any?) -> Unit
        10, 11, 12, 13 -> delegate as DispatchLambda
        14 -> delegate as UndeliveredElementCallback
        15 -> delegate as EditHubNameObserver
        16, 17, 18, 19, 20 -> delegate as StateUpdater
        21, 22, 23 -> delegate as StateUpdateLambda
        else -> delegate as SessionUiUpdater
    }

    /**
     * The value goes to the lambda unchanged, null included, and whatever the lambda returns is
     * dropped.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0, 3, 4 -> (delegate as ActionDispatcher2).invoke(value)
            1 -> (delegate as StateLambda2).invoke(value)
            2 -> (delegate as SelectOutletProductCallback).invoke(value)
            5 -> (delegate as MoveDeviceToRoomCallback).invoke(value)
            6 -> (delegate as NameAndIconObserver).invoke(value)
            7 -> (delegate as SelectAudioGroupCallback).invoke(value)
            8 -> (delegate as ScreenEventHandler).invoke(value)
            // Kind 9 calls through the plain function type.
            9 -> (delegate as (Any?) -> Unit).invoke(value)
            10, 11, 12, 13 -> (delegate as DispatchLambda).invoke(value)
            14 -> (delegate as UndeliveredElementCallback).invoke(value)
            15 -> (delegate as EditHubNameObserver).invoke(value)
            16, 17, 18, 19, 20 -> (delegate as StateUpdater).invoke(value)
            21, 22, 23 -> (delegate as StateUpdateLambda).invoke(value)
            else -> (delegate as SessionUiUpdater).invoke(value)
        }
    }

    /**
     * Any observer that is not also a kotlin FunctionAdapter is unequal. Otherwise this delegate
     * is compared with the other's delegate, so two adapters with different kinds but the same
     * lambda still compare equal.
     */
    override fun equals(other: Any?): Boolean = when (kind) {
        0, 3, 4 -> other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && (delegate as ActionDispatcher2).equals(other.getFunctionDelegate())
        1 -> other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && (delegate as StateLambda2).equals(other.getFunctionDelegate())
        2 -> other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && (delegate as SelectOutletProductCallback).equals(other.getFunctionDelegate())
        5 -> other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && (delegate as MoveDeviceToRoomCallback).equals(other.getFunctionDelegate())
        6 -> other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && (delegate as NameAndIconObserver).equals(other.getFunctionDelegate())
        7 -> other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && (delegate as SelectAudioGroupCallback).equals(other.getFunctionDelegate())
        8 -> other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && (delegate as ScreenEventHandler).equals(other.getFunctionDelegate())
        9 -> other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && (delegate as (Any?) -> Unit).equals(other.getFunctionDelegate())
        10, 11, 12, 13 -> other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && (delegate as DispatchLambda).equals(other.getFunctionDelegate())
        14 -> other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && (delegate as UndeliveredElementCallback).equals(other.getFunctionDelegate())
        15 -> other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && (delegate as EditHubNameObserver).equals(other.getFunctionDelegate())
        16, 17, 18, 19, 20 -> other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && (delegate as StateUpdater).equals(other.getFunctionDelegate())
        // Kinds 21–23 compare through the StateUpdateLambda cast, the same way as the other
        // branches.
        21, 22, 23 -> other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && (delegate as StateUpdateLambda).equals(other.getFunctionDelegate())
        else -> other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && (delegate as SessionUiUpdater).equals(other.getFunctionDelegate())
    }

    /**
     * The hash is the delegate's own hash, so equal adapters hash alike, as equals requires.
     */
    override fun hashCode(): Int = when (kind) {
        0, 3, 4 -> (delegate as ActionDispatcher2).hashCode()
        1 -> (delegate as StateLambda2).hashCode()
        2 -> (delegate as SelectOutletProductCallback).hashCode()
        5 -> (delegate as MoveDeviceToRoomCallback).hashCode()
        6 -> (delegate as NameAndIconObserver).hashCode()
        7 -> (delegate as SelectAudioGroupCallback).hashCode()
        8 -> (delegate as ScreenEventHandler).hashCode()
        9 -> (delegate as (Any?) -> Unit).hashCode()
        10, 11, 12, 13 -> (delegate as DispatchLambda).hashCode()
        14 -> (delegate as UndeliveredElementCallback).hashCode()
        15 -> (delegate as EditHubNameObserver).hashCode()
        16, 17, 18, 19, 20 -> (delegate as StateUpdater).hashCode()
        // Kinds 21–23 hash through the StateUpdateLambda cast, and every kind outside 0–23 falls
        // to the SessionUiUpdater branch.
        21, 22, 23 -> (delegate as StateUpdateLambda).hashCode()
        else -> (delegate as SessionUiUpdater).hashCode()
    }
}
