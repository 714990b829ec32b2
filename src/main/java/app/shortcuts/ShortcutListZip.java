/*
 * Combines four values into one Triple: a DataState, which is dropped, a button list, an enabled
 * flag and an item list. invoke builds a fresh instance per call, stores the three kept values and
 * returns the body's result. That result is the Triple of buttons, flag and items in that order,
 * which ShortcutButtonsUpdater reads.
 */
package app.shortcuts;

import kotlin.Triple;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function5;

import kotlin.coroutines.Continuation;
import scene.DataState;
import app.ui.compose5.ScheduleHelpers;

import java.io.Serializable;
import java.util.List;

public final class ShortcutListZip extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public List buttons;
    public boolean enabled;
    public List items;

    public ShortcutListZip(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // functions.Function5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object serializable) {
        // The DataState argument is still cast, so a value of the wrong type fails, but it is not
        // stored.
        DataState dataState = (DataState) obj;
        List list = (List) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        List list2 = (List) obj4;
        // Arity 5 matches the Function5 parameters, continuation included. A new instance per call
        // keeps separate invocations from sharing the three fields.
        ShortcutListZip shortcutListZip = new ShortcutListZip(5, (Continuation) serializable);
        shortcutListZip.buttons = list;
        shortcutListZip.enabled = booleanValue;
        shortcutListZip.items = list2;
        return shortcutListZip.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        return new Triple(this.buttons, Boolean.valueOf(this.enabled), this.items);
    }
}
