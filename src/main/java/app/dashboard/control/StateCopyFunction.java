package app.dashboard.control;

import kotlin.jvm.functions.Function1;

public final class StateCopyFunction implements Function1 {
    // Selects which flag of the state copy is switched on.
    public final int variant;
    public final SensorActionState $receiver;

    public StateCopyFunction(SensorActionState sensorActionState, int i) {
        this.variant = i;
        this.$receiver = sensorActionState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is ignored. Each variant copies the receiver with a different flag passed
        // as true, and the mask tells copy$default which arguments keep the receiver's values.
        switch (this.variant) {
            case 0:
                return SensorActionState.copy$default(this.$receiver, null, false, false, false, false, false, false, true, null, 49151);
            default:
                return SensorActionState.copy$default(this.$receiver, null, false, false, false, false, true, false, false, null, 64511);
        }
    }
}
