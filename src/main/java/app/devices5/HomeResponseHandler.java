package app.devices5;

import Q5.L3_2;

import com.selravik.system2.data.model.dto.home.LegacyHomeDTO;

/**
 * Routes one home response: a LegacyHomeDTO goes to onHome, and a null value goes to onEmpty
 * instead.
 */
public final class HomeResponseHandler extends Pg.i_2 implements Wg.n {
    public Object L$0;
    public final Wg.k_2 $onHome;
    public final Wg.a_2 $onEmpty;

    public HomeResponseHandler(Wg.k_2 onHome, Wg.a_2 onEmpty, Ng.d_2 continuation) {
        super(2, continuation);
        $onHome = onHome;
        $onEmpty = onEmpty;
    }

    @Override
    public final Ng.d_2 create(Object value, Ng.d_2 continuation) {
        HomeResponseHandler homeResponseHandler = new HomeResponseHandler($onHome, $onEmpty, continuation);
        homeResponseHandler.L$0 = value;
        return homeResponseHandler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each call builds a fresh handler holding the value in L$0, so one instance is not reused
        // across values.
        HomeResponseHandler homeResponseHandler = (HomeResponseHandler) create((LegacyHomeDTO) value, (Ng.d_2) continuation);
        Jg.v_2 unit = Jg.v_2.a;
        homeResponseHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        L3_2.d(result);
        LegacyHomeDTO legacyHomeDTO = (LegacyHomeDTO) this.L$0;
        // Null is the only case that reaches onEmpty, and onHome never receives null.
        if (legacyHomeDTO != null) {
            $onHome.invoke(legacyHomeDTO);
        } else {
            $onEmpty.invoke();
        }
        return Jg.v_2.a;
    }
}
