package app.choice;

/**
 * The type of the heat source step's one-off events: ChoiceOption, the event that
 * EnergyOnboardingViewModel sends, implements it. It declares no methods, because the events are
 * told apart by identity alone.
 */
public interface DeviceSettingsState {
}
