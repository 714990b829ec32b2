/*
 * Bundles many small one-argument functions into one class: caseIndex picks the branch, and each
 * branch applies the captured value to data. Branches build view models from a DI factory's
 * retained graph, test devices or rooms against value as an id, update confirmed fingerprint and
 * hub token sets through CorePreferencesImpl, copy UI state objects with value, or pass value to
 * semantics or list scopes. The same instance always takes the same branch, so data must have the
 * type that branch casts to.
 */
package app.fenneto

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.coroutines.AppDispatchers
import app.devicesetdetails.DeviceSetDetailsViewModel
import app.deviceusecases.DeviceActionUseCase
import app.deviceusecases.DeviceQueryUseCase
import app.deviceusecases.DeviceUpdateUseCase
import app.deviceusecases.DeviceUseCase
import app.deviceusecases.ProfileUseCase
import app.di.FenneToViewModelFactory
import app.di.DeviceSetDetailsViewModelFactory
import app.di.GroupDetailsViewModelFactory
import app.di.LightDetailsViewModelFactory
import app.di.LightIconViewModelFactory
import app.di.LightNameViewModelFactory
import app.di.RetainedGraph
import app.di.SceneDetailsViewModelFactory
import app.energy.postalcode.PostalCodeState
import app.ui.overlay.EnergyZoneScreenState
import app.estimate.EstimateState
import app.groupdetails.GroupDetailsViewModel
import app.homeusecases.HomeUseCase
import app.iconpicker.IconPickerState
import app.lightdetails.LightDetailsViewModel
import app.lighticon.LightIconViewModel
import app.lightname.LightNameViewModel
import app.namedialog.NameInputState
import app.product2.ProductState
import app.promotion.PromotionItemContent
import app.home3.ShortcutSceneManager as DeviceRepository
import app.repositories.HomeRepository
import app.repositories.ProfileRepository
import app.repositories.SceneRepository
import app.rooms.model.Room
import app.scenedetails.SceneDetailsViewModel
import app.sceneusecases.SceneUseCase
import com.selravik.system2.legacy_core.configuration.ConfirmedFingerprints
import com.selravik.system2.legacy_core.configuration.ConfirmedHubToken
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.model.Device
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role

