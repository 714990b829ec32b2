/*
 * Returns the experimental features that are not marked internal-only, in the same order as the
 * enum entries. If every feature is internal-only, the result is an empty array.
 */
package app.experimental;

import com.selravik.system2.domain.model.experimentalfeatures.ExperimentalFeature;

import java.util.ArrayList;

public final class ExperimentalFeaturesKt {
    public static final ExperimentalFeature[] getPublicFeatures() {
        Iterable entries = ExperimentalFeature.getEntries();
        ArrayList arrayList = new ArrayList();
        for (Object obj : entries) {
            if (!((ExperimentalFeature) obj).getInternalOnly()) {
                arrayList.add(obj);
            }
        }
        // Passing a zero-length array lets toArray allocate an array of exactly the filtered size.
        return (ExperimentalFeature[]) arrayList.toArray(new ExperimentalFeature[0]);
    }
}
