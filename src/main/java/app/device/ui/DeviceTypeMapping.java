/*
 * Builds a table that turns a DeviceTypeDTO ordinal into a case number from 1 to 5 for five device
 * types, which switches over that enum then use.
 */
package app.device.ui;

import com.selravik.system2.data.model.dto.device.DeviceTypeDTO;

public abstract class DeviceTypeMapping {
	// Case index for each device type ordinal, used by switches over DeviceTypeDTO
	public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO;

	static {
		// The array holds one slot per constant, so any ordinal indexes it safely. Unlisted types
		// stay 0 and fall to a switch's default.
		int[] ordinals = new int[DeviceTypeDTO.values().length];
		try {
			ordinals[DeviceTypeDTO.LIGHT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[DeviceTypeDTO.OUTLET.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[DeviceTypeDTO.AIR_PURIFIER.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[DeviceTypeDTO.BLINDS.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[DeviceTypeDTO.SPEAKER.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO = ordinals;
	}
}
