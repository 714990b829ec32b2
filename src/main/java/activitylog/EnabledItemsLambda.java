/*
 * Suspend lambda of arity 3 that pairs a Boolean and a List into a kotlin Pair without ever
 * suspending. invoke builds a fresh instance for each call, copies the Boolean and List into its
 * fields, and runs invokeSuspend at once. invokeSuspend first passes its input to
 * ScheduleHelpers.throwIfFailure, then returns Pair(enabled, items).
 */
package activitylog;

import app.ui.compose5.ScheduleHelpers;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EnabledItemsLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean enabled;
    public List items;

    public EnabledItemsLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        List list = (List) obj2;
        Continuation continuation = (Continuation) obj3;
        // A new instance per call keeps separate invocations from sharing the enabled and items
        // fields.
        EnabledItemsLambda enabledItemsLambda = new EnabledItemsLambda(3, continuation);
        enabledItemsLambda.enabled = booleanValue;
        enabledItemsLambda.items = list;
        return enabledItemsLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        boolean z = this.enabled;
        List list = this.items;
        return new Pair(Boolean.valueOf(z), list);
    }
}