class StateMapper(
    val value: String?,
    val caseIndex: Int
) : (Any?) -> Any? {

  /**
   * A wrong data type throws ClassCastException at the cast; any caseIndex outside 0 to 28,
   * including negatives, falls to the else branch.
   */
  override fun invoke(data: Any?): Any? {
    return when (caseIndex) {
      0 -> {
        val factory = data as FenneToViewModelFactory
        val viewModelGraph = factory.component
        val observeDevices = RetainedGraph.createDeviceUseCase(viewModelGraph.retained)
        val retained = viewModelGraph.retained
        val singleton = retained.singleton
        // Each use case below is built from a provider on the retained graph's singleton
        // component; the two ProfileUseCase instances differ only in their integer argument.
        val loadProfile = ProfileUseCase(singleton.profileRepositoryProvider.get() as ProfileRepository, 0)
        // dispatchers is assigned after construction, so it is set here before the use case is
        // passed to the view model.
        loadProfile.dispatchers = singleton.dispatchersProvider.get() as AppDispatchers
        val singletonForRest = retained.singleton
        val saveProfile = ProfileUseCase(singletonForRest.profileRepositoryProvider.get() as ProfileRepository, 1)
        saveProfile.dispatchers = singletonForRest.dispatchersProvider.get() as AppDispatchers
        val deviceAction = DeviceActionUseCase(singletonForRest.deviceRepositoryProvider.get() as DeviceRepository, 0)
        val deviceUpdate = DeviceUpdateUseCase(singletonForRest.deviceRepositoryProvider.get() as DeviceRepository, 1)
        val deviceQuery = DeviceQueryUseCase(singletonForRest.deviceRepositoryProvider.get() as DeviceRepository, 1)
        val observeHome = HomeUseCase(singletonForRest.homeRepositoryProvider.get() as HomeRepository)
        observeHome.dispatchers = singletonForRest.dispatchersProvider.get() as AppDispatchers
        // Argument order must match the FenneToViewModel constructor, with value first.
        FenneToViewModel(value, observeDevices, loadProfile, saveProfile, deviceAction, deviceUpdate, deviceQuery, observeHome)
      }
      1 -> {
        val factory = data as LightDetailsViewModelFactory
        val viewModelGraph = factory.component
        val observeDevices = RetainedGraph.createDeviceUseCase(viewModelGraph.retained)
        val retained = viewModelGraph.retained
        val deviceList = RetainedGraph.createDeviceListUseCase(retained)
        val singleton = retained.singleton
        val deviceUseCase = DeviceUseCase(singleton.deviceRepositoryProvider.get() as DeviceRepository, 1)
        deviceUseCase.dispatchers = singleton.dispatchersProvider.get() as AppDispatchers
        LightDetailsViewModel(value, observeDevices, deviceList, deviceUseCase)
      }
      2 -> {
        val factory = data as LightNameViewModelFactory
        val viewModelGraph = factory.component
        val observeDevices = RetainedGraph.createDeviceUseCase(viewModelGraph.retained)
        val deviceList = RetainedGraph.createDeviceListUseCase(viewModelGraph.retained)
        // Unlike the other view models here, value is passed last.
        LightNameViewModel(observeDevices, deviceList, value)
      }
      3 -> {
        val factory = data as LightIconViewModelFactory
        val viewModelGraph = factory.component
        val observeDevices = RetainedGraph.createDeviceUseCase(viewModelGraph.retained)
        val retained = viewModelGraph.retained
        val deviceList = RetainedGraph.createDeviceListUseCase(retained)
        val singleton = retained.singleton
        // Same steps as case 1 apart from this integer argument and the view model class built.
        val deviceUseCase = DeviceUseCase(singleton.deviceRepositoryProvider.get() as DeviceRepository, 3)
        deviceUseCase.dispatchers = singleton.dispatchersProvider.get() as AppDispatchers
        LightIconViewModel(value, observeDevices, deviceList, deviceUseCase)
      }
      4 -> {
        val factory = data as SceneDetailsViewModelFactory
        val viewModelGraph = factory.component
        val singleton = viewModelGraph.retained.singleton
        // Three SceneUseCase instances come from the same repository provider, told apart only by
        // their integer argument, and each gets its dispatchers before use.
        val firstSceneUseCase = SceneUseCase(singleton.sceneRepositoryProvider.get() as SceneRepository, 1)
        firstSceneUseCase.dispatchers = singleton.dispatchersProvider.get() as AppDispatchers
        val retained = viewModelGraph.retained
        val secondSingleton = retained.singleton
        val secondSceneUseCase = SceneUseCase(secondSingleton.sceneRepositoryProvider.get() as SceneRepository, 4)
        secondSceneUseCase.dispatchers = secondSingleton.dispatchersProvider.get() as AppDispatchers
        val thirdSingleton = retained.singleton
        val thirdSceneUseCase = SceneUseCase(thirdSingleton.sceneRepositoryProvider.get() as SceneRepository, 3)
        thirdSceneUseCase.dispatchers = thirdSingleton.dispatchersProvider.get() as AppDispatchers
        SceneDetailsViewModel(value, firstSceneUseCase, secondSceneUseCase, thirdSceneUseCase)
      }
      5 -> {
        data as NameInputState
        NameInputState(value)
      }
      // Cases 6 and 7 are predicates: true when the device id equals value, e.g. value "a7"
      // matches a device whose id is "a7".
      6 -> (data as Device).id == value
      7 -> (data as Device).id == value
      // With a null value this also matches every device without a deviceSet, since deviceSet?.id
      // is then null and null == null is true.
      8 -> (data as Device).deviceSet?.id == value
      9 -> (data as Device).deviceSet?.id == value
      10 -> {
        // Cases 10 and 21 gather the same seven arguments and differ only in the view model they
        // build.
        val factory = data as DeviceSetDetailsViewModelFactory
        val viewModelGraph = factory.component
        val observeDevices = RetainedGraph.createDeviceUseCase(viewModelGraph.retained)
        val retained = viewModelGraph.retained
        val homeUseCase = RetainedGraph.createHomeUseCase(retained)
        val deviceSetUseCase = RetainedGraph.createDeviceSetUseCase(retained)
        val productUseCase = RetainedGraph.createProductUseCase(retained)
        val settingsUseCase = RetainedGraph.createSettingsUseCase(retained)
        val eventTracker = RetainedGraph.createEventTracker(retained)
        DeviceSetDetailsViewModel(value, observeDevices, homeUseCase, deviceSetUseCase, productUseCase, settingsUseCase, eventTracker)
      }
      11 -> {
        data as IconPickerState
        IconPickerState(value)
      }
      12 -> {
        // Cases 12, 13 and 22 hand value to the receiver through y1.u_2.d and return Unit; the
        // else branch does the same and then sets the Tab role.
        val receiver = data as SemanticsPropertyReceiver
        y1.u_2.d(receiver, value)
        Unit
      }
      13 -> {
        val receiver = data as SemanticsPropertyReceiver
        y1.u_2.d(receiver, value)
        Unit
      }
      // Cases 14 to 18 return whatever CorePreferencesImpl builds from value and the current set.
      14 -> CorePreferencesImpl.addConfirmedFingerprint(value, data as ConfirmedFingerprints)
      15 -> CorePreferencesImpl.addConfirmedHubToken(value, data as ConfirmedHubToken)
      16 -> CorePreferencesImpl.removeConfirmedFingerprint(value, data as ConfirmedFingerprints)
      17 -> CorePreferencesImpl.replaceConfirmedFingerprint(value, data as ConfirmedFingerprints)
      18 -> CorePreferencesImpl.removeConfirmedHubToken(value, data as ConfirmedHubToken)
      // value!! throws NullPointerException when value is null, so this branch needs a non-null
      // value.
      19 -> (data as ProductState).copy(productUrl = value!!)
      // Setting input also clears isLoading.
      20 -> (data as EstimateState).copy(input = value, isLoading = false)
      21 -> {
        val factory = data as GroupDetailsViewModelFactory
        val viewModelGraph = factory.component
        val observeDevices = RetainedGraph.createDeviceUseCase(viewModelGraph.retained)
        val retained = viewModelGraph.retained
        val homeUseCase = RetainedGraph.createHomeUseCase(retained)
        val deviceSetUseCase = RetainedGraph.createDeviceSetUseCase(retained)
        val productUseCase = RetainedGraph.createProductUseCase(retained)
        val settingsUseCase = RetainedGraph.createSettingsUseCase(retained)
        val eventTracker = RetainedGraph.createEventTracker(retained)
        GroupDetailsViewModel(value, observeDevices, homeUseCase, deviceSetUseCase, productUseCase, settingsUseCase, eventTracker)
      }
      22 -> {
        val receiver = data as SemanticsPropertyReceiver
        y1.u_2.d(receiver, value)
        Unit
      }
      23 -> {
        val scope = data as LazyListScope
        val content = PromotionItemContent(value, 13)
        // Wraps a PromotionItemContent for value in a tracked composable lambda and passes it with
        // the scope to t0.k.
        t0.k(scope, null, composableLambdaInstance(key = -1577991451, tracked = true, block = content), 3)
        Unit
      }
      // Cases 24 and 27 enable the state even when value is null.
      24 -> (data as PostalCodeState).copy(postalCode = value, isEnabled = true)
      // Here enabling follows value: null gives isEnabled false, any postal code gives true;
      // loading is cleared either way.
      25 -> (data as PostalCodeState).copy(postalCode = value, isEnabled = value != null, isLoading = false)
      // True for every pair whose Room id differs from value, e.g. value "r1" gives false for room
      // "r1" and true for room "r2".
      26 -> ((data as Pair<*, *>).first as Room).id != value
      27 -> (data as PostalCodeState).copy(postalCode = value, isEnabled = true)
      // The confirm button is enabled only when an energy zone is set, and its loading indicator
      // is turned off.
      28 -> (data as EnergyZoneScreenState).copy(energyZone = value, confirmButtonEnabled = value != null, showButtonLoading = false)
      else -> {
        val receiver = data as SemanticsPropertyReceiver
        y1.u_2.d(receiver, value)
        // Only this branch adds a role, marking the element as a tab after y1.u_2.d runs.
        receiver.role = Role.Tab
        Unit
      }
    }
  }
}
