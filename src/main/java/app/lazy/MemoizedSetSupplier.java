/*
 * Resolves a set of providers into one set of their results on the first get, using double-checked
 * locking on the volatile values field, and then drops the providers.
 */
package app.lazy;

import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class MemoizedSetSupplier implements Provider {
    public volatile Set suppliers;
    public volatile Set values;

    @Override
    public final Object get() {
        if (values == null) {
            synchronized (this) {
                if (values == null) {
                    // Backed by a ConcurrentHashMap, so duplicate results collapse into one and a
                    // null result throws NullPointerException. If a supplier throws, values stays
                    // null and the next get tries again.
                    Set<Object> set = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    // Resolve every supplier once and drop them afterwards
                    synchronized (this) {
                        for (Provider supplier : (Set<Provider>) suppliers) {
                            set.add(supplier.get());
                        }
                        values = set;
                        suppliers = null;
                    }
                }
            }
        }
        // Every call returns a new read-only view over the same set.
        return Collections.unmodifiableSet(values);
    }
}
