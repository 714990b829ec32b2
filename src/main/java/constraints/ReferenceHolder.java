/*
 * Reference to a layout element that builds its four anchors, two vertical with indices -2 and -1
 * and two horizontal with 0 and 1, each carrying this holder's id and the holder itself as
 * reference.
 */
package constraints;

// Manages constraint references for objects within a layout.
public final class ReferenceHolder extends ReferenceBase {
    public final Object id;
    public final VerticalAnchor beforeAnchor;
    public final HorizontalAnchor startAnchor;
    public final VerticalAnchor endAnchor;
    public final HorizontalAnchor afterAnchor;

    public ReferenceHolder(Object id) {
        super(id);
        this.id = id;
        beforeAnchor = new VerticalAnchor(id, -2, this);
        startAnchor = new HorizontalAnchor(id, 0, this);
        endAnchor = new VerticalAnchor(id, -1, this);
        afterAnchor = new HorizontalAnchor(id, 1, this);
    }

    @Override
    public final Object getId() {
        return id;
    }
}
