package app.devices.edit;

/**
 * Wrappers are built once during class initialisation; firstComposable and secondComposable are
 * shared by every caller.
 */
public abstract class EditScreenComposables {
    public static final S0.a_2 firstComposable;
    public static final S0.a_2 secondComposable;

    static {
        ComposableLambdas composableLambdas = ComposableLambdas.LAZY_ITEM_CONTENT;
        firstComposable = new S0.a_2(-881648098, composableLambdas, false);
        ComposableLambdas composableLambdas2 = ComposableLambdas.CARD_CONTENT_PRIMARY;
        secondComposable = new S0.a_2(-1053293095, composableLambdas2, false);
        ComposableLambdas composableLambdas3 = ComposableLambdas.CARD_CONTENT_SECONDARY;
        new S0.a_2(-2045834135, composableLambdas3, false);
    }
}
