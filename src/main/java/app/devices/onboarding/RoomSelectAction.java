/*
 * No-argument action that calls the captured callback with the captured room when invoked. A
 * caller can hold an action already bound to one room and fire it later with no arguments. Both
 * variants do the same.
 */
package app.devices.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.selravik.system2.data.model.dto.room.RoomDTO;

public final class RoomSelectAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final RoomDTO room;

    public RoomSelectAction(Function1 function1, RoomDTO roomDTO, int i) {
        this.variant = i;
        this.callback = function1;
        this.room = roomDTO;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.room);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.room);
                return Unit.INSTANCE;
        }
    }
}
