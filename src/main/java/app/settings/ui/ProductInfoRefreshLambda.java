package app.settings.ui;

import Q5.L3_2;

import app.firmware.FirmwareUpdateViewModel;

import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ProductInformationFragment;

public final class ProductInfoRefreshLambda extends Pg.i_2 implements Wg.n {
    public final ProductInformationFragment fragment;

    public ProductInfoRefreshLambda(final ProductInformationFragment fragment, final Ng.d_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Ng.d_2 create(final Object value, final Ng.d_2 completion) {
        // The value given to create is ignored. Every copy shares the same fragment.
        return new ProductInfoRefreshLambda(this.fragment, completion);
    }

    @Override
    public final Object invoke(final Object value, final Object completion) {
        ProductInfoRefreshLambda lambda = (ProductInfoRefreshLambda) create((pi.C_2) value, (Ng.d_2) completion);
        Jg.v_2 unit = Jg.v_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        Og.a_2 suspended = Og.a_2.COROUTINE_SUSPENDED;
        L3_2.d(result);
        ((FirmwareUpdateViewModel) this.fragment.updateViewModel.getValue()).checkForUpdates();
        return Jg.v_2.a;
    }
}
