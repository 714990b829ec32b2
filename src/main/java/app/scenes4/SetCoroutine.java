/*
 * Three-argument suspend lambda that bundles a scene DataState and a Set into a Pair, with no
 * suspension point. invoke builds a fresh instance for each call, stores its first two arguments
 * in state and selected, and runs the body at once; the third argument is the continuation. kind
 * selects between two branches, and both return Pair(state, selected).
 */
package app.scenes4;

import kotlin.ResultKt;

import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import scene.DataState;

public final class SetCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public DataState state;
    public Set selected;
    public final int kind;

    /**
     * i is the arity passed to SuspendLambda, and invoke always uses 3. i2 becomes kind and is
     * carried into the copy that invoke makes.
     */
    public SetCoroutine(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // Example: invoke(sceneX, {a, b}, cont) synchronously returns Pair(sceneX, {a,
                // b}).
                SetCoroutine setCoroutine = new SetCoroutine(3, (Continuation) obj3, 0);
                setCoroutine.state = (DataState) obj;
                setCoroutine.selected = (Set) obj2;
                return setCoroutine.invokeSuspend(Unit.INSTANCE);
            default:
                SetCoroutine setCoroutine2 = new SetCoroutine(3, (Continuation) obj3, 1);
                setCoroutine2.state = (DataState) obj;
                setCoroutine2.selected = (Set) obj2;
                return setCoroutine2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failed resumption result before the pair is built.
                ResultKt.throwOnFailure(obj);
                DataState dataState = this.state;
                Set set = this.selected;
                // Elements go in exactly as given, so a null state or set ends up in the pair
                // unchanged.
                return new Pair(dataState, set);
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                DataState dataState2 = this.state;
                Set set2 = this.selected;
                return new Pair(dataState2, set2);
        }
    }
}
