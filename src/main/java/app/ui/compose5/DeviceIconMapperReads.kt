package app.ui.compose5

import app.navigation.args.DeviceIconMapper
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO

/**
 * The type's default icon ([DeviceIconMapper.iconFor]) in the compiled default-arguments form the
 * device-set editor calls (mapper, type, device name, mask); a name left out (bit 1) is not read.
 */
fun DeviceIconMapper.defaultIconRes(mapper: DeviceIconMapper, type: DeviceTypeFamilyDTO?, deviceName: String?, defaults: Int): Int =
    mapper.iconFor(type, if (defaults and 2 != 0) null else deviceName)
