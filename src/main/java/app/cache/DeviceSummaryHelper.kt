package app.cache

import app.device.model.BatteryDevice
import app.device.model.DeviceCount
import app.device.model.LightDeviceSet
import app.device.model.ProductItem
import app.sorting.ColorComparator
import app.task.BaseFeatureTask

import com.selravik.system2.domain.model.device.BatteryInfo

class DeviceSummaryHelper(mode: Int, flag: Boolean) : BaseFeatureTask(mode, flag) {

    companion object {

        // Pictures of the first two distinct devices, with device sets expanded into their members.
        @JvmStatic
        fun previewPictures(items: ArrayList<ProductItem>) = items
            .flatMap { if (it is LightDeviceSet) it.members else listOf(it) }
            .distinctBy { it.id }
            .map { it.picture }
            .sortedWith(ColorComparator(14))
            .take(2)

        /**
         * Set members count one by one and each id only once. Example: a set {A, B} plus A listed
         * alone gives size 2.
         */
        /**
         * The devices of [items] merged as the outlet control lists them (app/flow5/ItemsCollectSuspend.java hands the
         * result to ScreenLambda kind 27, which keeps the outlets): device sets expanded into their members, each id
         * once, in the order given.
         */
        @JvmStatic
        fun mergeDevices(items: List<*>): List<Any?> = items
            .flatMap { if (it is LightDeviceSet) it.members else listOf(it) }
            .distinctBy { (it as? ProductItem)?.id ?: it }

        @JvmStatic
        fun countDevices(items: ArrayList<ProductItem>): DeviceCount {
            val devices = items
                .flatMap { if (it is LightDeviceSet) it.members else listOf(it) }
                .distinctBy { it.id }
            val size = devices.size
            val unavailable = devices.count { !it.isAvailable }
            // Devices that are not BatteryDevice cast to null and are never counted as critical.
            val critical = devices.count { (it as? BatteryDevice)?.batteryInfo == BatteryInfo.Critical }
            return DeviceCount(size, unavailable, critical)
        }
    }

    suspend fun getDevicesBatteryStatus() = execute(errorHandler) {
        emptyList<DeviceCount>()
    }
}
