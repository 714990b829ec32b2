/*
 * Coroutine body with three arguments that pairs a BatteryProductItem with a List and returns them
 * as a Pair. Each invoke creates a new instance, stores the two arguments in L$0 and L$1, and runs
 * invokeSuspend at once. The body never suspends. Both variants build the same kind of Pair and
 * differ only in the variant tag they carry.
 */
package app.scene.trigger2;

import app.device.model.BatteryProductItem;

import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class DeviceListPairing extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public BatteryProductItem L$0;
    public List L$1;
    /**
     * Selects the branch in invoke and invokeSuspend: 0 is one branch, and every other value takes
     * the default branch.
     */
    public final int variant$public;

    /**
     * The first argument is the lambda arity handed to SuspendLambda; invoke always passes 3.
     */
    public DeviceListPairing(int i, Continuation continuation, int variant) {
        super(i, continuation);
        this.variant$public = variant;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant$public;
        BatteryProductItem batteryProductItem = (BatteryProductItem) obj;
        List list = (List) obj2;
        Continuation continuation = (Continuation) obj3;
        // The new instance copies the tag only as 0 or 1, so an instance created with variant 5
        // produces a child with variant 1.
        switch (variant) {
            case 0:
                // A fresh instance is created so that stored arguments never leak between calls
                // sharing this object.
                DeviceListPairing deviceListPairing = new DeviceListPairing(3, continuation, 0);
                deviceListPairing.L$0 = batteryProductItem;
                deviceListPairing.L$1 = (List) list;
                return deviceListPairing.invokeSuspend(Unit.INSTANCE);
            default:
                // The default branch normalizes any nonzero tag to 1.
                DeviceListPairing deviceListPairing2 = new DeviceListPairing(3, continuation, 1);
                deviceListPairing2.L$0 = batteryProductItem;
                deviceListPairing2.L$1 = (List) list;
                return deviceListPairing2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Both branches read the stored fields; the arguments to invoke are not used here.
        switch (this.variant$public) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed starting result is rethrown before the pair is built.
                ResultKt.throwOnFailure(obj);
                BatteryProductItem batteryProductItem = this.L$0;
                List items = this.L$1;
                // The item may be null if it was passed as null; the Pair holds exactly what
                // invoke stored.
                return new Pair(batteryProductItem, items);
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                BatteryProductItem batteryProductItem2 = this.L$0;
                List devices = this.L$1;
                return new Pair(batteryProductItem2, devices);
        }
    }
}
