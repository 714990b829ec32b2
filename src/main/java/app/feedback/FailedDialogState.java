/*
 * Two distinct singleton dialog states; with no equals override, they compare by identity only.
 */
package app.feedback;

public final class FailedDialogState implements ActionIcon {

    public static final FailedDialogState failedState = new FailedDialogState();
    public static final FailedDialogState retryState = new FailedDialogState();
}
