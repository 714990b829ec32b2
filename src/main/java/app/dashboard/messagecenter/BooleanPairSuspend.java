/*
 * Suspend lambda of three arguments (a Boolean, a nullable Boolean, a continuation) that packs the
 * two Booleans into a Pair without suspending. invoke builds a fresh instance per call, copies the
 * arguments into flag and value, and runs invokeSuspend at once. Variant 0 keeps the nullable
 * value as is, while any other variant first passes it through ProductTypeScreenKt.isTrue.
 */
package app.dashboard.messagecenter;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ui.compose5.ScheduleHelpers;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;

import app.ui.compose5.ProductTypeScreenKt;

public final class BooleanPairSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public boolean flag;
    public Boolean value;
    public final int variant;

    public BooleanPairSuspend(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int variant = this.variant;
        // o must be a non-null Boolean: unboxing null throws NullPointerException, while o1 may be
        // null.
        boolean booleanValue = (Boolean) o;
        Boolean b = (Boolean) o1;
        Continuation continuation = (Continuation) o2;
        switch (variant) {
            case 0:
                {
                    BooleanPairSuspend lambda = new BooleanPairSuspend(3, continuation, 0);
                    lambda.flag = booleanValue;
                    lambda.value = b;
                    return lambda.invokeSuspend(Unit.INSTANCE);
                }
            // Every nonzero variant builds a variant-1 instance, which matches the default branch
            // of invokeSuspend.
            default:
                {
                    BooleanPairSuspend lambda = new BooleanPairSuspend(3, continuation, 1);
                    lambda.flag = booleanValue;
                    lambda.value = b;
                    return lambda.invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        switch (variant) {
            case 0:
                {
                    // A failed result is rethrown here before any field is read.
                    ScheduleHelpers.throwOnFailure(o);
                    boolean z = flag;
                    Boolean b = value;
                    return new Pair(z, b);
                }
            default:
                {
                    ScheduleHelpers.throwOnFailure(o);
                    boolean z = flag;
                    Boolean b = value;
                    return new Pair(z, ProductTypeScreenKt.isTrue(b));
                }
        }
    }
}
