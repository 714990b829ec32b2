/*
 * Routes clicks on the session screen by selector. Device selection, previous and next track,
 * shuffle and repeat go to the audio session view model for the first device in its list, and are
 * skipped when that list is empty. 1 and 3 navigate to the group, 2 finishes the activity, and 4
 * opens an external player app or its Play Store page. Device actions are launched in the view
 * model's scope, so their lifetime follows the view model rather than the clicked view.
 */
package app.musicplayer

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.lifecycle.viewModelScope
import com.selravik.system2.legacy_app.screens.musicplayer.SessionFragment
import com.selravik.system2.legacy_app.screens.musicplayer.model.RepeatMode
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.launch

class SessionClickHandler(private val fragment: SessionFragment, private val selector: Int) : View.OnClickListener {
  override fun onClick(v: View) {
    when(this.selector) {
        0 -> {
          val vm: AudioSessionViewModel = fragment.audioSessionViewModel
          val device: Device? = vm.devices.firstOrNull()
          if(device != null) {
            vm.viewModelScope.launch {
              vm.selectDevice(device)
            }
          }
        }
        1 -> fragment.navigateToGroup()
        2 -> {
          fragment.getActivity()?.finish()
        }
        3 -> fragment.navigateToGroup()
        4 -> {
          // Opens the Sonos app, or its store page when it is not installed
          val context = fragment.requireContext()
          try {
            context.getPackageManager().getPackageInfo("com.sonos.acr2", 0)
          } catch (e: PackageManager.NameNotFoundException) {
            if (fragment.appInfo.canOpenStore()) {
              context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.sonos.acr2")))
            }
            // Returning here keeps the launch below from running when the package is not
            // installed.
            return
          }
          context.startActivity(context.getPackageManager().getLaunchIntentForPackage("com.sonos.acr2"))
        }
        5 -> {
          val vm: AudioSessionViewModel = fragment.audioSessionViewModel
          val device: Device? = vm.devices.firstOrNull()
          if(device != null) {
            vm.viewModelScope.launch {
              vm.previousTrack(device)
            }
          }
        }
        6 -> {
          val vm: AudioSessionViewModel = fragment.audioSessionViewModel
          val device: Device? = vm.devices.firstOrNull()
          if(device != null) {
            vm.viewModelScope.launch {
              vm.nextTrack(device)
            }
          }
        }
        7 -> {
          val vm: AudioSessionViewModel = fragment.audioSessionViewModel
          // The current shuffle flag is read before the launch and passed to toggleShuffle; when
          // there is no device state yet, it counts as false.
          val isShuffleEnabled: Boolean = (vm.deviceFlow.value?.shuffle) ?: (false)
          val device: Device? = vm.devices.firstOrNull()
          if(device != null) {
            vm.viewModelScope.launch {
              vm.toggleShuffle(device, isShuffleEnabled)
            }
          }
        }
        else -> {
          val vm: AudioSessionViewModel = fragment.audioSessionViewModel
          val repeatMode: RepeatMode? = vm.deviceFlow.value?.repeatMode?.currentRepeatMode
          if(repeatMode != null) {
            // Repeat cycles from Off to PlayItem to PlayList and back to Off; when no repeat mode
            // is known, the click does nothing.
            val newRepeatMode: RepeatMode = when(repeatMode) {
                RepeatMode.Off -> RepeatMode.PlayItem
                RepeatMode.PlayItem -> RepeatMode.PlayList
                RepeatMode.PlayList -> RepeatMode.Off
            }
            val device: Device? = vm.devices.firstOrNull()
            if(device != null) {
                vm.viewModelScope.launch {
                    vm.setRepeatMode(device, newRepeatMode)
                }
            }
          }
        }
    }
  }
}
