/*
 * Holds what the scene options sheet shows, with value equality over all six fields, as a data
 * class would. This matters because a MutableStateFlow skips a new value equal to its current one.
 */
package app.home4

import com.selravik.system2.data.model.dto.scene.SceneTypeDTO
import com.selravik.system2.domain.model.autogen.SceneIcon
import com.selravik.system2.legacy_core.model.Device

class SceneOptionsUiState(
  val name: String,
  val icon: SceneIcon,
  val description: String?,
  val devices: List<Device>,
  val pinned: Boolean,
  val sceneType: SceneTypeDTO?
) {
  override fun equals(any: Any?): Boolean {
    if (this === any) return true
    if (any !is SceneOptionsUiState) return false

    if (name != any.name) return false
    if (icon != any.icon) return false
    if (description != any.description) return false
    // Lists compare in order, so the same devices in another order count as unequal.
    if (devices != any.devices) return false
    if (pinned != any.pinned) return false
    if (sceneType != any.sceneType) return false

    return true
  }

  override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + icon.hashCode()
    // A null field adds 0, and each step multiplies by 31 first, so field order changes the hash.
    result = 31 * result + (description?.hashCode() ?: 0)
    result = 31 * result + devices.hashCode()
    result = 31 * result + pinned.hashCode()
    result = 31 * result + (sceneType?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "SceneOptionsUiState(name=$name, icon=$icon, description=$description, devices=$devices, pinned=$pinned, sceneType=$sceneType)"
  }
}
