package fa;

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO;

/**
 * The case numbers of a switch over the device type families (the app's own compiled switch map, under the shrunk
 * name the device set editor's icon choice reads it by, DeviceSetEditUtils): each family in declaration order gets
 * its ordinal plus one (lights 1, ..., repeaters 9), as a switch that lists every family in that order numbers them.
 */
public final class i_2 {
    /** Indexed by ordinal. */
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO;

    static {
        DeviceTypeFamilyDTO[] families = DeviceTypeFamilyDTO.values();
        int[] cases = new int[families.length];
        for (DeviceTypeFamilyDTO family : families) {
            cases[family.ordinal()] = family.ordinal() + 1;
        }
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeFamilyDTO = cases;
    }

    private i_2() {
    }
}
