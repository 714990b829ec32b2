/*
 * Starts DeviceSyncManager when it receives an empty map and getStarted() is false. create copies
 * the map into a fresh instance, and invoke runs that instance's body at once, so the body never
 * suspends and invoke returns Unit.
 */
package app.config;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.ui.compose5.ScheduleHelpers;

import java.util.Map;

/**
 * Suspend lambda receiving a map; when the map is empty and the owner has not
 * been started yet, starts it.
 */
public final class CollectionEmptyCheck extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public Object map;

    public final DeviceSyncManager owner;

    public CollectionEmptyCheck(
            DeviceSyncManager owner,
            Continuation $completion) {
        super(2, $completion);
        this.owner = owner;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        CollectionEmptyCheck lambda = new CollectionEmptyCheck(owner, completion);
        lambda.map = value;
        return lambda;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        CollectionEmptyCheck lambda = (CollectionEmptyCheck)
                create((Map) p1, (Continuation) p2);
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure($result);

        // For example, an empty map while getStarted() is false calls start(). The same empty map
        // once getStarted() reports true does nothing, and so does any non-empty map.
        if (((Map) map).isEmpty() && !owner.getStarted())
            owner.start();

        return Unit.INSTANCE;
    }
}
