/*
 * Suspend lambda of two arguments that takes each device list it is handed, stores it on the
 * repository as pendingDevices and walks it to gather the non-null device ids into a local list.
 * create binds a fresh instance to the same repository with the list in L$0, and invoke runs that
 * instance once to completion, returning Unit.
 */
package app.devices5;

import kotlin.ResultKt;

import com.selravik.system2.legacy_core.model.Device;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DeviceIdCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final DeviceRepository this$0;

    public DeviceIdCollector(DeviceRepository deviceRepository, Continuation continuation) {
        super(2, continuation);
        this$0 = deviceRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DeviceIdCollector deviceIdCollector = new DeviceIdCollector(this$0, continuation);
        deviceIdCollector.L$0 = value;
        return deviceIdCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        DeviceIdCollector deviceIdCollector = (DeviceIdCollector) create((List) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        deviceIdCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumption value carries a failure, before any repository state is
        // touched.
        ResultKt.throwOnFailure(result);
        final List list = (List) this.L$0;
        final DeviceRepository deviceRepository = this$0;
        // The whole list, including devices without an id, is stored before the walk.
        deviceRepository.pendingDevices = list;
        final Collection<String> arrayList = new ArrayList<>();
        for (Device device : (Iterable<Device>) list) {
            final String id = device.getId();
            // Devices whose getId returns null are skipped; an empty list yields no ids.
            if (id != null) {
                arrayList.add(id);
            }
        }
        return Unit.INSTANCE;
    }
}
