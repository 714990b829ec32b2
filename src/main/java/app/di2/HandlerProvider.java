package app.di2;

/**
 * Holds no state; every call to get returns a new Cg.i_2 instance.
 */
public final class HandlerProvider implements Hg.c_2 {
    @Override
    public final Object get() {
        return new Cg.i_2();
    }
}
