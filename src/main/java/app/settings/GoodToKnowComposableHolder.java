package app.settings;

public abstract class GoodToKnowComposableHolder {
    public static final S0.a_2 GoodToKnowContent;

    static {
        GoodToKnowTextComposable first = GoodToKnowTextComposable.FIRST;
        // Built once at class load around FIRST, with a fixed key.
        GoodToKnowContent = new S0.a_2(-940411449, first, false);
    }
}
