/*
 * Four CardStyle constants with no fields, so the only thing that tells them apart is object
 * identity.
 */
package app.obmetix.ui;


public final class CardStyle {
   public static final CardStyle Compact = new CardStyle();
   public static final CardStyle Regular = new CardStyle();
   public static final CardStyle Wide = new CardStyle();
   public static final CardStyle Full = new CardStyle();
}
