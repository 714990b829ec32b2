/*
 * Receives a DirigeraHub and records it in the ShortcutViewModel state by passing updateState an
 * ActionDispatcher2 built from the hub. create makes a copy that holds the incoming value in
 * value, and invoke runs the body immediately and returns Unit instead of the body's result.
 */
package app.shortcuts;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import app.device.model.DirigeraHub;
import app.injection.ActionDispatcher2;
import app.ui.compose5.ScheduleHelpers;

public final class ShortcutSnapshotHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final ShortcutViewModel viewModel;

    public ShortcutSnapshotHandler(ShortcutViewModel shortcutViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = shortcutViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShortcutSnapshotHandler shortcutSnapshotHandler = new ShortcutSnapshotHandler(this.viewModel, continuation);
        shortcutSnapshotHandler.value = obj;
        return shortcutSnapshotHandler;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The incoming value must be a DirigeraHub; anything else fails at this cast before create
        // runs.
        ShortcutSnapshotHandler shortcutSnapshotHandler = (ShortcutSnapshotHandler) create((DirigeraHub) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        shortcutSnapshotHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        DirigeraHub dirigeraHub = (DirigeraHub) this.value;
        // Only the hub is passed on here, wrapped with 17; this step reads nothing else from the
        // view model.
        this.viewModel.updateState(new ActionDispatcher2(dirigeraHub, 17));
        return Unit.INSTANCE;
    }
}
