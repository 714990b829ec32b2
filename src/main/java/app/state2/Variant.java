package app.state2;

/**
 * Exactly two instances exist. With no equals override, they are told apart only by identity.
 */
public final class Variant implements VariantSpec {
    public static final Variant first;
    public static final Variant second;

    static {
        Variant variant = new Variant();
        first = variant;
        second = new Variant();
    }
}
