package app.choice;

/**
 * Callbacks for performing an action and for dismissing it.
 */
public interface ActionHandler {
    public void onAction();
    public void onDismiss();
}
