package app.settings;

public final class ResultCheckingSuspendLambda extends Pg.i_2 implements Wg.n {
    public ResultCheckingSuspendLambda(int arity, Ng.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Q5.L3_2.d(result);
        return Jg.v_2.a;
    }

    @Override
    public final Ng.d_2 create(Object value, Ng.d_2 completion) {
        // The incoming value is ignored; each call gets a fresh instance bound to the new
        // completion.
        return new ResultCheckingSuspendLambda(2, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // value must be a Jg.v_2 or the cast throws.
        return ((ResultCheckingSuspendLambda) create((Jg.v_2) value, (Ng.d_2) completion)).invokeSuspend(Jg.v_2.a);
    }
}
