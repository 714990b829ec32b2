/*
 * A suspend lambda that takes a pair of a SingleShortcutButton, which may be null, and a list, and
 * updates the shortcut view model from it. create makes a fresh copy holding the pair, and invoke
 * runs that copy at once. invokeSuspend never suspends: it compares the new button with the
 * current state, then either sends a screen event or hands an ActionHandler built from the button,
 * view model and list to updateState.
 */
package app.shortcut2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.device.model.SingleShortcutButton;
import app.rooms.ui.ActionHandler;
import app.ui.compose5.ScheduleHelpers;

import java.util.List;

public final class ScreenLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object pair;
    public final SingleShortcutButtonViewModel viewModel;


    public ScreenLoadCoroutine(SingleShortcutButtonViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScreenLoadCoroutine coroutine = new ScreenLoadCoroutine(this.viewModel, continuation);
        coroutine.pair = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance through create, so this instance's pair is never
        // overwritten by a later call.
        return ((ScreenLoadCoroutine) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        Pair pair = (Pair) this.pair;
        SingleShortcutButton singleShortcutButton = (SingleShortcutButton) pair.getFirst();
        List list = (List) pair.getSecond();
        // The button was removed while it was shown.
        if (((ShortcutState) this.viewModel.getCurrentState()).getSingleShortcutButton() != null && singleShortcutButton == null) {
            this.viewModel.sendEvent(SonosScreen.INSTANCE);
        }
        Unit unit = Unit.INSTANCE;
        // When the event above fires, the button is null, so no state update follows it. If both
        // the old and new buttons are null, nothing happens. A non-null button always leads to
        // updateState and never to the event.
        if (singleShortcutButton == null) {
            return unit;
        }
        this.viewModel.updateState(new ActionHandler(singleShortcutButton, this.viewModel, list, 11));
        return unit;
    }
}
