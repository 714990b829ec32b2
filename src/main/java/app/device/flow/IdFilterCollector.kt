/*
 * Turns each list an upstream flow emits into one entity, or a sublist, picked by a single id, and
 * passes the result to a downstream collector. The constructor fixes the downstream collector, the
 * id and a variant number, and every emit call uses that number to choose a branch. Each branch
 * casts the incoming value to a list and emits once downstream, except the Outlet branch, which
 * may emit nothing. Typed branches use filterIsInstanceOf to drop other kinds of entries and
 * uniqueOrNull to require exactly one match. The remaining branches cast each entry and take the
 * first match with find.
 */
package app.device.flow

import app.device.model.AirPurifier
import app.device.model.Blind
import app.device.model.BlindController
import app.device.model.BatteryProductItem
import app.device.model.EnvironmentSensor
import app.device.model.Light
import app.device.model.LightController
import app.device.model.MotionSensor
import app.device.model.MultiModeDualButtonController
import app.device.model.Outlet
import app.device.model.ProductEntry
import app.device.model.ProductGroup
import app.device.model.ProductItem
import app.device.model.SingleLightSelection
import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.data.model.dto.scene.SceneDTO
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.FlowCollector
import scene.SensorState

/**
 * FlowCollector that filters emitted lists by entity ID and attribute.
 *
 * Parameter order: $emit, then $id, then the variant selecting the filter.
 */
