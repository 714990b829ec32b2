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
}
