/*
 * Builds a ScenesLightGroup summary for a list of lights: one icon, whether any light is on, the
 * overall brightness level, one shared color, and a sorted list of per-light copies. The color is
 * chosen from the lit lights only, and the brightness is recomputed for each light on its own.
 */
package app.talvonex;

import A1.ColorComparator;
import app.errors.IllegalStateError;
import app.scenes.DeviceStatus4;
import app.scenes.ScenesLightGroup;
import kotlin.collections.CollectionsKt;
import app.ui2.IconUtils;
import app.ui.compose5.LightsUiKt;
import app.icon.CustomIcon;
import app.icon.CustomIcon2;
import app.device.model.LightColor;
import app.device.model.ColorUnknown;
import app.device.model.Light;
import app.device.model.LightDevice;
import app.device.model.LightDeviceSet;
import app.device.model.TemperatureReading;

import java.util.ArrayList;
import java.util.List;

public final class LightGroupMapper {
    public static final ScenesLightGroup toDisplayState(List lights) {
        // A single light shows its own icon, a group shows the light-set pictogram
        int iconName;
        // An empty list also takes the else branch, so first() only runs on a list of exactly one.
        if (lights.size() == 1) {
            CustomIcon2 customIcon = ((Light) CollectionsKt.first(lights)).getCustomIcon();
            iconName = IconUtils.getIconResId(customIcon == null ? ((Light) CollectionsKt.first(lights)).getDefaultIcon() : customIcon);
        } else {
            iconName = 2131231866;
        }
        boolean anyOn = LightsUiKt.isAnyOn(lights);
        DeviceStatus4 brightnessLevel = LightsUiKt.brightnessLevel(lights);
        Iterable iterable = (Iterable) lights;
        ArrayList arrayList = new ArrayList();
        for (Object object : iterable) {
            // Each light is wrapped in a one-element list so the group-level isAnyOn check can be
            // reused per light.
            if (LightsUiKt.isAnyOn(CollectionsKt.listOf((Light) object))) {
                arrayList.add(object);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Light light : (ArrayList<Light>) arrayList) {
            arrayList2.add(light.getColor());
        }
        // Only lit lights supply colors, so an off light never blocks a shared color.
        List J2 = CollectionsKt.distinct(arrayList2);
        LightColor autoMode = ColorUnknown.INSTANCE;
        // With no lit light the color stays ColorUnknown; two lit lights of one color give size 1
        // and that color, while two different colors give size 2 and it stays ColorUnknown.
        if (!arrayList.isEmpty()) {
            int size = J2.size();
            if (size == 0) {
                autoMode = new TemperatureReading(3000);
            } else if (size == 1) {
                autoMode = (LightColor) CollectionsKt.first(J2);
            }
        } else if (arrayList.isEmpty()) {
        } else {
            throw new IllegalStateError(0);
        }
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Light light2 : (Iterable<Light>) iterable) {
            if (light2 instanceof LightDevice) {
                // Each copy carries the brightness level computed from that light alone.
                light2 = LightDevice.copy$default((LightDevice) light2, false, false, null, null, LightsUiKt.brightnessLevel(CollectionsKt.listOf((Light) light2)), null, null, 30719);
            } else if (light2 instanceof LightDeviceSet) {
                light2 = LightDeviceSet.copy$default((LightDeviceSet) light2, false, false, null, null, LightsUiKt.brightnessLevel(CollectionsKt.listOf((Light) light2)), null, null, null, 129023);
            } else {
                // Any light that is neither a LightDevice nor a LightDeviceSet throws here.
                throw new IllegalStateError(0);
            }
            arrayList3.add(light2);
        }
        // sortedWith returns a new sorted list, so the caller's list keeps its order.
        return new ScenesLightGroup(iconName, anyOn, CollectionsKt.sortedWith(arrayList3, new ColorComparator(6)), brightnessLevel, autoMode);
    }
}
