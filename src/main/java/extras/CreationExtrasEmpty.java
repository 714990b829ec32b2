package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * No creation extras (CreationExtras.Empty), under the name the lowered energy routes
 * (app.energy4.RouteScreens) hand in for an owner without default extras. Written in Java: the
 * constructor of CreationExtras is internal to Kotlin callers.
 */
public final class CreationExtrasEmpty extends CreationExtras {
    public static final CreationExtrasEmpty INSTANCE = new CreationExtrasEmpty();

    private CreationExtrasEmpty() {
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return CreationExtras.Empty.INSTANCE.get(key);
    }
}
