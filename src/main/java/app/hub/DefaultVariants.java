/*
 * Four shared instances without fields, so variants can only be told apart by reference identity.
 */
package app.hub;

public final class DefaultVariants {

    public static final DefaultVariants Small = new DefaultVariants();
    public static final DefaultVariants Medium = new DefaultVariants();
    public static final DefaultVariants Large = new DefaultVariants();
    public static final DefaultVariants Extra = new DefaultVariants();
}
