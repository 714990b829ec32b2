package activitylog;

import app.ui.compose5.ScheduleHelpers;

import java.util.List;

/**
 * Pairs an enabled flag with a list. This lambda never suspends.
 */
public final class EnabledItemsLambda extends Pg.i_2 implements Wg.o_2 {
    public boolean enabled;
    public List items;

    public EnabledItemsLambda(int i, Ng.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        List list = (List) obj2;
        Ng.d_2 continuation = (Ng.d_2) obj3;
        // A fresh instance for each call keeps one call's flag and list apart from another's.
        EnabledItemsLambda enabledItemsLambda = new EnabledItemsLambda(3, continuation);
        enabledItemsLambda.enabled = booleanValue;
        enabledItemsLambda.items = list;
        return enabledItemsLambda.invokeSuspend(Jg.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Og.a_2 coroutineSingletons = Og.a_2.COROUTINE_SUSPENDED;
        // A failure passed in is rethrown before any pair is built.
        ScheduleHelpers.throwIfFailure(obj);
        boolean z = this.enabled;
        List list = this.items;
        return new Jg.j(Boolean.valueOf(z), list);
    }
}
