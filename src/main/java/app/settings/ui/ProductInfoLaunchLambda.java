package app.settings.ui;

import Q5.L3_2;

import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ProductInformationFragment;

public final class ProductInfoLaunchLambda extends Pg.i_2 implements Wg.n {
    public final ui.e scope;
    public final ProductInformationFragment fragment;

    public ProductInfoLaunchLambda(final ui.e scope, final ProductInformationFragment fragment, final Ng.d_2 completion) {
        super(2, completion);
        this.scope = scope;
        this.fragment = fragment;
    }

    @Override
    public final Ng.d_2 create(final Object value, final Ng.d_2 completion) {
        // The value given to create is ignored. Every copy shares the same scope and fragment.
        return new ProductInfoLaunchLambda(this.scope, this.fragment, completion);
    }

    @Override
    public final Object invoke(final Object value, final Object completion) {
        ProductInfoLaunchLambda lambda = (ProductInfoLaunchLambda) create((pi.C_2) value, (Ng.d_2) completion);
        Jg.v_2 unit = Jg.v_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        Og.a_2 suspended = Og.a_2.COROUTINE_SUSPENDED;
        L3_2.d(result);
        // The reset job goes to the stored scope, not to the value passed to create.
        pi.F_2.y(this.scope, null, null, new ResetUpdateStateJob(this.fragment, null), 3);
        return Jg.v_2.a;
    }
}
