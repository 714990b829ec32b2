/*
 * Renders a SceneOptionsUiState into the options sheet: the pin button's drawable and label follow
 * pinned, then the name, icon and optional description are filled in. It also attaches the three
 * action listeners and hands the scene's rooms to the room selection adapter. Each call reads
 * fragment.binding with !!, so it must only run while the view binding is set.
 */
package app.home4

import com.selravik.system2.R

import app.ui.recycler.RoomSelectionAdapter
import app.ui2.IconUtils
import app.ui2.hide
import app.ui2.show
import com.selravik.system2.legacy_app.screens.dashboard.home.SceneOptionsFragment

class SceneOptionsUiCollector(
      private val fragment: SceneOptionsFragment
    ) {
      fun collect(uiState: SceneOptionsUiState) {
        // The label reads remove when pinned and add otherwise, matching action 0's toggle.
        if (uiState.pinned) {
          fragment.binding!!.callbacks.setCompoundDrawablesRelativeWithIntrinsicBounds(
            2131231818, 0, 0, 0)
          fragment.binding!!.callbacks.also { binding ->
            binding.text = fragment.getString(R.string.remove_scene_from_dashboard)
          }

        } else {
          fragment.binding!!.callbacks.setCompoundDrawablesRelativeWithIntrinsicBounds(
            2131231817, 0, 0, 0)
          fragment.binding!!.callbacks.also { binding ->
            binding.text = fragment.getString(R.string.add_scene_to_dashboard)
          }
        }
          fragment.binding!!.pendingCallback.also { binding ->
            binding.text = uiState.name
          }
          fragment.binding!!.rangeHolder.also { binding ->
            binding.setIconResource(IconUtils.getIconResId(uiState.icon))
          }

        // Listeners are recreated on every state, and the icon view also serves as the trigger
        // button with action 2.
        fragment.binding!!.callbacks.also { binding ->
          binding.setOnClickListener(SceneOptionsClickListener(fragment, 0))
        }
        fragment.binding!!.settingsStore.also { binding ->
          binding.setOnClickListener(SceneOptionsClickListener(fragment, 1))
        }
        fragment.binding!!.rangeHolder.also { binding ->
          binding.setOnClickListener(SceneOptionsClickListener(fragment, 2))
        }

        // A null description hides its view. Below, devices with no room are skipped and repeated
        // rooms collapse into one set entry.
        uiState.description?.also { text ->
          fragment.binding!!.permissionState.also { it.show() }
          fragment.binding!!.permissionState.also { it.text = text }
        } ?: fragment.binding!!.permissionState.also { it.hide() }
        (fragment.itemDecoration.value as RoomSelectionAdapter).updateRooms(
          uiState.devices.mapNotNull { it.room }.toSet(),
          false
        )
      }
    }
