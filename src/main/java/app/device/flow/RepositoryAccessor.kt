/*
 * Casts the repository to DeviceRepository on each call; any other implementation throws
 * ClassCastException.
 */
package app.device.flow

import app.devices5.DeviceRepository
import app.devices5.DevicesRepository

class RepositoryAccessor(internal val repository: DevicesRepository) {
    
    fun getDeviceStates() = (repository as DeviceRepository).combinedState
    
    fun getDevices() = (repository as DeviceRepository).pendingDevices
    
}
