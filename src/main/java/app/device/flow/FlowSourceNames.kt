package app.device.flow

import com.selravik.system2.data.model.dto.scene.SceneDTO
import kotlinx.coroutines.flow.Flow

/* FlowOperator's sources and steps under the names its kinds give them (kinds 11 and 22; no file builds either yet). */

/** The hub's scenes as they change: kind 11 picks the scene with the given id (IdFilterCollector kind 22). */
typealias DevicesViewModel = Flow<List<SceneDTO>>

/** The scene group a flow step of kind 22 hands on (app.device.filter.DeviceFilter). */
typealias DeviceFilter = app.device.filter.DeviceFilter
