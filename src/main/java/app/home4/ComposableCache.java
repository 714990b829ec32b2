package app.home4;

public abstract class ComposableCache {
    public static final S0.a_2 errorContent;

    static {
        ErrorContentLambda INSTANCE = ErrorContentLambda.INSTANCE;
        // Built once when the class loads, so every use shares the same wrapper.
        errorContent = new S0.a_2(1276378481, INSTANCE, false);
    }
}
