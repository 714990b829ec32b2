package ui

import android.content.Context
import android.content.res.Resources
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import app.ui2.DeviceUiHelpers
import app.ui2.NavHelpers.setNextDialogDestination
import com.selravik.system2.R
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.NextDialogDestination
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.selectproducttype.SelectProductTypeModels.ProductType

/** What the search sheet says it looks for: the family's name for several devices ("lights"). */
fun getDeviceTypeDescription(resources: Resources, type: DeviceTypeFamilyDTO, subType: Any?): String =
    DeviceUiHelpers.getDeviceTypePluralName(resources, type, subType)

/**
 * The titles of the product types that belong to the searched family, shown while searching;
 * a family without its own product types suggests them all.
 */
fun getDeviceTypeOptions(context: Context, type: DeviceTypeFamilyDTO): List<String> {
    val types = when (type) {
        DeviceTypeFamilyDTO.LIGHT -> listOf(ProductType.Light, ProductType.Driver)
        DeviceTypeFamilyDTO.CONTROLLER -> listOf(ProductType.Remote, ProductType.Shortcut)
        DeviceTypeFamilyDTO.SPEAKER -> listOf(ProductType.Sound)
        DeviceTypeFamilyDTO.AIR_PURIFIER -> listOf(ProductType.AirPurifier)
        DeviceTypeFamilyDTO.BLINDS -> listOf(ProductType.Blind)
        DeviceTypeFamilyDTO.SENSOR -> listOf(ProductType.Sensor)
        DeviceTypeFamilyDTO.OUTLET -> listOf(ProductType.Outlet)
        DeviceTypeFamilyDTO.REPEATER -> listOf(ProductType.SignalRepeater)
        else -> ProductType.entries.filterNot { it.debugOnly }
    }
    return types.map { it.title.resolveWithResources(context.resources) }
}

/** After the sheet closes, the instructions screen goes on to name the found devices. */
fun NavController.showScript() = setNextDialogDestination(NextDialogDestination.FOUND_DEVICES)

/** After the sheet closes, the instructions screen starts over and searches again. */
fun NavController.showScan() = setNextDialogDestination(NextDialogDestination.NONE)

/** Opens the help for when no device was found. */
fun NavController.showNoDevicesHelp() = navigate(ActionOnlyNavDirections(R.id.dialogDeviceNotFound))
