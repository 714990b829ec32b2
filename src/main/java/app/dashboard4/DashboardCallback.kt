/*
 * Routes many screen callbacks through one Function0 class. Each instance holds a receiver and an
 * integer kind. invoke switches on kind, casts the receiver to the type that kind expects, and
 * then calls a method on it, navigates, resets state flows or launches a coroutine. The private
 * helpers hold the longer branches and are reached only from invoke. The kind given at
 * construction must match the receiver's runtime type, or the cast throws ClassCastException. Most
 * branches return Unit, but kinds 16 and 17 return a Boolean, which is why invoke is typed Any.
 */
package app.dashboard4

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.callbacks.ConsentActions
import app.callbacks.StateReducer
import app.coroutines.launchInScope
import app.dashboard.messagecenter.DeviceSetupViewModel
import app.dashboard.messagecenter.SyncStarter
import app.device.DeviceActionHandler
import app.devices.selection2.DeviceSelectionActions
import app.devices5.HomeStateCollector
import app.devices5.RoomOrderManager
import app.devices5.SceneRepository
import app.devices5.SettingsViewModel
import app.estimate.SceneCallbacks
import app.logging.AppLogger
import app.navigation.DialogBuilder
import app.scene.edit.EditSceneDestination
import app.scenes4.StateUpdateLambda
import app.session.SessionCoroutine
import app.session.StoreHolder
import app.session.ToEndBrightnessDirection
import app.session.ToStartBrightnessDirection
import app.sunset.ui.SaveSunsetSunriseCoroutine
import app.sunset.ui.SunsetSunriseViewModel
import app.sunset.ui.TileEvent
import app.trigger.ui.PickerCallbacks
import app.ui.compose5.openUrl
import app.ui.compose5.isTrue
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.legacy_app.screens.dashboard.messagecenter.MessageCenterFragment
import com.selravik.system2.legacy_app.screens.scenes.wakeup.details.WakeUpSceneDetailsFragment
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics
import com.selravik.system2.legacy_core.model.CommissioningState
import com.selravik.system2.screen.device.DeviceFragmentNavigationArgs
import java.util.LinkedHashMap
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * Bound function reference shared by several screens; [kind] selects which call is made on the receiver.
 */
