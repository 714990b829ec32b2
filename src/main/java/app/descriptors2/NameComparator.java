package app.descriptors2;

import java.util.Comparator;
import metadata.lookup.ClassSymbol;
import naming.DescriptorNames;
import util.ComparatorUtils;

public final class NameComparator implements Comparator {
    // Orders class symbols by the string form of their names
    @Override
    public final int compare(Object a, Object b) {
        // Both arguments must be ClassSymbol or the cast throws. Equal names compare as 0.
        return ComparatorUtils.compareValues(DescriptorNames.nameOf((ClassSymbol) a).asString(), DescriptorNames.nameOf((ClassSymbol) b).asString());
    }
}
