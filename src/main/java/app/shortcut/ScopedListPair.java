/*
 * A three-argument suspend lambda that turns a SingleShortcutButton and a List into a kotlin Pair
 * of the two. Each invoke creates a new instance, fills in scope and items, and runs its body at
 * once. The body never suspends, so the Pair comes back as the direct result.
 */
package app.shortcut;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import app.device.model.SingleShortcutButton;
import app.ui.compose5.ResultUtils;

import java.util.List;

public final class ScopedListPair extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public List items;

    public SingleShortcutButton scope;

    // both modes pair the button with its list
    public final int mode;

    /**
     * The first argument is the arity handed to SuspendLambda, and invoke always passes 3.
     */
    public ScopedListPair(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.mode = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                // Copies made here keep mode 0, while the default branch gives its copies mode 1,
                // so a mode of 5 yields a mode-1 copy.
                ScopedListPair scopedListPair = new ScopedListPair(3, (Continuation) obj3, 0);
                scopedListPair.scope = (SingleShortcutButton) obj;
                scopedListPair.items = (List) obj2;
                // scope and items must be set before invokeSuspend, which reads them; the casts
                // above reject wrong types but let null through.
                return scopedListPair.invokeSuspend(Unit.INSTANCE);
            default:
                ScopedListPair scopedListPair2 = new ScopedListPair(3, (Continuation) obj3, 1);
                scopedListPair2.scope = (SingleShortcutButton) obj;
                scopedListPair2.items = (List) obj2;
                return scopedListPair2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwIfFailure(obj);
                return new Pair(this.scope, (List) this.items);
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwIfFailure(obj);
                return new Pair(this.scope, (List) this.items);
        }
    }
}
