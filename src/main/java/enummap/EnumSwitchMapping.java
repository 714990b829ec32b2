package enummap;

import companion.ShippingMethodKindCompanion;

import shipping.ShippingMethodKind;

// Maps enum ordinals to switch case indexes.
public abstract class EnumSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the enum's value count; every slot not set below stays 0.
        int[] mapping = new int[ShippingMethodKind.values().length];
        try {
            ShippingMethodKindCompanion kindCompanion = ShippingMethodKind.Companion;
            // Slots 2, 4 and 5 get cases 1, 2 and 3. If reading the Companion throws
            // NoSuchFieldError, that slot stays 0 and later steps still run.
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ShippingMethodKindCompanion kindCompanion = ShippingMethodKind.Companion;
            mapping[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ShippingMethodKindCompanion kindCompanion = ShippingMethodKind.Companion;
            mapping[5] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
