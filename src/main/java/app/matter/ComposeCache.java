package app.matter;

/**
 * Holds one shared S0.a_2 wrapping ComposableContent, built once when the class loads.
 */
public abstract class ComposeCache {
    public static final S0.a_2 cachedLambda = new S0.a_2(-1737608301, ComposableContent.INSTANCE, false);
}
