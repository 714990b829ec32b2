/*
 * One shared float constant, 290, exposed as maxWidth.
 */
package brisarel;

public abstract class DimensionConstants {
    public static final float maxWidth = 290;
}
