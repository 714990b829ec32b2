/*
 * Coroutine body that launches ResetUpdateStateJob for the fragment in the ContextScope given at
 * construction, not in the scope it is invoked with. create ignores its value argument and copies
 * the stored scope and fragment into a new instance. invoke builds one and runs it at once.
 */
package app.settings.ui;

import kotlin.ResultKt;

import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ProductInformationFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ContextScope;

public final class ProductInfoLaunchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContextScope scope;
    public final ProductInformationFragment fragment;

    public ProductInfoLaunchLambda(final ContextScope scope, final ProductInformationFragment fragment, final Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new ProductInfoLaunchLambda(this.scope, this.fragment, completion);
    }

    @Override
    public final Object invoke(final Object value, final Object completion) {
        ProductInfoLaunchLambda lambda = (ProductInfoLaunchLambda) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the job is launched.
        ResultKt.throwOnFailure(result);
        // launch returns without waiting, so this body ends right away. The job's parent is the
        // stored scope, so cancelling the invoking coroutine does not cancel the job.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetUpdateStateJob(this.fragment, null));
        return Unit.INSTANCE;
    }
}
