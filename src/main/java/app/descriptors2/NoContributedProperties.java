/*
 * Exposes one shared SceneTriggerKt subclass instance through the static INSTANCE field.
 */
package app.descriptors2;

import app.ui2.SceneTriggerKt;

public final class NoContributedProperties extends SceneTriggerKt {
    public static final NoContributedProperties INSTANCE = new NoContributedProperties();
}
