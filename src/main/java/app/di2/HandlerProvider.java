package app.di2;

import dagger.internal.Provider;

/**
 * Holds no state; every call to get returns a new Cg.i_2 instance.
 */
public final class HandlerProvider implements Provider {
    @Override
    public final Object get() {
        return new Cg.i_2();
    }
}
