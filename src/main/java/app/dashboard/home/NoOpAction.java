package app.dashboard.home;

/**
 * No-op lambda.
 */
public final class NoOpAction implements Wg.a_2 {

    @Override
    public final Object invoke() {
        // Ignores the call and returns the same value the other lambdas here return.
        return Jg.v_2.a;
    }
}
