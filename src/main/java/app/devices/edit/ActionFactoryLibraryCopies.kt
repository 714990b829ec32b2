// Library-copy members of ActionFactory (ActionFactory.java), kept for reference, not compiled.
// Kind 2 builds a kotlin-reflect object under shrunk names of another build (lookup.* is kotlin-reflect's lookup
// package, as ProductHolderLibraryCopies' LookupOrigin); no app file constructs ActionFactory with kind 2.
package app.devices.edit

private class ActionFactoryLibraryCopies {
import dashboard.DashboardSource;
import dashboard.DashboardSourceImpl;

import repository.Repository;

import lookup.Lookup;

    /**
     * This constructor always gives kind 2. Its argument order differs from the general
     * constructor.
     */
    public ActionFactory(DashboardSource target, Repository data, Lookup callback) {
        this.kind = 2;
        this.target = target;
        this.data = data;
        this.callback = callback;
    }

    public final Object invoke() {
        switch (kind) {
            case 2: {
                // Every call builds a new DashboardSourceImpl; nothing is cached.
                return new DashboardSourceImpl((DashboardSource) target, (Repository) data, (Lookup) callback);
            }
        }
    }
}
