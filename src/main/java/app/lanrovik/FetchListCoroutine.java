/*
 * Suspend block that receives a pair of an optional shortcut button and a list, and applies it to
 * the view model. If the button is missing while the current state still holds one, it sends a
 * not-found event. A present button has its patterns resolved and is written into state. It never
 * suspends: invokeSuspend runs straight through and returns Unit.
 */
package app.lanrovik;

import app.dashboard.ViewStateLambda;
import app.device.model.DualShortcutButton;
import app.ui.compose5.ScheduleHelpers;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FetchListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final LanroVikViewModel viewModel;

    public FetchListCoroutine(LanroVikViewModel lanroVikViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = lanroVikViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        FetchListCoroutine coroutine = new FetchListCoroutine(this.viewModel, continuation);
        coroutine.result = obj;
        return coroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchListCoroutine) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        Pair pair = (Pair) this.result;
        DualShortcutButton dualShortcutButton = (DualShortcutButton) pair.getFirst();
        List list = (List) pair.getSecond();
        LanroVikViewModel lanroVikViewModel = this.viewModel;
        // Example: state holds a button and the pair's first is null, so the event is sent, then
        // the null check below returns without touching state.
        if (((SceneShortcutState) lanroVikViewModel.getCurrentState()).getShortcutButton() != null && dualShortcutButton == null) {
            lanroVikViewModel.sendEvent(LanroVikNotFound.INSTANCE);
        }
        Unit unit = Unit.INSTANCE;
        if (dualShortcutButton == null) {
            return unit;
        }
        // The current button index is read from state at this point, not from the incoming pair.
        Pair resolved = lanroVikViewModel.resolvePatterns(list, dualShortcutButton, ((SceneShortcutState) lanroVikViewModel.getCurrentState()).getButtonIndex());
        lanroVikViewModel.updateState(new ViewStateLambda(dualShortcutButton, list, (Map) resolved.getFirst(), (List) resolved.getSecond(), 19));
        return unit;
    }
}
