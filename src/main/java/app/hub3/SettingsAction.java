package app.hub3;

/**
 * Two marker instances for the sunrise and sunset choices, told apart only by identity.
 */
public final class SettingsAction implements SceneTriggerMarker {
    public static final SettingsAction sunriseOption = new SettingsAction();
    public static final SettingsAction sunsetOption = new SettingsAction();
}
