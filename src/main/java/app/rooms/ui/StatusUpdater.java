/*
 * Coroutine body that receives a ResourceStatus and copies its outcome into the view model's
 * mutableResourceStatus flow. create stores the incoming status on a fresh instance and invoke
 * runs that instance straight away, so each received status gets its own run.
 */
package app.rooms.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.ui.compose5.ScheduleHelpers;
import com.selravik.system2.legacy_core.model.ResourceStatus;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StatusUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object status;
    public final RoomDetailViewModel roomDetailViewModel;

    public StatusUpdater(RoomDetailViewModel roomDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.roomDetailViewModel = roomDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // obj is kept as the status for this run; invoke passes p1 here after casting it to
        // ResourceStatus, so any other argument type throws ClassCastException.
        StatusUpdater statusUpdater = new StatusUpdater(this.roomDetailViewModel, continuation);
        statusUpdater.status = obj;
        return statusUpdater;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StatusUpdater) create((ResourceStatus) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        ResourceStatus resourceStatus = (ResourceStatus) this.status;
        boolean z = resourceStatus instanceof ResourceStatus.Success;
        Unit unit = Unit.INSTANCE;
        MutableStateFlow mutableStateFlow = this.roomDetailViewModel.mutableResourceStatus;
        // A Success carrying any value is stored as a new Success holding Unit, so the payload
        // does not reach the flow; the compareAndSet loop retries until the write lands.
        if (z) {
            Object value;
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, new ResourceStatus.Success(unit)));
        } else if (resourceStatus instanceof ResourceStatus.Error) {
            // An Error is replaced by a fresh Error with no arguments; any other status leaves the
            // flow unchanged.
            Object value;
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, new ResourceStatus.Error()));
        }
        return unit;
    }
}