class IdFilterCollector(
    val `$emit`: FlowCollector<Any?>,
    val `$id`: String,
    val `$variant`: Int
) : FlowCollector<Any?> {

    /**
     * Runs once per upstream value. Each branch casts the value to a List, so a null value or one
     * that is not a list throws before anything reaches the downstream collector. The exception
     * then propagates to the flow that called emit.
     */
    override suspend fun emit(value: Any?) {
        // Any number outside 0 to 28, negative ones included, falls to the else branch, which
        // matches the same way as 28.
        when (`$variant`) {
            0 -> {
                // Generic: find Device by id — list<Device>.find
                val list = value as List<*>
                // find casts entries one by one and stops at the first match, so an entry that is
                // not a Device throws only if it comes before the match. With two Devices sharing
                // the id, the first one wins, unlike the uniqueOrNull branches.
                val device = list.find { (it as Device).id == `$id` }
                `$emit`.emit(device)
            }
            1 -> {
                // Generic: find DeviceSetDTO by id — list<DeviceSetDTO>.find
                val list = value as List<*>
                val dto = list.find { (it as DeviceSetDTO).id == `$id` }
                `$emit`.emit(dto)
            }
            2 -> {
                // Light.id
                val list = value.filterIsInstanceOf<Light>()
                // For the list [Light a, Light a] and id a, this yields null rather than the first
                // Light; with no Light in the list it also yields null.
                val item = list.uniqueOrNull { it.id == `$id` }
                `$emit`.emit(item)

            }
            3 -> {
                // AirPurifier.id
                val list = value.filterIsInstanceOf<AirPurifier>()
                val item = list.uniqueOrNull { it.id == `$id` }
                `$emit`.emit(item)
            }
            4 -> {
                // AirPurifier.availability.id
                val list = value.filterIsInstanceOf<AirPurifier>()
                // Emits a list, possibly empty, rather than a single item. An entry whose
                // availability is null never matches, because the id is a non-null String.
                val filtered = list.filter { it.availability?.id == `$id` }
                `$emit`.emit(filtered)
            }
            5 -> {
                // Blind.id
                val list = value.filterIsInstanceOf<Blind>()
                val item = list.uniqueOrNull { it.id == `$id` }
                `$emit`.emit(item)
            }
            6 -> {
                // Blind.availability.id
                val list = value.filterIsInstanceOf<Blind>()
                val filtered = list.filter { it.availability?.id == `$id` }
                `$emit`.emit(filtered)
            }
            7 -> {
                // BlindController.id
                val list = value.filterIsInstanceOf<BlindController>()
                val item = list.uniqueOrNull { it.id == `$id` }
                `$emit`.emit(item)
            }
            8 -> {
                // ProductGroup.id
                val list = value.filterIsInstanceOf<ProductGroup>()
                val item = list.uniqueOrNull { it.id == `$id` }
                `$emit`.emit(item)
            }
            9 -> {
                // Generic: find RoomDTO by id — list<RoomDTO>.find
                val list = value as List<*>
                val dto = list.find { (it as RoomDTO).id == `$id` }
                `$emit`.emit(dto)
            }
            10 -> {
                // MultiModeDualButtonController.id
                val list = value.filterIsInstanceOf<MultiModeDualButtonController>()
                val item = list.uniqueOrNull { it.id == `$id` }
                `$emit`.emit(item)
            }
            11 -> {
                // EnvironmentSensor.id
                val list = value.filterIsInstanceOf<EnvironmentSensor>()
                val item = list.uniqueOrNull { it.id == `$id` }
                `$emit`.emit(item)
            }
            12 -> {
                // BatteryProductItem.id
                val list = value.filterIsInstanceOf<BatteryProductItem>()
                val item = list.uniqueOrNull { it.id == `$id` }
                `$emit`.emit(item)
            }
            13 -> {
                // ProductItem.id
                val list = value.filterIsInstanceOf<ProductItem>()
                val item = list.uniqueOrNull { it.id == `$id` }
                `$emit`.emit(item)
            }
            14 -> {
                // Light.id
                val list = value.filterIsInstanceOf<Light>()
                val item = list.uniqueOrNull { it.id == `$id` }
                `$emit`.emit(item)
            }
            15 -> {
                // Light.availability.id
                val list = value.filterIsInstanceOf<Light>()
                val filtered = list.filter { it.availability?.id == `$id` }
                `$emit`.emit(filtered)
            }
            16 -> {
                // ProductItem.id
                val list = value.filterIsInstanceOf<ProductItem>()
                val item = list.uniqueOrNull { it.id == `$id` }
                `$emit`.emit(item)
            }
            17 -> {
                // Generic: filter ProductItems by light remotes — list<ProductItem>.filter
                val list = value as List<*>
                val result = list.filter { element ->
                    val item = element as ProductItem
                    val light = when (item) {
                        is Light -> {
                            // Collects the lightRemote id of every SingleLightSelection and checks
                            // membership, so a Light with remotes [r1, r2] is kept for id r2.
                            // Other selection types are ignored.
                            item.selections.filterIsInstance<SingleLightSelection>().map { it.lightRemote.id }.contains(`$id`)
                        }
                        is Outlet -> {
                            // Outlets are tested by the same rule as Lights; every other
                            // ProductItem subtype is left out.
                            item.selections.filterIsInstance<SingleLightSelection>().map { it.lightRemote.id }.contains(`$id`)
                        }
                        else -> false
                    }
                    light
                }
                // The kept entries keep their original order, and the list may be empty.
                `$emit`.emit(result)
            }
            18 -> {
                // The compared attribute is always null, so no entry can match the id
                value as List<*>
                `$emit`.emit(null)
            }
            19 -> {
                // Generic: find Outlet by device id — list<Outlet>.find; nothing is emitted when absent
                val list = value.filterIsInstanceOf<Outlet>()
                val outlet = list.find { it.id == `$id` }
                // When no Outlet matches, this upstream value causes no downstream emission,
                // whereas the other single-item branches emit null.
                if (outlet != null) {
                    `$emit`.emit(outlet)
                }
            }
            20 -> {
                // Light.id
                val list = value.filterIsInstanceOf<Light>()
                val item = list.uniqueOrNull { it.id == `$id` }
                `$emit`.emit(item)
            }
            21 -> {
                // Light.availability.id
                val list = value.filterIsInstanceOf<Light>()
                val filtered = list.filter { it.availability?.id == `$id` }
                `$emit`.emit(filtered)
            }
            22 -> {
                // Generic: find SceneDTO by id — list<SceneDTO>.find
                val list = value as List<*>
                // Same first-match rule as the Device branch: if two SceneDTOs share the id, the
                // earlier one is emitted.
                val dto = list.find { (it as SceneDTO).id == `$id` }
                `$emit`.emit(dto)
            }
            23 -> {
                // LightController.id
                val list = value.filterIsInstanceOf<LightController>()
                val item = list.uniqueOrNull { it.id == `$id` }
                `$emit`.emit(item)
            }
            24 -> {
                // ProductItem.id
                val list = value.filterIsInstanceOf<ProductItem>()
                val item = list.uniqueOrNull { it.id == `$id` }
                `$emit`.emit(item)
            }
            25 -> {
                // SensorState.sensorDeviceId
                val list = value.filterIsInstanceOf<SensorState>()
                // Matches on sensorDeviceId instead of an id property, so two states for the same
                // sensor yield null.
                val item = list.uniqueOrNull { it.sensorDeviceId == `$id` }
                `$emit`.emit(item)
            }
            26 -> {
                // Generic: unique ProductItem by id — every entry is a ProductItem
                val list = value as List<*>
                // Unlike the filterIsInstanceOf branches, every entry is cast inside the predicate
                // and the whole list is scanned, so a non-ProductItem entry anywhere in the list
                // throws.
                val item = list.uniqueOrNull { (it as ProductItem).id == `$id` }
                `$emit`.emit(item)
            }
            27 -> {
                // ProductEntry.id
                val list = value.filterIsInstanceOf<ProductEntry>()
                val item = list.uniqueOrNull { it.id == `$id` }
                `$emit`.emit(item)
            }
            28 -> {
                // MotionSensor.id
                val list = value.filterIsInstanceOf<MotionSensor>()
                val item = list.uniqueOrNull { it.id == `$id` }
                `$emit`.emit(item)
            }
            else -> {
                // MotionSensor.id
                val list = value.filterIsInstanceOf<MotionSensor>()
                val item = list.uniqueOrNull { it.id == `$id` }
                `$emit`.emit(item)
            }
        }
    }

    /**
     * Reified so that the element type can be checked at runtime. Entries of other types and null
     * entries are dropped instead of throwing, while the list cast itself throws on a value that
     * is not a list.
     */
    private inline fun <reified T> Any?.filterIsInstanceOf(): List<T> =
        (this as List<*>).filterIsInstance<T>()

    // The single matching entry, or null when none or more than one match
    private fun <T> List<T>.uniqueOrNull(predicate: (T) -> Boolean): T? =
        filter(predicate).singleOrNull()

}
