/*
 * A pair of an open flag and a label in final fields. equals is not overridden, so equality is by
 * identity.
 */
package app.scene.trigger;

public final class ContactStateImpl implements ContactState {
    public final boolean open;

    public final String label;

    public ContactStateImpl(boolean open, String label) {
        this.open = open;
        this.label = label;
    }

    @Override // app.scene.trigger.ContactState
    public final String getLabel() {
        return this.label;
    }

    @Override // app.scene.trigger.ContactState
    public final boolean isOpen() {
        return this.open;
    }
}
