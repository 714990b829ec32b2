package app.ui.lambdas;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class Defaults {
    public static final ComposableLambdaImpl defaultValue;

    static {
        StudioScreenContentBody studioScreenContent = StudioScreenContentBody.instance;
        // Built once when the class loads, and shared by every reader of defaultValue.
        defaultValue = new ComposableLambdaImpl(-1014817000, false, studioScreenContent);
    }

    /** The same content under the name the exit-confirm dialog reads it by (ComposeDialogsKt.ShowConfirmDialog). */
    public static final ComposableLambdaImpl dialogContent = defaultValue;
}
