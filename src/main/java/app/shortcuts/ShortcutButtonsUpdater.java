/*
 * Takes a Triple of a list, a Boolean flag and a second list, the shape ShortcutListZip returns.
 * It logs the first list's size and pushes all three values into the ShortcutViewModel state
 * through a StateLambda. create makes a copy bound to a new continuation with the triple stored in
 * pair, and invoke runs the body at once and returns Unit.
 */
package app.shortcuts;

import kotlin.Triple;
import kotlin.Unit;

import timber.log.Timber;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import app.injection.StateLambda;
import app.ui.compose5.ScheduleHelpers;

import com.google.android.gms.internal.measurement.z2_2;

import java.util.List;

public final class ShortcutButtonsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object pair;
    public final ShortcutViewModel viewModel;

    public ShortcutButtonsUpdater(ShortcutViewModel shortcutViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = shortcutViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShortcutButtonsUpdater shortcutButtonsUpdater = new ShortcutButtonsUpdater(this.viewModel, continuation);
        shortcutButtonsUpdater.pair = obj;
        return shortcutButtonsUpdater;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Triple, so a value of any other type fails here with a
        // ClassCastException before create runs.
        ShortcutButtonsUpdater shortcutButtonsUpdater = (ShortcutButtonsUpdater) create((Triple) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        shortcutButtonsUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        Triple triple = (Triple) this.pair;
        // Triple order: the first list is the one logged, the second element is the flag, and the
        // third is the other list.
        List list = (List) triple.getFirst();
        boolean booleanValue = ((Boolean) triple.getSecond()).booleanValue();
        List list2 = (List) triple.getThird();
        // The debug line is built from the first list's size and a fixed prefix.
        Timber.d(z2_2.f(list.size(), "ShortcutButtons: "));
        // StateLambda takes the lists first and the flag after them, which differs from the
        // triple's order, so the values are not passed positionally.
        this.viewModel.updateState(new StateLambda(list, list2, booleanValue, 1));
        return Unit.INSTANCE;
    }
}
