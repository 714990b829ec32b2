/*
 * Coroutine step that reacts to a (BatteryProductItem, scene list) pair for the owning
 * ShortcutViewModel. It may show the failed dialog, then it picks the first scene whose click
 * trigger matches the view model's button index and click pattern, and pushes that scene into the
 * view state. Each run gets its own instance from create, which carries its pair in payload.
 */
package app.feedback;

import app.dashboard.ViewStateLambda;
import app.device.model.BatteryProductItem;
import app.ui.compose5.ScheduleHelpers;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import scene.UserScene;

public final class SceneSelectionLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object payload;

    public final ShortcutViewModel owner;

    public SceneSelectionLoader(ShortcutViewModel shortcutViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = shortcutViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SceneSelectionLoader sceneSelectionLoader = new SceneSelectionLoader(this.owner, continuation);
        sceneSelectionLoader.payload = obj;
        return sceneSelectionLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy for the given pair and runs it at once, with Unit as the resume
        // value.
        return ((SceneSelectionLoader) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        Pair pair = (Pair) this.payload;
        BatteryProductItem batteryProductItem = (BatteryProductItem) pair.getFirst();
        List list = (List) pair.getSecond();
        ShortcutViewModel shortcutViewModel = this.owner;
        // Because && binds before ||, the dialog shows when a button is selected but the item is
        // null, or whenever clickPattern is null; for example, an item with a null pattern shows
        // the dialog and skips the lookup below.
        if (((SelectionState) shortcutViewModel.currentState()).selectedShortcutButton != null
                && batteryProductItem == null
                || shortcutViewModel.clickPattern == null) {
            shortcutViewModel.showDialog(FailedDialogState.failedState);
        }
        if (batteryProductItem != null) {
            if (shortcutViewModel.clickPattern != null) {
                // first scene whose click trigger matches the selected button and pattern
                Iterator it = ((Iterable) list).iterator();
                Object next;
                while (true) {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    Object next2 = it.next();
                    if (((UserScene) next2).hasClickTrigger(
                            shortcutViewModel.buttonIndex,
                            shortcutViewModel.clickPattern,
                            batteryProductItem)) {
                        next = next2;
                        break;
                    }
                }
                // Null when no scene matches; updateState still runs and receives that null
                // together with the full list.
                UserScene userScene = (UserScene) next;
                shortcutViewModel.updateState(new ViewStateLambda(list, shortcutViewModel, batteryProductItem, userScene, 17));
            }
        }
        return Unit.INSTANCE;
    }
}
