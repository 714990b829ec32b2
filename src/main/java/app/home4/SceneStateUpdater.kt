/*
 * Turns each pair of scene and device list into a SceneOptionsUiState written into
 * owner.mutableScene. The scene supplies the name, the icon, a one-line trigger description and
 * the devices its actions point at, while the pinned flag comes from the group repository on every
 * emit. A null scene still yields a state, with the fallback icon, no description, no devices and
 * a null scene type.
 */
package app.home4

import com.selravik.system2.R

import app.ui.compose5.secondsToMinutes
import app.ui2.parseSceneIcon
import app.ui2.formatTime
import app.ui2.formatWeekdays
import app.util.TimeFormats
import app.work.WorkUtils
import com.selravik.system2.data.model.dto.scene.SceneDTO
import com.selravik.system2.data.model.dto.scene.SceneTypeDTO
import com.selravik.system2.data.model.dto.scene.action.ActionTypeDTO
import com.selravik.system2.data.model.dto.scene.action.DeviceActionDTO
import com.selravik.system2.data.model.dto.scene.action.DeviceSetActionDTO
import com.selravik.system2.data.model.dto.scene.trigger.TriggerTypeDTO
import com.selravik.system2.data.model.dto.scene.trigger.circadian.DaylightTypeDTO
import com.selravik.system2.data.model.dto.scene.trigger.circadian.SunsetSunriseTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.time.TimeTriggerDTO
import com.selravik.system2.domain.model.autogen.SceneIcon
import com.selravik.system2.legacy_app.screens.scenes.wakeup.item.Fade
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SceneStateUpdater(
  private val owner: SceneEditViewModel,
  private val sceneId: String,
) : FlowCollector<Pair<SceneDTO?, List<Device>>> {
  override suspend fun emit(value: Pair<SceneDTO?, List<Device>>) {
    val sceneDto = value.first
    val devices = value.second
    val context = owner.context
    // The new state ignores current, so each emit replaces every field.
    owner.mutableScene.update { current ->
      val sceneName = sceneDto?.info?.name ?: ""
      // Scenes without an icon fall back to ArriveHome.
      val icon = sceneDto?.info?.icon?.let { it.parseSceneIcon() } ?: SceneIcon.ArriveHome
      val description = when {
        sceneDto == null -> null
        // A time trigger is chosen over a sunrise or sunset trigger when a scene has both, because
        // the when branches are checked in order.
        sceneDto.triggers.any { it.type == TriggerTypeDTO.TIME } -> {
          // Only the first TIME trigger is described, and it is cast to TimeTriggerDTO.
          val triggerDto = sceneDto.triggers.firstOrNull { it.type == TriggerTypeDTO.TIME } as TimeTriggerDTO?
          if (triggerDto != null) {
            val timeText = if (sceneDto.type == SceneTypeDTO.WAKE_UP_SCENE) {
              // Wake-up scenes take the fade from the first command of the first command group,
              // defaulting to Fade.THIRTY when none exists.
              val fadeDuration = sceneDto.commands.firstOrNull()?.commands?.firstOrNull()?.duration ?: Fade.THIRTY.value
              val localTime = TimeFormats.TIME_24H
              // The shown time is the end of the fade: a 06:30 trigger whose fade converts to 30
              // minutes shows 07:00.
              val adjustedTime = triggerDto.trigger.time.plusMinutes(secondsToMinutes(fadeDuration))
              formatTime(context, adjustedTime)
            } else {
              val localTime = TimeFormats.TIME_24H
              formatTime(context, triggerDto.trigger.time)
            }
            val daysText = formatWeekdays(context.resources, triggerDto.trigger.days)
            WorkUtils.concatThree(
              timeText,
              " · ",
              daysText,
            )
          } else {
            null
          }
        }

        sceneDto.triggers.any { it.type == TriggerTypeDTO.SUNRISE_SUNSET } -> {
          val triggerDto = sceneDto.triggers.firstOrNull { it.type == TriggerTypeDTO.SUNRISE_SUNSET } as SunsetSunriseTriggerDTO?
          if (triggerDto != null) {
            // Any daylight type other than SUNRISE is labelled as sunset.
            val label = when (triggerDto.trigger.type) {
              DaylightTypeDTO.SUNRISE -> context.getString(R.string.sunrise)
              else -> context.getString(R.string.sunset)
            }
            val daysText = formatWeekdays(context.resources, triggerDto.trigger.days)
            WorkUtils.concatThree(
              label,
              " · ",
              daysText,
            )
          } else {
            null
          }
        }

        else -> null
      }
      // Each action maps to the first matching device, by device id for DEVICE_ID and by the
      // device's set id for DEVICE_SET; unmatched actions and other types are dropped, so the list
      // can be shorter than the actions.
      val sceneDevices = sceneDto?.let { dto ->
        dto.actions.mapNotNull { action ->
          when (action.type) {
            ActionTypeDTO.DEVICE_ID -> devices.firstOrNull { device -> (action as DeviceActionDTO).id == device.id }
            // A set action yields only one device, the first in the device list that belongs to
            // that set.
            ActionTypeDTO.DEVICE_SET -> devices.firstOrNull { device -> (action as DeviceSetActionDTO).id == device.deviceSet?.id }
            else -> null
          }
        }
      } ?: emptyList()
      // Pinned is read for the constructor's sceneId, not from the scene, so it is looked up even
      // when the scene is null.
      val pinned = owner.groupRepository.isSceneAllowed(sceneId)
      val sceneType = sceneDto?.type
      SceneOptionsUiState(
        name = sceneName,
        icon = icon,
        description = description,
        devices = sceneDevices,
        pinned = pinned,
        sceneType = sceneType,
      )
    }
  }
}
