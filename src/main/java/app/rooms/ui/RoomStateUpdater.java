/*
 * Coroutine body that publishes one RoomWithDevices to a DevicesViewModel. It posts the room to
 * the messages flow, then rebuilds the room-devices selection state from the room's devices, name,
 * icon and colour plus the captured name. create keeps the room in item on a new instance, and
 * invoke runs that instance at once.
 */
package app.rooms.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.navigation.args.DeviceIconMapper;
import app.roomdevices.RoomWithDevices;
import app.rooms.state.SingleRoomDevicesSelectionState;
import app.ui.compose5.ScheduleHelpers;
import app.ui2.IconUtils;
import app.ui2.IconUtils2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RoomStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object item;
    public final DevicesViewModel model;
    public final String name;

    /**
     * The continuation comes first here, and str is the captured name placed into the selection
     * state beside the room's own name.
     */
    public RoomStateUpdater(Continuation continuation, DevicesViewModel devicesViewModel, String str) {
        super(2, continuation);
        this.model = devicesViewModel;
        this.name = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RoomStateUpdater roomStateUpdater = new RoomStateUpdater(continuation, this.model, this.name);
        roomStateUpdater.item = obj;
        return roomStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RoomStateUpdater roomStateUpdater = (RoomStateUpdater) create((RoomWithDevices) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        roomStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        RoomWithDevices roomWithDevices = (RoomWithDevices) this.item;
        // messages is set before the selection state, so an observer of messages can see the new
        // room while roomDevicesState still holds the old one.
        this.model.getMessages().setValue(roomWithDevices);
        MutableStateFlow mutableStateFlow = this.model.getRoomDevicesState();
        while (true) {
            Object value = mutableStateFlow.getValue();
            Object obj2 = value;
            SingleRoomDevicesSelectionState singleRoomDevicesSelectionState = (SingleRoomDevicesSelectionState) obj2;
            // The icon goes through parseRoomIcon, then getIconResId, and the colour through
            // colorResFromName. selectedDevices is reread from the flow rather than taken from the
            // snapshot. If another write lands between the reads, compareAndSet fails against the
            // old snapshot and the loop retries with fresh values.
            if (mutableStateFlow.compareAndSet(value, SingleRoomDevicesSelectionState.copy(singleRoomDevicesSelectionState, false, roomWithDevices.devices, roomWithDevices.room.getName(), this.name, IconUtils.getIconResId(IconUtils2.parseRoomIcon(roomWithDevices.room.getIcon())), DeviceIconMapper.INSTANCE.colorResFromName(roomWithDevices.room.getColor()), ((SingleRoomDevicesSelectionState) mutableStateFlow.getValue()).selectedDevices, 18))) {
                return Unit.INSTANCE;
            }
        }
    }
}
