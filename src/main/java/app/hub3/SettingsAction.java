package app.hub3;

/**
 * Two marker instances for the sunrise and sunset choices, told apart only by identity.
 */
public final class SettingsAction implements SceneTriggerMarker {
    public static final SettingsAction sunriseOption = new SettingsAction();
    public static final SettingsAction sunsetOption = new SettingsAction();

    /**
     * The same two instances under the names HubEventHandler kind 15 handles them by: the hub update
     * step's accept goes on to confirm the hub (HubViewModel.onAccept sends sunriseOption), the other
     * goes back.
     */
    public static final SettingsAction Confirm = sunriseOption;
    public static final SettingsAction Back = sunsetOption;
}
