/*
 * A one-argument function that takes a MotionSensorState and returns a copy in which only the
 * device is replaced by the stored ControlMode.
 */
package app.obmetix.ui;

import app.device.model.ControlMode;
import kotlin.jvm.functions.Function1;

public final class StateCopyFunction implements Function1 {

    public final int mode;
    public final ControlMode value;

    public StateCopyFunction(ControlMode value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = mode;
        // The cast throws ClassCastException if the argument is not a MotionSensorState.
        MotionSensorState state = (MotionSensorState) obj;
        // Copies the state, replacing only the device.
        switch (kind) {
            // Both branches make the same copy call, so the result depends only on the incoming
            // state and on value, never on mode.
            case 0:
                return MotionSensorState.copy(state, null, false, false, null, value, 0L, null, null, false, false, false,
                        null, null, null, null, null, false, null, 1048543);
            default:
                return MotionSensorState.copy(state, null, false, false, null, value, 0L, null, null, false, false, false,
                        null, null, null, null, null, false, null, 1048543);
        }
    }
}
