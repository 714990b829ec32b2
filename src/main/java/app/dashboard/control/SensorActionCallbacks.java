package app.dashboard.control;

/**
 * UI callbacks for the sensor action screen. CallbackDispatcher calls only onConfirm and
 * onDismiss.
 */
public interface SensorActionCallbacks {
    void onConfirm();

    void onDeleteAction();

    void onAddAction();

    void onSwitchToggle();

    void onSelectSpeakers();

    void onSaveClick();

    void onLearnMore();

    void onRetry();

    void onOpenSettings();

    void onTurnOn();

    void onClose();

    void onDismiss();

    void onBack();

    /** The learning card's "enable Control Anywhere" link. */
    void onEnableControlAnywhere();

    /** The screen's state, null until the sensor and its scene have loaded. */
    kotlinx.coroutines.flow.StateFlow<SensorActionState> getConfigState();

    void onCloseLearningScreen();

    /** The sound section's "choose the speakers that chime" link. */
    void onSelectChimeSpeakers();
}
