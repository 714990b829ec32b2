/*
 * Maps a product summary to its data-layer device type by checking the summary's runtime class in
 * a fixed order.
 */
package app.devices6;

import com.selravik.system2.data.model.dto.device.DeviceTypeDTO;

import app.device.model.AirPurifier;
import app.device.model.Blind;
import app.device.model.Light;
import app.device.model.Outlet;
import app.device.model.ProductSummary;
import app.device.model.Speaker;
import kotlin.NoWhenBranchMatchedException;

public final class DeviceTypeMapper {
    public static DeviceTypeDTO toDeviceType(ProductSummary summary) {
        if (summary instanceof Light) return DeviceTypeDTO.LIGHT;
        if (summary instanceof Outlet) return DeviceTypeDTO.OUTLET;
        if (summary instanceof Blind) return DeviceTypeDTO.BLINDS;
        if (summary instanceof AirPurifier) return DeviceTypeDTO.AIR_PURIFIER;
        if (summary instanceof Speaker) return DeviceTypeDTO.SPEAKER;
        // Any summary that is none of the five listed types, null included, reaches this line and
        // throws NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}
