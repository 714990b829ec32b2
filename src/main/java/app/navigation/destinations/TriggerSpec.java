package app.navigation.destinations;

import dialogs.SceneDialog;

/**
 * Two distinct ComponentSpec instances. INSTANCE and ALT are never the same object.
 */
public final class TriggerSpec extends SceneDialog {
    public static final TriggerSpec INSTANCE = new TriggerSpec();
    public static final TriggerSpec ALT = new TriggerSpec();
}
