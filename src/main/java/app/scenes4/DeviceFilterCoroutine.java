/*
 * Narrows a list of rooms with their devices down to the devices whose type
 * SceneRepository.supportedDeviceTypes() contains. It works in two passes. The first pass keeps
 * only the rooms that hold at least one supported device. The second pass rebuilds each kept room
 * with only its supported devices, so a room without any supported device disappears entirely
 * instead of showing up empty. The input list arrives as the coroutine's first argument through
 * create, and the filtered list is what invokeSuspend returns.
 */
package app.scenes4;

import kotlin.ResultKt;

import app.roomdevices.RoomWithDevices;

import com.selravik.system2.legacy_core.model.Device;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import repository.SceneRepository;
import kotlin.collections.CollectionsKt;

public final class DeviceFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the input List of RoomWithDevices, set by create and read once in invokeSuspend.
     */
    public Object devices;
    public final DeviceSelectionViewModel module;

    public DeviceFilterCoroutine(DeviceSelectionViewModel deviceSelectionViewModel, Continuation continuation) {
        super(2, continuation);
        this.module = deviceSelectionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeviceFilterCoroutine deviceFilterCoroutine = new DeviceFilterCoroutine(this.module, continuation);
        deviceFilterCoroutine.devices = obj;
        return deviceFilterCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike a body that only returns Unit, the filtered list produced by invokeSuspend is
        // handed back as invoke's result.
        DeviceFilterCoroutine deviceFilterCoroutine = (DeviceFilterCoroutine) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return deviceFilterCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // keep only rooms that hold at least one supported device
        ArrayList arrayList = new ArrayList();
        Iterator it = ((List) this.devices).iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            DeviceSelectionViewModel deviceSelectionViewModel = this.module;
            if (!hasNext) {
                break;
            }
            Object next = it.next();
            Iterable iterable = (Iterable) ((RoomWithDevices) next).devices;
            // An empty device Collection skips the inner loop, so that room is dropped. An
            // iterable that is not a Collection is always walked.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    // getClass() on cache only fails if cache is null. The set of supported types
                    // comes from a static SceneRepository call on every check.
                    deviceSelectionViewModel.cache.getClass();
                    if (SceneRepository.supportedDeviceTypes().contains(((Device) it2.next()).getType())) {
                        // The break stops at the first supported device, so each room is added at
                        // most once.
                        arrayList.add(next);
                        break;
                    }
                }
            }
        }
        // then strip the unsupported devices from each kept room
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        // Example: room A holds a supported device s1 and an unsupported u1, and room B holds only
        // u2. The first pass keeps A alone, and this pass turns it into A holding just s1.
        Iterator it3 = arrayList.iterator();
        while (it3.hasNext()) {
            RoomWithDevices roomWithDevices = (RoomWithDevices) it3.next();
            Iterable iterable2 = (Iterable) roomWithDevices.devices;
            ArrayList arrayList3 = new ArrayList();
            Iterator it4 = iterable2.iterator();
            while (it4.hasNext()) {
                Object next2 = it4.next();
                Device device = (Device) next2;
                this.module.cache.getClass();
                if (SceneRepository.supportedDeviceTypes().contains(device.getType())) {
                    arrayList3.add(next2);
                }
            }
            // Rooms, and the devices inside each room, keep the order they had in the input,
            // because both passes iterate in order and append to ArrayLists.
            arrayList2.add(RoomWithDevices.withDevices(roomWithDevices, arrayList3));
        }
        return arrayList2;
    }
}
