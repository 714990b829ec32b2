/*
 * Flow step that builds a new device list from a list of RoomWithDevices and stores it on
 * RoomViewModel.devices. create captures the incoming list in items on a fresh instance tied to
 * the continuation, and invoke runs that instance's body right away.
 */
package app.rooms.ui;

import kotlin.Unit;
import Kg.w_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.roomdevices.RoomWithDevices;
import app.ui.compose5.ScheduleHelpers;
import java.util.ArrayList;
import java.util.List;

public final class RoomListMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The List given to create. The body reads it as RoomWithDevices elements.
     */
    public Object items;
    public final RoomViewModel viewModel;

    /** The step's form RoomDataLoader builds (FlowOperator runs it on each room list): no continuation yet. */
    public RoomListMapper(RoomViewModel roomViewModel) {
        this(roomViewModel, null);
    }

    public RoomListMapper(RoomViewModel roomViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = roomViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RoomListMapper roomListMapper = new RoomListMapper(this.viewModel, continuation);
        roomListMapper.items = obj;
        return roomListMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RoomListMapper roomListMapper = (RoomListMapper) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        roomListMapper.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        Iterable<RoomWithDevices> iterable = (List) this.items;
        ArrayList arrayList = new ArrayList();
        // Rooms are visited in list order, passing each room's devices and the shared list to
        // w_2.w. An empty room list leaves the new list empty.
        for (RoomWithDevices roomWithDevices : iterable) {
            w_2.w((Iterable) roomWithDevices.devices, arrayList);
        }
        // The field is replaced with a fresh list on every run rather than mutated, so anyone
        // holding the previous list keeps its old contents, and an empty input clears the devices.
        this.viewModel.devices = arrayList;
        return Unit.INSTANCE;
    }
}
