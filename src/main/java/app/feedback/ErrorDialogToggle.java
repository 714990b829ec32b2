/*
 * Holds the error dialog content as one static ComposableLambda, created at class load with a
 * fixed key and tracking off.
 */
package app.feedback;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ErrorDialogToggle {
    public static final ComposableLambda errorDialogState;

    static {
        ErrorDialogContent errorDialogContent = ErrorDialogContent.INSTANCE;
        errorDialogState = new ComposableLambdaImpl(1838121130, false, errorDialogContent);
    }
}
