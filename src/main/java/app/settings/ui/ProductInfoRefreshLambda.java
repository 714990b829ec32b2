/*
 * Coroutine body that asks the fragment's update view model to check for updates. create ignores
 * its value argument and builds a fresh instance for the same fragment. invoke runs the body at
 * once and returns Unit.
 */
package app.settings.ui;

import kotlin.ResultKt;

import app.firmware.FirmwareUpdateViewModel;

import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ProductInformationFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ProductInfoRefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductInformationFragment fragment;

    public ProductInfoRefreshLambda(final ProductInformationFragment fragment, final Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new ProductInfoRefreshLambda(this.fragment, completion);
    }

    @Override
    public final Object invoke(final Object value, final Object completion) {
        ProductInfoRefreshLambda lambda = (ProductInfoRefreshLambda) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the check starts.
        ResultKt.throwOnFailure(result);
        ((FirmwareUpdateViewModel) this.fragment.getUpdateViewModel()).checkForUpdates();
        return Unit.INSTANCE;
    }
}
