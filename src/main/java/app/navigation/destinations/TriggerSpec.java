package app.navigation.destinations;

import dialogs.SceneDialog;

/**
 * Two distinct ComponentSpec instances. INSTANCE and ALT are never the same object.
 */
public final class TriggerSpec extends SceneDialog {
    public static final TriggerSpec INSTANCE = new TriggerSpec();
    public static final TriggerSpec ALT = new TriggerSpec();

    /**
     * The hub scene screen's dialog states as its reducer (app.ui.compose.StateReducer kinds 14-16) sets them: the
     * info dialog (onInfo), the dialog that asks for the home's coordinates (onConfirm without them), and none
     * (onClose).
     */
    public static final TriggerSpec Disabled = new TriggerSpec();
    public static final TriggerSpec Enabled = new TriggerSpec();
    public static final TriggerSpec NumberInput = new TriggerSpec();
}
