/*
 * Coroutine body that folds a received ResourceStatus into the devices view model's own status
 * flow. A Success is stored as Success(Unit), so its data is dropped. An Error is stored as a new,
 * empty Error. Any other status leaves the flow unchanged.
 */
package app.rooms.ui;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import app.ui.compose5.ScheduleHelpers;
import com.selravik.system2.legacy_core.model.ResourceStatus;

public final class ResourceStatusHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final DevicesViewModel viewModel;

    public ResourceStatusHandler(DevicesViewModel devicesViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = devicesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResourceStatusHandler resourceStatusHandler = new ResourceStatusHandler(this.viewModel, continuation);
        // The received status is stored on the new instance, which invokeSuspend then reads.
        resourceStatusHandler.result = obj;
        return resourceStatusHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResourceStatusHandler) create((ResourceStatus) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResourceStatus resourceStatus;
        ResourceStatus resourceStatus2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        ResourceStatus resourceStatus3 = (ResourceStatus) this.result;
        if (resourceStatus3 instanceof ResourceStatus.Success) {
            // The loop retries whenever another write lands between the read and compareAndSet.
            // The value stored does not depend on what was read.
            do {
                resourceStatus2 = (ResourceStatus) this.viewModel.getResourceStatus().getValue();
            } while (!this.viewModel.getResourceStatus().compareAndSet(resourceStatus2, new ResourceStatus.Success(Unit.INSTANCE)));
        } else if (resourceStatus3 instanceof ResourceStatus.Error) {
            // This is the same loop for the error case; nothing from the received Error is carried
            // over.
            do {
                resourceStatus = (ResourceStatus) this.viewModel.getResourceStatus().getValue();
            } while (!this.viewModel.getResourceStatus().compareAndSet(resourceStatus, new ResourceStatus.Error()));
        }
        return Unit.INSTANCE;
    }
}
