package constraints;

// Reference to a layout element by its id.
public final class ReferenceBox extends ReferenceBase {
    /**
     * Adds nothing to ReferenceBase; the id goes straight to the superclass.
     */
    public ReferenceBox(Object id) {
        super(id);
    }
}
