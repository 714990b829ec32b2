/*
 * Holds the current device edit parameters in a shared flow that replays its latest value.
 */
package app.devices.edit;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EditStateHolder {
    /**
     * Replay 1 keeps only the most recent emission, there is no extra buffer, and emitters suspend
     * rather than drop values when the buffer is full.
     */
    public final MutableSharedFlow stateFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);

    /**
     * Returns null until something has been emitted, because the replay cache is empty until then.
     */
    public final DeviceEditParams currentState() {
        return (DeviceEditParams) CollectionsKt.firstOrNull(this.stateFlow.getReplayCache());
    }
}
