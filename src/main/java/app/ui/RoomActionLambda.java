/*
 * Zero-argument callback that passes the room of a stored RoomWithDevices to a stored two-argument
 * function, together with a Boolean. Selector 0 sends false and any other selector sends true. The
 * function's result is dropped and Unit is returned.
 */
package app.ui;

import app.roomdevices.RoomWithDevices;

import com.selravik.system2.data.model.dto.room.RoomDTO;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RoomActionLambda implements Function0 {
    public final int $r8$classId;
    public final Function2 f$0;
    public final RoomWithDevices f$1;

    public RoomActionLambda(Function2 function2, RoomWithDevices roomWithDevices, int i) {
        this.$r8$classId = i;
        this.f$0 = function2;
        this.f$1 = roomWithDevices;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function2 function2 = this.f$0;
        RoomWithDevices roomWithDevices = this.f$1;
        switch (this.$r8$classId) {
            case 0:
                {
                    // The room is read when the callback fires, not when it is built. A null f$1
                    // throws here rather than in the constructor.
                    RoomDTO roomDTO = roomWithDevices.room;
                    // The constant Boolean.FALSE is passed, so both branches hand the callee one
                    // of the two shared Boolean instances.
                    Boolean bool = Boolean.FALSE;
                    function2.invoke(roomDTO, bool);
                    return Unit.INSTANCE;
                }
            // Any selector other than 0 lands here, so only an exact 0 produces the false flag.
            default:
                {
                    RoomDTO roomDTO = roomWithDevices.room;
                    Boolean bool = Boolean.TRUE;
                    function2.invoke(roomDTO, bool);
                    return Unit.INSTANCE;
                }
        }
    }
}
