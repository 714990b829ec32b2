/*
 * Coroutine body that handles each pair of a ProductEntry and a List from a flow for
 * AddDevicesViewModel. create stores the incoming pair in a new instance bound to the same view
 * model, and invoke runs that instance at once. The entry always becomes the view model's state. A
 * null entry then sends HubListEffect; otherwise the state is rebuilt from the entry and the list.
 */
package app.devicestate;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ui.compose5.ScheduleHelpers;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.device.model.ProductEntry;

import app.dashboard.sensor.HubListEffect;

import java.util.List;

public final class DeviceUpdateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Holds the pair passed to create; invokeSuspend casts it to Pair.
	 */
	public Object pair;
	public final AddDevicesViewModel owner;

	public DeviceUpdateCollector(AddDevicesViewModel addDevicesViewModel, Continuation continuation) {
		super(2, continuation);
		this.owner = addDevicesViewModel;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		DeviceUpdateCollector deviceUpdateCollector = new DeviceUpdateCollector(this.owner, continuation);
		deviceUpdateCollector.pair = obj;
		return deviceUpdateCollector;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((DeviceUpdateCollector) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ScheduleHelpers.throwIfFailure(obj);
		Pair pair2 = (Pair) this.pair;
		ProductEntry productEntry = (ProductEntry) pair2.getFirst();
		List list = (List) pair2.getSecond();
		AddDevicesViewModel addDevicesViewModel = this.owner;
		// setState runs before the null check, so a null entry is stored as state too.
		addDevicesViewModel.setState(productEntry);
		Unit unit = Unit.INSTANCE;
		// With no entry, the list is ignored and only the effect is sent.
		if (productEntry == null) {
			addDevicesViewModel.sendEffect(HubListEffect.INSTANCE);
			return unit;
		}
		addDevicesViewModel.rebuildState(productEntry, list);
		return unit;
	}
}
