/*
 * Holds one name, which getName returns unchanged. Equality is by identity.
 */
package app.scene.trigger;

public final class NamedTriggerImpl implements NamedTrigger {

    public final String name;

    public NamedTriggerImpl(String name) {
        this.name = name;
    }

    @Override // app.scene.trigger.NamedTrigger
    public final String getName() {
        return this.name;
    }
}
