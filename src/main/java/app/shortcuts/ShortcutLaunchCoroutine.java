/*
 * Startup coroutine for ShortcutViewModel, launched by its constructor in the view model scope. It
 * starts SensorTriggerLoader and SensorTriggerRefresher as two children in the scope it receives
 * and returns without waiting for either. create binds a fresh copy to a continuation with the
 * scope stored, and invoke runs the body directly.
 */
package app.shortcuts;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import app.ui.compose5.ScheduleHelpers;

import async.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

public final class ShortcutLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ShortcutViewModel viewModel;

    public ShortcutLaunchCoroutine(ShortcutViewModel shortcutViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = shortcutViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShortcutLaunchCoroutine shortcutLaunchCoroutine = new ShortcutLaunchCoroutine(this.viewModel, continuation);
        // The scope is kept so the body can launch its children in it. The children are therefore
        // cancelled along with that scope.
        shortcutLaunchCoroutine.scope = obj;
        return shortcutLaunchCoroutine;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ShortcutLaunchCoroutine shortcutLaunchCoroutine = (ShortcutLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        shortcutLaunchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ShortcutViewModel shortcutViewModel = this.viewModel;
        // The two launches run concurrently and neither waits for the other, so no order between
        // their effects is guaranteed.
        CoroutineLauncher.launch(coroutineScope, null, null, new SensorTriggerLoader(shortcutViewModel, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, null, new SensorTriggerRefresher(shortcutViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
