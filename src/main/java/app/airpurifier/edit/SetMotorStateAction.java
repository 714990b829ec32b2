/*
 * A zero-argument callback that sends one fixed motor state to the PurifierActions it was built
 * with, then returns Unit. The int given at construction picks the state once, so every call
 * repeats the same command.
 */
package app.airpurifier.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.selravik.system2.domain.model.device.AirPurifierMotorState;

public final class SetMotorStateAction implements Function0 {
    public final int classId;
    public final PurifierActions target;

    public SetMotorStateAction(PurifierActions purifierActions, int i) {
        this.classId = i;
        this.target = purifierActions;
    }

    @Override
    public final Object invoke() {
        // classId selects which motor state this action applies
        switch (this.classId) {
            case 0:
                ((PurifierActions) this.target).setMotorState(AirPurifierMotorState.Off);
                return Unit.INSTANCE;
            case 1:
                ((PurifierActions) this.target).setMotorState(AirPurifierMotorState.Auto);
                return Unit.INSTANCE;
            // No range check on the selector: 0 gives Off, 1 gives Auto, and any other value, such
            // as 2, 7 or -1, gives Manual.
            default:
                ((PurifierActions) this.target).setMotorState(AirPurifierMotorState.Manual);
                return Unit.INSTANCE;
        }
    }
}
