package app.mappers

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.NameAndIconUiContent

/**
 * The key by which the edit's name-and-icon content counts as changed (distinctUntilChangedBy): its name
 * and icon, so a hub update that leaves both as they were isn't shown again. [kind] names the edited entity (24 a
 * device, 25 a device set, 26 a room: DeviceEditViewModel.saveChanges); each keys its content the same way.
 */
class ValueMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val content = value as NameAndIconUiContent
        return content.resourceName to content.resourceIcon
    }
}
