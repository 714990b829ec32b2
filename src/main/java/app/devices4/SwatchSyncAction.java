/*
 * Coroutine body that takes an integer and launches an ActionIcon coroutine in the view model's
 * scope, with that integer and the room of the group's first light. invoke boxes its argument as
 * an Integer before calling create, and create stores the value in count, so the body reads it
 * from that field. The body never suspends and returns Unit right after the launch.
 */
package app.devices4;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.ViewModelKt;

import app.device.model.Light;
import app.device.model.ProductSummary;
import app.lights.model.DeviceGroupState;
import app.rooms.model.Room;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SwatchSyncAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create rather than by the constructor; it is read once in invokeSuspend.
     */
    public int count;
    public final LightControlViewModel viewModel;

    public SwatchSyncAction(LightControlViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SwatchSyncAction swatchSyncAction = new SwatchSyncAction(viewModel, continuation);
        swatchSyncAction.count = ((Number) obj).intValue();
        return swatchSyncAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        // A non-Number argument fails the cast on the line above before create is reached.
        SwatchSyncAction swatchSyncAction = (SwatchSyncAction) create(Integer.valueOf(intValue), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        swatchSyncAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = this.count;
        LightControlViewModel lightControlViewModel = this.viewModel;
        ProductSummary productSummary = (Light) CollectionsKt.firstOrNull(((DeviceGroupState) lightControlViewModel.getState()).lights);
        // An empty light list gives a null room, which ActionIcon still receives.
        Room room = productSummary != null ? productSummary.getRoom() : null;
        BuildersKt.launch(ViewModelKt.getViewModelScope(lightControlViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionIcon(lightControlViewModel, i, room, null));
        return Unit.INSTANCE;
    }
}
