/*
 * Coroutine body that, once run, starts a ShortcutSaveSceneCoroutine for the given item and button
 * index inside the view model's own scope. create copies the three captured values into a fresh
 * instance bound to the new continuation, and invoke runs that copy's invokeSuspend straight away,
 * so the work finishes in a single step without suspending.
 */
package app.devices.ui;

import androidx.lifecycle.ViewModelKt;

import app.device.model.BatteryProductItem;
import app.scene.trigger.ButtonIndex;

import coroutines.CoroutineLauncher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TriggerLaunchSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ShortcutButtonViewModel viewModel;

    public final BatteryProductItem sceneRepository;

    public final ButtonIndex triggerSource;

    public TriggerLaunchSuspendLambda(ShortcutButtonViewModel shortcutButtonViewModel, BatteryProductItem sceneRepository, ButtonIndex triggerSource, Continuation continuation) {
        super(2, continuation);
        this.viewModel = shortcutButtonViewModel;
        this.sceneRepository = sceneRepository;
        this.triggerSource = triggerSource;
    }

    /**
     * The scope argument is ignored; only the continuation differs between the receiver and the
     * copy.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BatteryProductItem sceneRepository = this.sceneRepository;
        ButtonIndex triggerSource = this.triggerSource;
        final ShortcutButtonViewModel shortcutButtonViewModel = this.viewModel;
        return new TriggerLaunchSuspendLambda(shortcutButtonViewModel, sceneRepository, triggerSource, continuation);
    }

    /**
     * Returns Unit rather than the result of invokeSuspend, since the body never suspends.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        TriggerLaunchSuspendLambda shortcutWithTriggerSource = (TriggerLaunchSuspendLambda)this.create((CoroutineScope)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        shortcutWithTriggerSource.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any work starts.
        ResultKt.throwOnFailure(object);
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this.viewModel);
        ButtonIndex triggerSource = this.triggerSource;
        BatteryProductItem sceneRepository = this.sceneRepository;
        // Launching in viewModelScope rather than in the caller's scope ties the save to the view
        // model's lifetime, so cancelling the caller's scope does not cancel it.
        CoroutineLauncher.launch(viewModelScope, null, null, new ShortcutSaveSceneCoroutine(this.viewModel, sceneRepository, triggerSource, null), 3);
        return Unit.INSTANCE;
    }
}
