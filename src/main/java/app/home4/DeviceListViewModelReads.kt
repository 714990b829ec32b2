package app.home4

import app.camera.compat.StyledResourceHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * The doorstep device list's view model (DeviceListViewModel) reads the ids of the devices it looks up from the
 * holder's first slot: a flow of device ids, as the graph builds the holder (StyledResourceHolder(ids, null, null)).
 */
internal fun StyledResourceHolder.buildFlow(): Flow<String> = (first as Flow<*>).filterIsInstance<String>()
