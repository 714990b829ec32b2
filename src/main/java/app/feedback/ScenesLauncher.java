/*
 * Coroutine step for the ShortcutViewModel that hands the saving of a BatteryProductItem to a
 * SaveSceneCoroutine, launched in the view model's own scope, and returns without waiting for it.
 */
package app.feedback;

import androidx.lifecycle.ViewModelKt;
import app.device.model.BatteryProductItem;
import app.ui.compose5.ScheduleHelpers;
import coroutines.CoroutineLauncher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScenesLauncher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ShortcutViewModel owner;

    public final BatteryProductItem sceneState;

    public ScenesLauncher(ShortcutViewModel shortcutViewModel, BatteryProductItem batteryProductItem, Continuation continuation) {
        super(2, continuation);
        this.owner = shortcutViewModel;
        this.sceneState = batteryProductItem;
    }

    /** The form the view model launches it in: no completion yet, launch supplies it. */
    public ScenesLauncher(ShortcutViewModel shortcutViewModel, BatteryProductItem batteryProductItem) {
        this(shortcutViewModel, batteryProductItem, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped; each copy keeps the same owner and item, so every
        // invocation saves the same item.
        return new ScenesLauncher(this.owner, this.sceneState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScenesLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        // Launched in getViewModelScope(owner) rather than in the scope this step runs in, so the
        // save's lifetime follows the view model and not this step; SaveSceneCoroutine gets the
        // same owner and item.
        SaveSceneCoroutine saveSceneCoroutine = new SaveSceneCoroutine(this.owner, this.sceneState, null);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this.owner), null, null, saveSceneCoroutine, 3);
        return Unit.INSTANCE;
    }
}
