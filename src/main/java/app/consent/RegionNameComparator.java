/*
 * Sorts Region objects by name using compareValues, which puts a null name before any non-null
 * name.
 */
package app.consent;

import com.selravik.system2.data.model.dto.region.Region;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class RegionNameComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Region) first).getName(), ((Region) second).getName());
    }
}
