/*
 * Handles the scene options sheet buttons, chosen by action. Action 0 toggles the scene's
 * blacklist entry and flips pinned in the UI state. Action 1 opens the scene editor and closes the
 * sheet, and any other value triggers the scene in the background.
 */
package app.home4

import androidx.navigation.fragment.findNavController
import com.selravik.system2.R

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.selravik.system2.data.model.dto.scene.SceneTypeDTO
import com.selravik.system2.legacy_app.screens.dashboard.home.SceneOptionsFragment
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class SceneOptionsClickListener(
  val fragment: SceneOptionsFragment,
  val action: Int
) : View.OnClickListener {

  override fun onClick(p: View?) {
    when (action) {
      0 -> {
        val sid = fragment.sceneId
        val scene = fragment.sceneEditViewModel
        val repo = scene.sceneRepository.preferences
        if (repo.getBlacklistedSceneIds().contains(sid)) {
          repo.removeSceneFromBlacklist(sid)
        } else {
          repo.addSceneToBlacklist(sid)
        }
        // update reruns its lambda if the state changes concurrently. The state must already be a
        // SceneOptionsUiState or the cast throws. pinned flips whichever way the blacklist
        // changed.
        scene.mutableScene.update { oldValue ->
          val optionsUi = oldValue as SceneOptionsUiState
          SceneOptionsUiState(
            name = optionsUi.name,
            icon = optionsUi.icon,
            description = optionsUi.description,
            devices = optionsUi.devices,
            pinned = !optionsUi.pinned,
            sceneType = optionsUi.sceneType
          )
        }
      }

      1 -> {
        val navCont = fragment.findNavController()
        val id = fragment.sceneId
        navCont.navigate(
          R.id.edit_scene_fragment,
          bundleOf(
            Pair(
              "sceneId",
              id
            )
          ),
          null,
          null
        )
        fragment.dismiss()
      }

      else -> {
        val sid = fragment.sceneId
        val scene = fragment.sceneEditViewModel
        // Wake-up scenes are not triggered here. Other scenes run trigger on the IO dispatcher
        // inside viewModelScope, so the job ends if the view model is cleared.
        if (((scene.mutableScene.value as SceneOptionsUiState).sceneType !== SceneTypeDTO.WAKE_UP_SCENE)) {
          scene.viewModelScope.launch(Dispatchers.IO) {
            scene.trigger(sid)
          }
        }
      }
    }
  }

}
