/*
 * Suspend lambda with two behaviours, chosen by the constructor used. In mode 0 it combines a room
 * list and a device list into one RoomWithDevices per room; in mode 1 it writes a room list and a
 * flag into the DevicesViewModel's uiState. In both modes invoke builds a fresh instance from its
 * arguments and runs invokeSuspend at once, so neither body suspends. devicesOrFlow and rooms
 * carry the arguments from invoke to invokeSuspend.
 */
package app.roomdevices;

import app.devices.actions.DevicesViewModel;
import app.home.ui.HomeFavouritesUiState;

import kotlin.collections.CollectionsKt;

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO;
import com.selravik.system2.data.model.dto.room.RoomDTO;
import com.selravik.system2.legacy_core.model.Device;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class RoomDevicesSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * 0 selects the grouping body and 1 the state update; the value is fixed by the constructor.
     */
    public final int mode;

    /**
     * Holds the DevicesViewModel in mode 1 and the device list in mode 0, so each body casts it to
     * a different type.
     */
    public Object devicesOrFlow;

    public boolean filterHidden;

    public List rooms;

    public RoomDevicesSuspendLambda(DevicesViewModel devicesViewModel, Continuation continuation) {
        super(3, continuation);
        this.mode = 1;
        this.devicesOrFlow = devicesViewModel;
    }

    public RoomDevicesSuspendLambda(boolean filterHidden, Continuation continuation) {
        super(3, continuation);
        this.mode = 0;
        this.filterHidden = filterHidden;
    }

    /**
     * Mode 0 takes (rooms, devices) and returns the grouped list. Mode 1 takes (Boolean flag,
     * rooms), unboxes the flag so that a null throws, and returns Unit.
     */
    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.mode) {
            case 0: {
                RoomDevicesSuspendLambda lambda = new RoomDevicesSuspendLambda(this.filterHidden, (Continuation)object3);
                lambda.rooms = (List)object;
                lambda.devicesOrFlow = (List)object2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                Boolean filter = Boolean.valueOf(((Boolean)object).booleanValue());

                RoomDevicesSuspendLambda roomDevicesSuspendLambda = new RoomDevicesSuspendLambda((DevicesViewModel) this.devicesOrFlow, (Continuation) object3);
                boolean filterValue = filter;
                roomDevicesSuspendLambda.filterHidden = filterValue;
                roomDevicesSuspendLambda.rooms = (List) object2;
                Unit unit = Unit.INSTANCE;
                roomDevicesSuspendLambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int i = this.mode;
        switch (i) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                List list = (List) this.rooms;
                List list2 = (List)this.devicesOrFlow;
                // When filterHidden is true, the shared nullRoom is appended so devices without a
                // room get their own group; otherwise such devices appear in no group.
                Iterable iterable = (Iterable)(this.filterHidden ? CollectionsKt.plus((Collection)list, SpeakerDefaults.nullRoom) : list);
                // Presized to the room count, or to 10 when the iterable is not a Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Object object4 = iterator.next();

                    RoomDTO roomDto = (RoomDTO)object4;
                    Iterable devices = (Iterable)list2;
                    ArrayList devicesInRoom = new ArrayList();
                    Iterator iterator2 = devices.iterator();
                    while (iterator2.hasNext()) {
                        Object object5 = iterator2.next();

                        Object candidate = object5;
                        // Hidden devices and hubs are never grouped. A device with no room, or
                        // whose room has a null id, is matched under the id null_room_id.
                        if (!((Device)candidate).isHidden() && ((Device)candidate).getType() != DeviceTypeFamilyDTO.HUB) {
                            RoomDTO room = ((Device)candidate).getRoom();
                            String id = room != null ? room.getId() : null;
                            if (id == null) {
                                id = "null_room_id";
                            }

                            // Each room rescans the whole device list, so the work grows with
                            // rooms times devices, and rooms sharing an id get the same devices.
                            // Example: take rooms A and B, device d1 in A, device d2 with no room,
                            // and device d3 hidden in A. With filterHidden true the result is
                            // A:[d1], B:[], null room:[d2].
                            if (id.equals(roomDto.getId())) {
                                devicesInRoom.add(candidate);
                            }
                        }
                    }
                    RoomWithDevices roomWithDevices = new RoomWithDevices(roomDto, devicesInRoom);
                    arrayList.add(roomWithDevices);
                }
                return arrayList;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                boolean filterHidden = this.filterHidden;
                List rooms = (List)this.rooms;
                DevicesViewModel devicesViewModel = (DevicesViewModel)this.devicesOrFlow;
                MutableStateFlow uiState = devicesViewModel.uiState;
                Object current;
                HomeFavouritesUiState homeFavouritesUiState;
                // compareAndSet retries if another writer changes uiState between the read and the
                // set. The read value is not used, so the new state always holds these rooms,
                // false and filterHidden.
                do {
                    current = uiState.getValue();
                    homeFavouritesUiState = (HomeFavouritesUiState)current;
                } while (!uiState.compareAndSet(current, new HomeFavouritesUiState(rooms, false, filterHidden)));
                return Unit.INSTANCE;
            }
        }
    }
}
