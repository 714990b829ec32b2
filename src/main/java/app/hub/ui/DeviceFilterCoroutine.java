/*
 * Pairs or filters two values handed in with a continuation, as a three-argument suspend function
 * whose branch is fixed by caseIndex. invoke does not work on its own instance: it builds a fresh
 * instance with the same caseIndex, stores the two arguments in first and second, and at once
 * calls invokeSuspend, which reads them back in its matching branch. Fourteen branches build a
 * kotlin Pair of the two values; branch 7 instead keeps the devices whose ids are in a set. No
 * branch suspends, so invoke returns the value that is built.
 */
package app.hub.ui;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import screens.ResultChecks;

import kotlin.coroutines.Continuation;

import app.consent.DocsUiState;

import app.device.model.BatteryDevice;
import app.device.model.BlindController;
import app.device.model.DirigeraHub;
import app.device.model.DualShortcutButton;
import app.device.model.MotionSensor;
import app.device.model.ProductDetail;
import app.device.model.ProductEntry;
import app.device.model.ProductGroup;
import app.device.model.SoundController;
import app.device.model.SoundController2;

import scene.DataState;

import com.selravik.system2.data.model.dto.scene.SceneDTO;
import com.selravik.system2.legacy_core.device.HomeRepository;
import com.selravik.system2.legacy_core.device.HomeRepository.HubApiError;
import com.selravik.system2.legacy_core.device.HomeRepository.HubConnectionStatus;
import com.selravik.system2.legacy_core.model.Device;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class DeviceFilterCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Holds the two arguments of one invoke call on the fresh instance that call creates; first
     * holds the first argument except in case 6.
     */
    public Object first;
    public Object second;
    /**
     * Chooses the branch in both invoke and invokeSuspend; indices 0 to 13 have their own case and
     * every other value takes the default, which pairs a BatteryDevice with a DirigeraHub.
     */
    public final int caseIndex;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each case casts its two arguments to the types its invokeSuspend branch expects; a wrong
        // type throws ClassCastException here, before any instance is made, while null passes the
        // casts and is stored as it is.
        switch (caseIndex) {
            case 0:
                DataState dataState = (DataState) obj;
                DirigeraHub dirigeraHub = (DirigeraHub) obj2;
                Continuation continuation = (Continuation) obj3;
                // The 3 is the arity handed to SuspendLambda; a new instance for each call keeps
                // one call's arguments from overwriting another's in first and second.
                DeviceFilterCoroutine deviceFilterCoroutine = new DeviceFilterCoroutine(3, continuation, 0);
                deviceFilterCoroutine.first = dataState;
                deviceFilterCoroutine.second = dirigeraHub;
                // The Pair from this branch has DataState first and DirigeraHub second, the shape
                // HubStatusCollector unpacks.
                return deviceFilterCoroutine.invokeSuspend(Unit.INSTANCE);
            // Cases 1 to 5 and 8 share one shape: a device model or group first and a List second,
            // stored in that order.
            case 1:
                BlindController blindController = (BlindController) obj;
                List list = (List) obj2;
                Continuation continuation2 = (Continuation) obj3;
                DeviceFilterCoroutine deviceFilterCoroutine2 = new DeviceFilterCoroutine(3, continuation2, 1);
                deviceFilterCoroutine2.first = blindController;
                deviceFilterCoroutine2.second = (List) list;
                return deviceFilterCoroutine2.invokeSuspend(Unit.INSTANCE);
            case 2:
                ProductGroup productGroup = (ProductGroup) obj;
                List list2 = (List) obj2;
                Continuation continuation3 = (Continuation) obj3;
                DeviceFilterCoroutine deviceFilterCoroutine3 = new DeviceFilterCoroutine(3, continuation3, 2);
                deviceFilterCoroutine3.first = productGroup;
                deviceFilterCoroutine3.second = (List) list2;
                return deviceFilterCoroutine3.invokeSuspend(Unit.INSTANCE);
            case 3:
                SceneDTO sceneDTO = (SceneDTO) obj;
                List list3 = (List) obj2;
                Continuation continuation4 = (Continuation) obj3;
                DeviceFilterCoroutine deviceFilterCoroutine4 = new DeviceFilterCoroutine(3, continuation4, 3);
                deviceFilterCoroutine4.first = sceneDTO;
                deviceFilterCoroutine4.second = (List) list3;
                return deviceFilterCoroutine4.invokeSuspend(Unit.INSTANCE);
            case 4:
                ProductEntry productEntry = (ProductEntry) obj;
                List list4 = (List) obj2;
                Continuation continuation5 = (Continuation) obj3;
                DeviceFilterCoroutine deviceFilterCoroutine5 = new DeviceFilterCoroutine(3, continuation5, 4);
                deviceFilterCoroutine5.first = productEntry;
                deviceFilterCoroutine5.second = (List) list4;
                return deviceFilterCoroutine5.invokeSuspend(Unit.INSTANCE);
            case 5:
                MotionSensor motionSensor = (MotionSensor) obj;
                List list5 = (List) obj2;
                Continuation continuation6 = (Continuation) obj3;
                DeviceFilterCoroutine deviceFilterCoroutine6 = new DeviceFilterCoroutine(3, continuation6, 5);
                deviceFilterCoroutine6.first = motionSensor;
                deviceFilterCoroutine6.second = (List) list5;
                return deviceFilterCoroutine6.invokeSuspend(Unit.INSTANCE);
            case 6:
                DirigeraHub dirigeraHub2 = (DirigeraHub) obj;
                MotionSensor motionSensor2 = (MotionSensor) obj2;
                Continuation continuation7 = (Continuation) obj3;
                DeviceFilterCoroutine deviceFilterCoroutine7 = new DeviceFilterCoroutine(3, continuation7, 6);
                // Here the hub goes into second and the sensor into first; invokeSuspend case 6
                // reads second before first, so the Pair still comes out as hub, then sensor.
                deviceFilterCoroutine7.second = dirigeraHub2;
                deviceFilterCoroutine7.first = motionSensor2;
                return deviceFilterCoroutine7.invokeSuspend(Unit.INSTANCE);
            case 7:
                List list6 = (List) obj;
                Set set = (Set) obj2;
                Continuation continuation8 = (Continuation) obj3;
                // Case 7 keeps the device list in first and the set of ids in second, for the
                // filter in invokeSuspend.
                DeviceFilterCoroutine deviceFilterCoroutine8 = new DeviceFilterCoroutine(3, continuation8, 7);
                deviceFilterCoroutine8.first = (List) list6;
                deviceFilterCoroutine8.second = (Set) set;
                return deviceFilterCoroutine8.invokeSuspend(Unit.INSTANCE);
            case 8:
                DualShortcutButton dualShortcutButton = (DualShortcutButton) obj;
                List list7 = (List) obj2;
                Continuation continuation9 = (Continuation) obj3;
                DeviceFilterCoroutine deviceFilterCoroutine9 = new DeviceFilterCoroutine(3, continuation9, 8);
                deviceFilterCoroutine9.first = dualShortcutButton;
                deviceFilterCoroutine9.second = (List) list7;
                return deviceFilterCoroutine9.invokeSuspend(Unit.INSTANCE);
            case 9:
                DocsUiState docsUiState = (DocsUiState) obj;
                CharSequence charSequence = (CharSequence) obj2;
                Continuation continuation10 = (Continuation) obj3;
                DeviceFilterCoroutine deviceFilterCoroutine10 = new DeviceFilterCoroutine(3, continuation10, 9);
                deviceFilterCoroutine10.first = docsUiState;
                deviceFilterCoroutine10.second = charSequence;
                return deviceFilterCoroutine10.invokeSuspend(Unit.INSTANCE);
            case 10:
                List list8 = (List) obj;
                ProductDetail productDetail = (ProductDetail) obj2;
                Continuation continuation11 = (Continuation) obj3;
                DeviceFilterCoroutine deviceFilterCoroutine11 = new DeviceFilterCoroutine(3, continuation11, 10);
                deviceFilterCoroutine11.first = (List) list8;
                deviceFilterCoroutine11.second = productDetail;
                return deviceFilterCoroutine11.invokeSuspend(Unit.INSTANCE);
            case 11:
                List list9 = (List) obj;
                SoundController soundController = (SoundController) obj2;
                Continuation continuation12 = (Continuation) obj3;
                DeviceFilterCoroutine deviceFilterCoroutine12 = new DeviceFilterCoroutine(3, continuation12, 11);
                deviceFilterCoroutine12.first = (List) list9;
                deviceFilterCoroutine12.second = soundController;
                return deviceFilterCoroutine12.invokeSuspend(Unit.INSTANCE);
            case 12:
                List list10 = (List) obj;
                SoundController2 soundController2 = (SoundController2) obj2;
                Continuation continuation13 = (Continuation) obj3;
                DeviceFilterCoroutine deviceFilterCoroutine13 = new DeviceFilterCoroutine(3, continuation13, 12);
                deviceFilterCoroutine13.first = (List) list10;
                deviceFilterCoroutine13.second = soundController2;
                return deviceFilterCoroutine13.invokeSuspend(Unit.INSTANCE);
            // Pairs a HubApiError with a HubConnectionStatus from HomeRepository; only casts are
            // applied, so a null error or status is passed through into the Pair.
            case 13:
                HomeRepository.HubApiError homeRepository$hubApiError = (HomeRepository.HubApiError) obj;
                HomeRepository.HubConnectionStatus homeRepository$hubConnectionStatus = (HomeRepository.HubConnectionStatus) obj2;
                Continuation continuation14 = (Continuation) obj3;
                DeviceFilterCoroutine deviceFilterCoroutine14 = new DeviceFilterCoroutine(3, continuation14, 13);
                deviceFilterCoroutine14.first = homeRepository$hubApiError;
                deviceFilterCoroutine14.second = homeRepository$hubConnectionStatus;
                return deviceFilterCoroutine14.invokeSuspend(Unit.INSTANCE);
            default:
                BatteryDevice batteryDevice = (BatteryDevice) obj;
                DirigeraHub dirigeraHub3 = (DirigeraHub) obj2;
                // The default branch always passes 14 to the new instance, so any out-of-range
                // caseIndex also ends in invokeSuspend's default, pairing a BatteryDevice and a
                // DirigeraHub.
                DeviceFilterCoroutine deviceFilterCoroutine15 = new DeviceFilterCoroutine(3, (Continuation) obj3, 14);
                deviceFilterCoroutine15.first = batteryDevice;
                deviceFilterCoroutine15.second = dirigeraHub3;
                return deviceFilterCoroutine15.invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * i2 is the arity passed on to SuspendLambda and continuation is the caller's; i3 becomes
     * caseIndex, which invoke copies into every instance it creates.
     */
    public DeviceFilterCoroutine(int i2, Continuation continuation, int i3) {
        super(i2, continuation);
        this.caseIndex = i3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value, Unit when called from invoke, is checked with
        // ResultChecks.throwOnFailure before each branch reads first and second.
        switch (this.caseIndex) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(obj);
                // Example: a DataState s and a hub h stored by invoke give Pair(s, h); a null hub
                // gives Pair(s, null).
                return new Pair((DataState) this.first, (DirigeraHub) this.second);
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(obj);
                // Example: a BlindController b and a list l give Pair(b, l); the list in the Pair
                // is the same object invoke received.
                return new Pair((BlindController) this.first, (List) this.second);
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(obj);
                return new Pair((ProductGroup) this.first, (List) this.second);
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(obj);
                return new Pair((SceneDTO) this.first, (List) this.second);
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(obj);
                return new Pair((ProductEntry) this.first, (List) this.second);
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(obj);
                return new Pair((MotionSensor) this.first, (List) this.second);
            case 6:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(obj);
                // Reads second first to undo the swap made in invoke case 6, giving Pair(hub,
                // sensor).
                return new Pair((DirigeraHub) this.second, (MotionSensor) this.first);
            case 7:
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(obj);
                // Keeps, in list order, each element whose Device id is in the set. Example:
                // devices with ids a, b and c and the set {c, a} give [a, c]; an empty set gives
                // an empty list; a device listed twice is kept twice. Every element must be a
                // Device, or the cast throws ClassCastException.
                List list = (List) this.first;
                Set set = (Set) this.second;
                Iterable iterable = list;
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : iterable) {
                    // Uses Set.contains, so a match follows the id type's equals and hashCode.
                    if (set.contains(((Device) obj2).getId())) {
                        arrayList.add(obj2);
                    }
                }
                // Returns a new ArrayList; the list passed in is left as it is.
                return arrayList;
            case 8:
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(obj);
                return new Pair((DualShortcutButton) this.first, (List) this.second);
            case 9:
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(obj);
                // The CharSequence is kept as given, not turned into a String.
                return new Pair((DocsUiState) this.first, (CharSequence) this.second);
            case 10:
                CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(obj);
                // From case 10 on, the list comes first in the Pair and the device model second,
                // the reverse of cases 1 to 5 and 8.
                return new Pair((List) this.first, (ProductDetail) this.second);
            case 11:
                CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(obj);
                return new Pair((List) this.first, (SoundController) this.second);
            case 12:
                CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(obj);
                return new Pair((List) this.first, (SoundController2) this.second);
            case 13:
                CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(obj);
                // Pairs the hub API error with the connection status in the order invoke received
                // them.
                return new Pair((HomeRepository.HubApiError) this.first, (HomeRepository.HubConnectionStatus) this.second);
            default:
                CoroutineSingletons coroutineSingletons15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(obj);
                return new Pair((BatteryDevice) this.first, (DirigeraHub) this.second);
        }
    }
}
