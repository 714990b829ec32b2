package app.dialog;

/**
 * Marker carrying a text tag.
 */
public final class TaggedMarker implements LambdaMarker {

    public final String tag;

    /**
     * Stored as given; a null tag is not rejected here.
     */
    public TaggedMarker(String tag) {
        this.tag = tag;
    }
}
