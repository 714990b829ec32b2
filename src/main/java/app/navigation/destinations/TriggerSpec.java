package app.navigation.destinations;

import app.ui2.ComponentSpec;

/**
 * Two distinct ComponentSpec instances. INSTANCE and ALT are never the same object.
 */
public final class TriggerSpec extends ComponentSpec {
    public static final TriggerSpec INSTANCE = new TriggerSpec();
    public static final TriggerSpec ALT = new TriggerSpec();
}
