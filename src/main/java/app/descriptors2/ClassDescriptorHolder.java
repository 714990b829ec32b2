/*
 * Wraps one class symbol in a SceneTriggerKt subclass, holding it in an immutable public field.
 */
package app.descriptors2;

import app.ui2.SceneTriggerKt;
import metadata.lookup.ClassSymbol;

public final class ClassDescriptorHolder extends SceneTriggerKt {
    public final ClassSymbol descriptor;

    public ClassDescriptorHolder(ClassSymbol descriptor) {
        this.descriptor = descriptor;
    }
}
