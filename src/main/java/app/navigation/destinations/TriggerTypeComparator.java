/*
 * Orders TriggerInfo objects by the enum ordinal of their type, ascending; e.g. ordinals 2 and 0
 * give 1, which puts the second one first.
 */
package app.navigation.destinations;

import app.scene.trigger.TriggerInfo;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class TriggerTypeComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Intrinsics.compare(((TriggerInfo) obj).getType().ordinal(), ((TriggerInfo) obj2).getType().ordinal());
    }
}
