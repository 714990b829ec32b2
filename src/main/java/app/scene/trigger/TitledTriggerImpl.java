/*
 * Holds one title string, which getTitle returns unchanged. Equality is by identity.
 */
package app.scene.trigger;

public final class TitledTriggerImpl implements TitledTrigger {

    public final String title;

    public TitledTriggerImpl(String title) {
        this.title = title;
    }

    @Override // app.scene.trigger.TitledTrigger
    public final String getTitle() {
        return this.title;
    }
}
