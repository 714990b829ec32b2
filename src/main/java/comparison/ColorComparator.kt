package comparison

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO

/**
 * A comparator by kind. Kind 28 orders the dashboard list's device families (DeviceListBuilder):
 * in the order the families are declared.
 */
class ColorComparator(private val kind: Int) : Comparator<DeviceTypeFamilyDTO> {

    override fun compare(a: DeviceTypeFamilyDTO, b: DeviceTypeFamilyDTO): Int = when (kind) {
        28 -> a.ordinal.compareTo(b.ordinal)
        else -> throw IllegalStateException("No comparator of kind $kind")
    }
}
