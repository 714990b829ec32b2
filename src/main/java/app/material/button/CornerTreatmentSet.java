/*
 * Immutable bundle of four corner values, plus one shared zero-size value built from 0F.
 */
package app.material.button;

/* Holds the values of a shape's four corners. */
public final class CornerTreatmentSet {
    public final B6.c_2 topLeftCorner;
    public final B6.c_2 topRightCorner;
    public final B6.c_2 bottomRightCorner;
    public final B6.c_2 bottomLeftCorner;
    public static final B6.a_2 ZERO_SIZE = new B6.a_2(0F);

    /**
     * The arguments go top-left, bottom-left, top-right, bottom-right, which is not the field
     * order; swapping the middle two puts corners on the wrong side.
     */
    public CornerTreatmentSet(B6.c_2 topLeftCorner, B6.c_2 bottomLeftCorner,
                           B6.c_2 topRightCorner, B6.c_2 bottomRightCorner) {
        this.topLeftCorner = topLeftCorner;
        this.topRightCorner = topRightCorner;
        this.bottomRightCorner = bottomRightCorner;
        this.bottomLeftCorner = bottomLeftCorner;
    }

}
