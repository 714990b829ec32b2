/*
 * Suspend lambda that routes each home value it is handed to one of two callbacks: a non-null home
 * goes to the home callback, while a null one triggers the empty callback with no argument. create
 * builds a fresh instance with the same callbacks and the value in L$0; invoke runs it once and
 * returns Unit.
 */
package app.devices5;

import kotlin.ResultKt;

import com.selravik.system2.data.model.dto.home.LegacyHomeDTO;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class HomeResponseHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final Function1 $onHome;
    public final Function0 $onEmpty;

    public HomeResponseHandler(Function1 onHome, Function0 onEmpty, Continuation continuation) {
        super(2, continuation);
        $onHome = onHome;
        $onEmpty = onEmpty;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        HomeResponseHandler homeResponseHandler = new HomeResponseHandler($onHome, $onEmpty, continuation);
        homeResponseHandler.L$0 = value;
        return homeResponseHandler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        HomeResponseHandler homeResponseHandler = (HomeResponseHandler) create((LegacyHomeDTO) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        homeResponseHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LegacyHomeDTO legacyHomeDTO = (LegacyHomeDTO) this.L$0;
        // Exactly one callback runs per value, so a null home is reported instead of being passed
        // on as null.
        if (legacyHomeDTO != null) {
            $onHome.invoke(legacyHomeDTO);
        } else {
            $onEmpty.invoke();
        }
        return Unit.INSTANCE;
    }
}
