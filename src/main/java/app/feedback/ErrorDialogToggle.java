package app.feedback;

import compose.lambda.ComposableLambda;

public abstract class ErrorDialogToggle {
    /**
     * Built once at class load and wraps the shared error dialog content.
     */
    public static final ComposableLambda errorDialogState;

    static {
        ErrorDialogContent errorDialogContent = ErrorDialogContent.INSTANCE;
        errorDialogState = new ComposableLambda(1838121130, errorDialogContent, false);
    }
}
