/*
 * Two distinct UiEvent instances, Enabled and Disabled, told apart by identity.
 */
package app.settings.ui;

public final class ToggleEvent extends UiEvent {

    public static final ToggleEvent Enabled = new ToggleEvent();
    public static final ToggleEvent Disabled = new ToggleEvent();
}
