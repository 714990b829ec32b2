package activitylog;

public final class SkippableContent implements Wg.n {
    public static final SkippableContent INSTANCE = new SkippableContent();

    // Empty composable body: it only skips when the composer allows it
    @Override
    public final Object invoke(Object obj, Object obj2) {
        K0.l_2 composer = (K0.l_2) obj;
        // The composer is touched only when the low two bits equal 2. Values 0, 1 and 3 return at
        // once.
        if ((((Number) obj2).intValue() & 3) == 2) {
            K0.p_2 composerImpl = (K0.p_2) composer;
            if (composerImpl.z()) {
                composerImpl.L();
            }
        }
        return Jg.v_2.a;
    }
}
