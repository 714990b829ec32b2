package constraints;

// Defines a group of dimension values (base, min, max) for a layout element.
public final class DimensionGroup {
    public final DimensionValue base;
    public final DimensionValue min;
    public final DimensionValue max;

    public DimensionGroup(String str) {
        base = new DimensionValue(str, "base");
        // Only base takes the given string; min and max start with null.
        min = new DimensionValue(null, "min");
        max = new DimensionValue(null, "max");
    }
}
