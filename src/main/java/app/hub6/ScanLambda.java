/*
 * Three-parameter suspend lambdas, chosen by variant, whose bodies do nothing beyond returning a
 * fixed value. invoke builds a fresh instance of the same variant with arity 3 and runs its body
 * at once. Variant 0 takes a collector and a throwable and logs that the hub scan is complete.
 * Variant 1 takes a number and a throwable and always answers FALSE. Every higher variant takes an
 * Offset and returns Unit. None of the arguments is copied to the fresh instance, so its body
 * never sees them.
 */
package app.hub6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import app.ui.compose5.ScheduleHelpers;
import androidx.compose.ui.geometry.Offset;
import kotlinx.coroutines.flow.FlowCollector;
import timber.log.Timber;

public final class ScanLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int variant;

    /**
     * i is the arity passed to SuspendLambda (invoke always uses 3), and i2 is the variant that
     * selects the branch in both methods.
     */
    public ScanLambda(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        switch (i) {
            case 0:
                FlowCollector flowCollector = (FlowCollector) obj;
                Throwable th = (Throwable) obj2;
                Continuation continuation = (Continuation) obj3;
                Unit unit = Unit.INSTANCE;
                // The copy keeps variant 0 but gets neither the collector nor the throwable, so
                // the log line is the same however the flow ended.
                ScanLambda scanLambda = new ScanLambda(3, continuation, 0);
                scanLambda.invokeSuspend(unit);
                return unit;
            case 1:
                ((Number) obj).intValue();
                // The first argument is only cast to Number and read. Neither it nor the throwable
                // affects the answer.
                Throwable th2 = (Throwable) obj2;
                Continuation continuation2 = (Continuation) obj3;
                ScanLambda scanLambda2 = new ScanLambda(3, continuation2, 1);
                Unit unit2 = Unit.INSTANCE;
                scanLambda2.invokeSuspend(unit2);
                // FALSE is returned directly instead of the body's result. Both are FALSE, so
                // callers see the same answer either way.
                return Boolean.FALSE;
            case 2:
                // The Offset is cast but unused. Variants 2, 3 and anything above follow the same
                // do-nothing path and differ only in the variant they copy.
                Offset j = (Offset) obj2;
                Continuation continuation3 = (Continuation) obj3;
                Unit unit3 = Unit.INSTANCE;
                ScanLambda scanLambda3 = new ScanLambda(3, continuation3, 2);
                scanLambda3.invokeSuspend(unit3);
                return unit3;
            case 3:
                Offset j2 = (Offset) obj2;
                Continuation continuation4 = (Continuation) obj3;
                Unit unit4 = Unit.INSTANCE;
                ScanLambda scanLambda4 = new ScanLambda(3, continuation4, 3);
                scanLambda4.invokeSuspend(unit4);
                return unit4;
            default:
                Offset j3 = (Offset) obj2;
                Continuation continuation5 = (Continuation) obj3;
                Unit unit5 = Unit.INSTANCE;
                ScanLambda scanLambda5 = new ScanLambda(3, continuation5, 4);
                scanLambda5.invokeSuspend(unit5);
                return unit5;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScheduleHelpers.throwIfFailure(obj);
                // Logged at info level on every run, whether or not a throwable was passed,
                // because the throwable is never kept.
                Timber.i("Scan for hubs complete.");
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScheduleHelpers.throwIfFailure(obj);
                return Boolean.FALSE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScheduleHelpers.throwIfFailure(obj);
                return unit;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScheduleHelpers.throwIfFailure(obj);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScheduleHelpers.throwIfFailure(obj);
                return unit;
        }
    }
}
