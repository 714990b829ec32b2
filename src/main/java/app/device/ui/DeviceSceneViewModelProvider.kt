/*
 * Supplies the hosting activity's view-model store, default creation extras or default factory,
 * chosen by id: 0, 1 and any other value respectively.
 */
package app.device.ui

import com.selravik.system2.screen.device.scene.DeviceSceneFragment
import kotlin.jvm.internal.Lambda

class DeviceSceneViewModelProvider(val fragment: DeviceSceneFragment, val id: Int) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        return when (id) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
