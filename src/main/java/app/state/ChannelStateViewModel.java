package app.state;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A view model with a screen state S (from UpdatableViewModel) and one-off events E, which its
 * screen collects from eventFlow.
 */
public abstract class ChannelStateViewModel<S, E> extends UpdatableViewModel<S> {

    public final Channel<E> events = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    public final Flow<E> eventFlow = FlowKt.receiveAsFlow(this.events);

    /** The screen state as a read-only flow; the view models that hand it out under this name override it. */
    public StateFlow<S> stateFlow() {
        return getMutableState();
    }

    /**
     * Returns without waiting. The event is sent from a coroutine started in the view model's
     * scope.
     */
    public final void sendEvent(E obj) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendEventLambda<>(this, obj));
    }
}
