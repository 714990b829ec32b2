package app.choice;

/**
 * Callbacks for performing an action and for dismissing it.
 */
public interface ActionHandler {
    public void onAction();
    public void onDismiss();

    /**
     * The same pair under the names the heat source step's view model gives them (EnergyOnboardingViewModel), with
     * the step's state.
     */
    public void onConfirm();

    public void onBack();

    public kotlinx.coroutines.flow.StateFlow<HeatSourceState> state();
}
