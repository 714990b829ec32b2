package app.ui.lambdas;

public abstract class Defaults {
    public static final S0.a_2 defaultValue;

    static {
        StudioScreenContent studioScreenContent = StudioScreenContent.instance;
        // Built once when the class loads, and shared by every reader of defaultValue.
        defaultValue = new S0.a_2(-1014817000, studioScreenContent, false);
    }
}