class DashboardCallback(
   arity: Int,
   receiver: Any?,
   owner: Class<*>,
   name: String,
   signature: String,
   flags: Int,
   private val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
   /**
    * Kinds 0 to 28 each have their own branch, and any other value, negatives included, falls to
    * the last branch and treats the receiver as a SceneRepository. For example, kind 5 casts to
    * SunsetSunriseViewModel and launches the save coroutine, while kind 16 returns true or false
    * for the notification permission.
    */
   override fun invoke(): Any {
      when (this.kind) {
         0 -> {
            (this.receiver as SpeakerGroupController).dismissControlAnywhereDialog()
            return Unit
         }
         1 -> {
            this.dismissAndNavigateToSettings(this.receiver as SpeakerGroupController)
            return Unit
         }
         2 -> {
            this.restartOnboarding(this.receiver as SpeakerGroupController)
            return Unit
         }
         3 -> {
            this.openPrivacyPolicy(this.receiver as SpeakerGroupController)
            return Unit
         }
         4 -> {
            (this.receiver as SunsetSunriseViewModel).sendEvent(TileEvent)
            return Unit
         }
         5 -> {
            this.saveSunsetSunrise(this.receiver as SunsetSunriseViewModel)
            return Unit
         }
         6 -> {
            (this.receiver as SunsetSunriseViewModel).updateState(StateUpdateLambda(24))
            return Unit
         }
         7 -> {
            (this.receiver as ConsentActions).onAccept()
            return Unit
         }
         8 -> {
            (this.receiver as ConsentActions).onDecline()
            return Unit
         }
         9 -> {
            (this.receiver as PickerCallbacks).onDismiss()
            return Unit
         }
         10 -> {
            (this.receiver as SceneCallbacks).onBack()
            return Unit
         }
         11 -> {
            (this.receiver as SceneCallbacks).onDismiss()
            return Unit
         }
         12 -> {
            (this.receiver as SyncStarter).start()
            return Unit
         }
         13 -> {
            (this.receiver as SyncStarter).start()
            return Unit
         }
         14 -> {
            this.sync(this.receiver as SyncStarter)
            return Unit
         }
         15 -> {
            this.finishSync(this.receiver as SyncStarter)
            return Unit
         }
         // These two branches return the Boolean result itself rather than Unit, so callers read
         // it from the Any that invoke returns.
         16 -> return this.hasNotificationPermission(this.receiver as MessageCenterFragment)
         17 -> return this.shouldShowNotificationRationale(this.receiver as MessageCenterFragment)
         18 -> {
            this.finishActivity(this.receiver as WakeUpSceneDetailsFragment)
            return Unit
         }
         19 -> {
            val actions = this.receiver as DeviceSelectionActions
            val context = actions.context
            // Opens the scene-editing deep link with the context held by the selection actions
            // rather than through its navigator.
            DeviceActionHandler.launchDeepLink(context, EditSceneDestination.config.link())
            return Unit
         }
         20 -> {
            val quickConfigureAction = this.receiver as DeviceSelectionActions
            quickConfigureAction.navigator.navigate(DialogBuilder(2131428568))
            return Unit
         }
         21 -> {
            val setOnToAction = this.receiver as DeviceSelectionActions
            // Both lighting branches build the same navigation argument limited to LIGHT devices
            // and differ only in the direction object: a start direction with 1.0f and true here,
            // an end direction with 100.0f and false in the next branch.
            val controlArgs = DeviceFragmentNavigationArgs(null, null, listOf(DeviceTypeDTO.LIGHT)).toNavArg()
            val directions = ToStartBrightnessDirection(controlArgs, 1.0f, -1, true)
            setOnToAction.navigator.navigate(directions)
            return Unit
         }
         22 -> {
            val setOffAction = this.receiver as DeviceSelectionActions
            val controlArgs = DeviceFragmentNavigationArgs(null, null, listOf(DeviceTypeDTO.LIGHT)).toNavArg()
            val directions = ToEndBrightnessDirection(controlArgs, 100.0f, -1, false)
            setOffAction.navigator.navigate(directions)
            return Unit
         }
         23 -> {
            val storeHolder = this.receiver as StoreHolder
            val reducer = StateReducer(6)
            val session = storeHolder.session
            // The reducer listener is detached from the session store first, and only then is the
            // session coroutine launched in the session's own scope.
            session.sessionRepository.store.removeListener(reducer)
            launchInScope(session, block = SessionCoroutine(session, null))
            return Unit
         }
         24 -> {
            (this.receiver as DeviceSelectionActions).dismiss()
            return Unit
         }
         25 -> {
            (this.receiver as DeviceSelectionActions).dismiss()
            return Unit
         }
         26 -> {
            val settingsViewModel = this.receiver as SettingsViewModel
            // Puts every settings flow back to its empty default: no error, an empty fabric map,
            // empty name and device lists, and commissioning not active.
            settingsViewModel._settingError.value = null
            settingsViewModel._commissionedFabrics.value = LinkedHashMap()
            settingsViewModel._activeFabricName.value = emptyList()
            settingsViewModel._connectedDevices.value = emptyList()
            settingsViewModel._commissioningState.value = CommissioningState.NOT_ACTIVE
            return Unit
         }
         27 -> {
            val collector = this.receiver as HomeStateCollector
            collector._state.value = null
            return Unit
         }
         28 -> {
            val roomOrderManager = this.receiver as RoomOrderManager
            roomOrderManager._cachedRooms.value = emptyList()
            return Unit
         }
         else -> {
            // Reached for any kind outside 0 to 28, and it clears the cached scene list.
            val sceneRepository = this.receiver as SceneRepository
            sceneRepository._scenesState.value = emptyList()
            return Unit
         }
      }
   }

   /**
    * Navigates first, then logs the spotlight analytics event with the screen value set to 1, and
    * last marks the spotlight dismissed. The dismissed flag is stored even when no Firebase
    * instance is present, and in that case only the event logging is skipped.
    */
   private fun dismissAndNavigateToSettings(controller: SpeakerGroupController) {
      controller.navigator.navigate(2131427875, null, null, null)
      val spotlight = controller.controlAnywhereSpotlight
      val screen = IkeaAnalytics.WhatsNewScreen.CONTROL_ANYWHERE
      val tracker = spotlight.analyticsTracker
      val event = screen.event
      val firebaseAnalytics = tracker.firebaseAnalytics
      if (firebaseAnalytics != null) {
         // This bundle feeds only the log message, and a separate bundle with the same entry goes
         // to logEvent.
         val bundle = Bundle()
         bundle.putLong(screen.value, 1L)
         AppLogger.tree.log("Log Analytics Event: $event, $bundle")
         val params = Bundle()
         params.putLong(screen.value, 1L)
         firebaseAnalytics.logEvent(event, params)
      }
      spotlight.preferences.setControlAnywhereSpotlightDismissed()
   }

   private fun restartOnboarding(controller: SpeakerGroupController) {
      // Clears the onboarding-complete flag before the onboarding activity is started from the
      // controller's context.
      controller.homeUiStateStore.settingsWriter.setOnboardingComplete(false)
      val context = controller.context
      context.startActivity(controller.onboardingIntentFactory.create(context))
   }

   private fun sync(starter: SyncStarter) {
      starter.viewModel.navigate(DialogBuilder(2131428485))
   }

   /**
    * From API 33 the notification permission is granted at runtime and must be checked, while on
    * older versions it is treated as granted.
    */
   private fun hasNotificationPermission(fragment: MessageCenterFragment): Boolean {
      return if (Build.VERSION.SDK_INT >= 33) {
         ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED
      } else {
         true
      }
   }

   /**
    * Reloads the setup state, then calls exactly one of onSuccess or onFailure, based on the
    * navigation flag read after the reload.
    */
   private fun finishSync(starter: SyncStarter) {
      if (reloadAndCheckNavigation(starter.repository)) {
         starter.onSuccess()
      } else {
         starter.onFailure()
      }
   }

   /**
    * Below API 33 there is no runtime notification permission to explain, so the result is false.
    */
   private fun shouldShowNotificationRationale(fragment: MessageCenterFragment): Boolean {
      return if (Build.VERSION.SDK_INT >= 33) {
         fragment.requireActivity().shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")
      } else {
         false
      }
   }

   /**
    * activity is null when the fragment is not attached, and then nothing is finished.
    */
   private fun finishActivity(fragment: WakeUpSceneDetailsFragment) {
      fragment.activity?.finish()
   }

   /**
    * The navigation value is read only after reloadState, so it reflects the reloaded state. A
    * missing flow or a null value reaches isTrue as null.
    */
   private fun reloadAndCheckNavigation(viewModel: DeviceSetupViewModel): Boolean {
      viewModel.reloadState()
      val navigation = viewModel.navigation
      return isTrue(navigation?.value as Boolean?)
   }

   private fun openPrivacyPolicy(controller: SpeakerGroupController) {
      // When no privacy policy URL is set, nothing is opened.
      val url = controller.settingsRepository.privacyPolicyUrl.value as String?
      if (url != null) {
         openUrl(controller.context, url)
      }
   }

   private fun saveSunsetSunrise(viewModel: SunsetSunriseViewModel) {
      // Launched in viewModelScope, so the save is cancelled if the ViewModel is cleared before it
      // completes.
      viewModel.viewModelScope.launch(block = SaveSunsetSunriseCoroutine(viewModel, null))
   }
}
