/*
 * Feeds a channel with the status of one remote device's data. It finds the device by id in the
 * repository's current device state, picks a flow by its device type, and passes each emitted
 * value to the channel through an ActionCollector. The channel is then held open until it is
 * closed.
 */
package app.devices.ui

import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.ResourceStatus
import app.devices5.DeviceRepository
import app.injection.ActionDispatcher2
import app.device.flow.FlowOperator
import app.hub.onboarding.ActionCollector
import gardetro.GardeTroLoader
import app.dashboard.speakers.SoundControllerTransform
import app.camera.compat.SoundControllerSource
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import airpurifier.ui.FlowMapper

internal class RemoteDeviceLoader(
	private val viewModel: RemoteConfigViewModel2,
	private val deviceId: String,
	private val selectedTypes: LinkedHashSet<String>
) : suspend (ProducerScope<ResourceStatus<Device>>) -> Unit {
	
	/** The compiled form the add flow's remote step builds (AddDevicesActionInvoker): the picked ids as a set; the continuation is not used. */
	constructor(viewModel: RemoteConfigViewModel2, deviceId: String, selectedTypes: Set<String?>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
		this(viewModel, deviceId, LinkedHashSet(selectedTypes.filterNotNull()))

	override suspend fun invoke(channel: ProducerScope<ResourceStatus<Device>>) {
		val device = (viewModel.deviceRepository.repository as DeviceRepository).devicesState
			.find { it.id == deviceId }
		// A missing device sends a single Error and nothing else; trySend does not suspend, so the
		// Error is dropped if the channel is full or closed.
		if (device == null) {
			channel.trySend(ResourceStatus.Error("Unable to find remote $deviceId"))
		} else {
			val list = selectedTypes.toList()
			val flowOperator: Flow<Any?> = when (device.deviceType) {
				DeviceTypeDTO.SOUND_CONTROLLER -> {
					// Sound controllers load only the first selected type, and list.first() throws
					// NoSuchElementException if no types were selected.
					val gardeTroLoader = GardeTroLoader(
						device,
						viewModel.routingHandler.secondary as SoundControllerSource,
						list.first(),
						null,
					)
					val soundControllerTransform = SoundControllerTransform(viewModel.routingHandler, device, list, null)
					FlowMapper(FlowOperator(27, flow(gardeTroLoader), soundControllerTransform), 9)
				}
				
				else -> (viewModel.routingHandler.primary as DeviceRepository)
					.findDevicesFlow(device.id, list)
			}
			flowOperator.collect(ActionCollector(ActionDispatcher2(channel, 24), 11))
		}
		// Suspends until the channel is closed, so the producer stays active after the lookup or
		// the collection has finished.
		channel.awaitClose()
	}
}
