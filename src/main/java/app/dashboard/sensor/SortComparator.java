/*
 * Comparator whose ordering is chosen by kind at construction. Kinds 0 and 1 order selectable
 * devices by name, kind 2 orders doorstep cards, kind 3 orders consumption categories by value,
 * largest first, kind 4 orders nullable strings, and every other kind orders sunset or sunrise
 * offsets ascending. compareValues puts null before any non-null value.
 */
package app.dashboard.sensor;

import app.consumption.ConsumptionCategoryModel;

import app.doorstep.OnTheDoorstepDeviceCard;

import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i2) {
        this.kind = i2;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // A device with a null name sorts before every named device.
                return ComparisonsKt.compareValues(((SelectableDevice) obj).device.getName(), ((SelectableDevice) obj2).device.getName());
            case 1:
                return ComparisonsKt.compareValues(((SelectableDevice) obj).device.getName(), ((SelectableDevice) obj2).device.getName());
            case 2:
                OnTheDoorstepDeviceCard onTheDoorstepDeviceCard = (OnTheDoorstepDeviceCard) obj;
                // Unreachable cards get Integer.MAX_VALUE, so they sort after every reachable
                // card. For example, reachable cards with orders 2 and 0 come first as 0 then 2.
                Integer valueOf = onTheDoorstepDeviceCard.isDeviceReachable ? Integer.valueOf(onTheDoorstepDeviceCard.actionType.sortOrder) : Integer.MAX_VALUE;
                OnTheDoorstepDeviceCard onTheDoorstepDeviceCard2 = (OnTheDoorstepDeviceCard) obj2;
                return ComparisonsKt.compareValues(valueOf, onTheDoorstepDeviceCard2.isDeviceReachable ? Integer.valueOf(onTheDoorstepDeviceCard2.actionType.sortOrder) : Integer.MAX_VALUE);
            case 3:
                // The arguments are swapped, which gives descending order: values 5, 9, 1 sort as
                // 9, 5, 1.
                return ComparisonsKt.compareValues(((ConsumptionCategoryModel) obj2).value, ((ConsumptionCategoryModel) obj).value);
            case 4:
                String str = (String) obj;
                // A null string is treated as empty, so null and "" compare as equal.
                if (str == null) {
                    str = "";
                }
                String str2 = (String) obj2;
                if (str2 == null) {
                    str2 = "";
                }
                return ComparisonsKt.compareValues(str, str2);
            default:
                // Ascending by offset; for example, -30, 0, 15 stay in that order.
                return ComparisonsKt.compareValues(Integer.valueOf(((SunsetSunriseOffset) obj).getOffset()), Integer.valueOf(((SunsetSunriseOffset) obj2).getOffset()));
        }
    }
}
