/*
 * Suspend lambda that joins a DataState and a List into a kotlin Pair. invoke copies its first two
 * arguments into a new instance with the same mode and then runs invokeSuspend at once with Unit,
 * so the lambda never suspends. mode sets the argument order: mode 1 takes the list first and
 * every other mode takes the state first. The Pair keeps the order in which the arguments arrived.
 */
package app.home2;

import app.ui.compose5.ScheduleHelpers;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import scene.DataState;

public final class ItemsSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * Set by invoke on the new instance before invokeSuspend reads it.
     */
    public List items;
    public DataState state;
    /**
     * Chooses the argument and Pair order. Any value other than 0 to 4 becomes 5 in the instances
     * that invoke creates.
     */
    public final int mode;

    /**
     * n is the arity passed to SuspendLambda, and n2 becomes mode.
     */
    public ItemsSuspendLambda(int n, Continuation continuation, int n2) {
        super(n, continuation);
        this.mode = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // Arguments are cast without checks, so a wrong type, such as a list passed first outside
        // mode 1, throws ClassCastException.
        switch (this.mode) {
            case 0: {
                DataState dataState = (DataState) object;
                List list = (List) object2;
                Continuation continuation = (Continuation) object3;
                ItemsSuspendLambda itemsSuspendLambda = new ItemsSuspendLambda(3, continuation, 0);
                itemsSuspendLambda.state = dataState;
                itemsSuspendLambda.items = (List)list;
                return itemsSuspendLambda.invokeSuspend(Unit.INSTANCE);
            }
            // Mode 1 reverses the casts: object is the list and object2 is the state.
            case 1: {
                List list = (List) object;
                DataState dataState = (DataState) object2;
                Continuation continuation = (Continuation) object3;
                ItemsSuspendLambda itemsSuspendLambda = new ItemsSuspendLambda(3, continuation, 1);
                itemsSuspendLambda.items = (List)list;
                itemsSuspendLambda.state = dataState;
                return itemsSuspendLambda.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                DataState dataState = (DataState) object;
                List list = (List) object2;
                Continuation continuation = (Continuation) object3;
                ItemsSuspendLambda itemsSuspendLambda = new ItemsSuspendLambda(3, continuation, 2);
                itemsSuspendLambda.state = dataState;
                itemsSuspendLambda.items = (List)list;
                return itemsSuspendLambda.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                DataState dataState = (DataState) object;
                List list = (List) object2;
                Continuation continuation = (Continuation) object3;
                ItemsSuspendLambda itemsSuspendLambda = new ItemsSuspendLambda(3, continuation, 3);
                itemsSuspendLambda.state = dataState;
                itemsSuspendLambda.items = (List)list;
                return itemsSuspendLambda.invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                DataState dataState = (DataState) object;
                List list = (List) object2;
                Continuation continuation = (Continuation) object3;
                ItemsSuspendLambda itemsSuspendLambda = new ItemsSuspendLambda(3, continuation, 4);
                itemsSuspendLambda.state = dataState;
                itemsSuspendLambda.items = (List)list;
                return itemsSuspendLambda.invokeSuspend(Unit.INSTANCE);
            }
            // Example: mode 7 falls here, and the new instance gets mode 5, which invokeSuspend
            // treats like modes 0, 2, 3 and 4.
            default: {
                DataState dataState = (DataState) object;
                List list = (List) object2;
                Continuation continuation = (Continuation) object3;
                ItemsSuspendLambda itemsSuspendLambda = new ItemsSuspendLambda(3, continuation, 5);
                itemsSuspendLambda.state = dataState;
                itemsSuspendLambda.items = (List)list;
                return itemsSuspendLambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(object);
        DataState dataState = this.state;
        List list = (List)this.items;
        // Example: invoke(state, list) in mode 0 gives Pair(state, list), and invoke(list, state)
        // in mode 1 gives Pair(list, state).
        switch (this.mode) {
            case 1:
                // this variant pairs the list first
                return new Pair(list, dataState);
            default:
                return new Pair((Object)dataState, list);
        }
    }
}
