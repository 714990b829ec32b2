/*
 * Routes many unrelated callbacks through one Function1, where caseIndex is fixed at construction
 * and picks the body that invoke runs. In each body, captured holds that body's receiver or value
 * and p1 is the argument supplied at call time. Some bodies are state reducers that return a
 * copied state, others drive navigation, analytics, coroutines or views and return Unit, and the
 * last answers a Boolean match test. Every body casts captured and p1 to its own expected types,
 * so callers must pair each index with matching objects or a ClassCastException follows. Case 19
 * creates an instance with index 20 to act as its reducer, so those two indices belong together.
 */
package app.callbacks

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.analytics.ext.param
import app.logging.Log2
import app.util.launchInViewModelScope
import app.util.requireNavController
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.settings.AccountSettingFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.OpenSourceLicensesFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.dialog.ConfirmRemoveAccountDialog
import com.selravik.system2.legacy_app.screens.dashboard.settings.dialog.ConfirmRemoveIntegrationDialog
import com.selravik.system2.legacy_core.model.ResourceStatus
import com.selravik.system2.legacy_core.network.model.HubConfig
import com.selravik.system2.legacy_core.utils.Audience
import com.selravik.system2.screen.energy.details.TortaTixModels
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Dispatch lambda: one class whose caseIndex selects the body to run.
 */
class DispatchLambda(@JvmField val captured: Any?, @JvmField val caseIndex: Int) : Function1<Any?, Any?> {

    /**
     * invoke is a single dispatch on caseIndex in which every branch returns its own value; result
     * only holds the Unit for the branches that assign it before returning.
     */
    override operator fun invoke(p1: Any?): Any? {
        var result: Any? = null
        when (caseIndex) {
            0 -> {
                // Reducer: returns a copy of the home State with energyConsent replaced by the
                // captured nullable Boolean.
                return ((p1 as app.home5.State).copy(
                    energyConsent = captured as Boolean?
                ) as Any?)
            }
            1 -> {
                // The branches test Home and Sandbox by equality and GoToDashboard by type, and
                // any other start event throws NoWhenBranchMatchedException.
                val event = p1 as app.start.StartActivityEvent
                val activity = captured as com.selravik.system2.start.StartActivity
                if (event == app.start.StartTarget.Home) {
                    // The start activity is finished right after starting the intro screen.
                    activity.startActivity(android.content.Intent(activity, com.selravik.system2.legacy_app.screens.intro.IntroActivity::class.java))
                    activity.finish()
                } else if (event is app.start.GoToDashboard) {
                    val goToDashboard = event
                    // The deviceId and pairing-code extras and the intent data string are each
                    // null when the launch intent does not carry them, and they are passed on that
                    // way.
                    val deviceId = activity.intent.extras?.getString("deviceId")
                    val message = activity.intent.extras?.getString("com.google.android.gms.home.matter.EXTRA_MANUAL_PAIRING_CODE")
                    val intentData = activity.intent.dataString
                    val appWidgetId = goToDashboard.appWidgetId
                    // The second parameter keeps its default value
                    val createIntent = app.dashboard2.DashboardIntentFactory.createIntent(activity, dataString = intentData, deviceId = deviceId, appWidgetId = appWidgetId, pairingCode = message)
                    // With a widget id, the id is also returned as an Int extra under appWidgetId
                    // with result code -1, which is Activity.RESULT_OK.
                    if (appWidgetId != null) {
                        activity.startActivity(createIntent)
                        val resultIntent = android.content.Intent()
                        resultIntent.putExtra("appWidgetId", appWidgetId.toInt())
                        activity.setResult(-1, resultIntent)
                    } else {
                        activity.startActivity(createIntent)
                    }
                    // Both dashboard paths finish the start activity after launching the dashboard
                    // intent.
                    activity.finish()
                } else if (event == app.start.StartTarget.Sandbox) {
                    val sandboxClassName = "com.selravik.system2.sandbox.SandboxActivity"
                    // The sandbox class is looked up by name at run time, so Class.forName throws
                    // ClassNotFoundException if it is absent; unlike the other branches, this one
                    // leaves the start activity open.
                    val clazz = Class.forName(sandboxClassName)
                    activity.startActivity(android.content.Intent(activity, clazz))
                } else {
                    throw NoWhenBranchMatchedException()
                }
                result = Unit
                return result
            }
            2 -> {
                val action = p1 as app.wakeup.time.WakeUpTimeEvent
                val frag = captured as com.selravik.system2.legacy_app.screens.scenes.wakeup.add.WakeUpTimeFragment
                // Back and Close both navigate up, but they reach the controller differently: Back
                // goes through the fragment's navigation value and Close through
                // requireNavController. Next navigates to a fixed destination, Idle does nothing,
                // and any other event throws.
                if (action == app.wakeup.time.WakeUpTimeEvents.Back) {
                    (frag.navigation.value as NavController).navigateUp()
                } else if (action == app.wakeup.time.WakeUpTimeEvents.Next) {
                    (frag.navigation.value as NavController).navigate(2131428413, null, null, null)
                } else if (action == app.wakeup.time.WakeUpTimeEvents.Close) {
                    frag.requireNavController().navigateUp()
                } else if (action == app.wakeup.time.WakeUpTimeEvents.Idle) {
                } else {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            3 -> {
                // Records the notification permission answer, then reloads the view model state
                // whether or not analytics is available.
                val allow = p1 as Boolean
                val vmHomeAnimatedContentHost = captured as app.dashboard.messagecenter.DeviceSetupViewModel
                val tracker = vmHomeAnimatedContentHost.analyticsTracker as app.analytics.tracking.AnalyticsTracker
                if (tracker.firebaseAnalytics != null) {
                    Log2.d("logSendNotificationsPermission, allow: $allow")
                    // The analytics value is copied into a local so that the null check covers the
                    // logEvent call.
                    val analytics = tracker.firebaseAnalytics
                    if (analytics != null) {
                        // One parameter set is built for the debug log line and a second, equal
                        // set is built for the event, each holding allow.
                        val logParams = app.analytics.params.EventParameters()
                        logParams.param("allow", allow)
                        Log2.d("Log Analytics Event: allow_notifications, ${logParams.bundle}")
                        val eventParams = app.analytics.params.EventParameters()
                        eventParams.param("allow", allow)
                        analytics.logEvent("allow_notifications", eventParams.bundle)
                    }
                }
                vmHomeAnimatedContentHost.reloadState()
                return Unit
            }
            4 -> {
                val room = p1 as RoomDTO
                val flow = (captured as app.rooms.ui.RoomListViewModel)._uiState
                // Compare-and-set loop: it rereads the flow and retries until the copy with the
                // new selectedRoom replaces the exact value it was built from, so an update made
                // between the read and the write is not lost.
                while (true) {
                    val prev = flow.value
                    if (flow.compareAndSet(prev, (prev as app.rooms.state.SelectRoomForDeviceUiState).copy(selectedRoom = room))) {
                        break
                    }
                }
                return Unit
            }
            5 -> {
                val navComplete = p1 as app.wakeup.WakeUpDetailEvent
                // Only Finish is accepted, so any other detail event throws before the host
                // activity is finished.
                if (navComplete == app.wakeup.WakeUpDetailEvent.Finish) {
                } else {
                    throw NoWhenBranchMatchedException()
                }
                (captured as app.onboarding.ui.devices.HostActivity).finish()
                return Unit
            }
            6 -> {
                val hubId = p1 as Long
                val vm = (captured as app.devices.selection.HubSelectionHandler).viewModel
                // The hub id goes into the wake-up state first, and then SetDeviceOnJob runs in
                // viewModelScope, which cancels it when the view model is cleared.
                vm.updateState(app.wakeup.state.WakeUpStateUpdate(hubId, 1))
                vm.viewModelScope.launch(block = app.wakeup.detail.SetDeviceOnJob(vm, null))
                return Unit
            }
            7 -> {
                val v = p1 as scene.DataState
                // Only wake-up scenes are rewritten from the view model state; user, open-close
                // sensor and water-leak sensor scenes come back as they are, and any other subtype
                // throws.
                if (v is scene.WakeupScene) {
                    val ws = v
                    val vm = (captured as app.wakeup.detail.WakeUpDetailViewModel)
                    // Days come from weekdaysWakeUp, and the fade is read as seconds, e.g. 30 becomes a
                    // 30-second duration.
                    val day = (vm.getState() as ikea.wakeup.state.WakeUpDetailUiState).weekdaysWakeUp
                    return (ws.copy(
                        days = day,
                        duration = (vm.getState() as ikea.wakeup.state.WakeUpDetailUiState).startLevel.toDuration(DurationUnit.SECONDS)
                    )) as Any?
                } else if ((v is scene.UserScene) || (v is scene.OpenAndCloseSensorScene) || (v is scene.WaterLeakSensorScene)) {
                    return (v) as Any?
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            8 -> {
                val room = p1 as app.icons.RoomIcon
                val ctx = captured as com.selravik.system2.legacy_app.screens.dashboard.rooms.CreateEditRoomActivity
                val vmLocal = ctx.createRoomViewModel
                (vmLocal as app.dashboard2.DashboardToolbarViewModel).setBadgeIconRes(room.iconRes)
                return Unit
            }
            9 -> {
                val nav = p1 as androidx.navigation.NavDirections
                app.observer.AnimatedContentHost.navigate(captured as com.selravik.system2.legacy_app.screens.dashboard.rooms.RoomFragment, nav, null)
                return Unit
            }
            10 -> {
                val tvPrice = p1 as com.google.android.material.textview.MaterialTextView
                // Shows the captured styled price text in the text view supplied at call time.
                tvPrice.setText(captured as android.text.SpannableString)
                result = Unit
                return result
            }
            11 -> {
                val viewModel = p1 as app.di.SceneEditorViewModelSource
                val stepsBundle = (captured as androidx.navigation.NavBackStackEntry).arguments
                // show_steps is read as a string argument and defaults to true when the bundle or
                // the key is missing. Only a case-insensitive "true" gives true, so "TRUE" is true
                // while "yes" is false.
                val showSteps = stepsBundle?.getString("show_steps")?.toBoolean() ?: true
                val components = viewModel.components
                val singletonComponent = components.singletonComponent
                val viewModelComponent = components.viewModelComponent
                // Factory: takes the repositories and the tracker from singleton providers and
                // creates the use cases through the view-model component.
                return energy.poa.PoaViewModel(
                    showSteps,
                    singletonComponent.homeRepositoryProvider.get(),
                    viewModelComponent.consentUseCase(),
                    singletonComponent.energyRepositoryProvider.get(),
                    viewModelComponent.priceUseCase(),
                    viewModelComponent.usageUseCase(),
                    singletonComponent.analyticsTrackerProvider.get()
                )
            }
            12 -> {
                val ui = p1 as energy.poa.PoaUiState
                val vm = (captured as energy.poa.PoaViewModel)
                val comp = vm.comparison
                // Reducer: copies the UI state with showSteps taken from the view model's
                // comparison value.
                return (ui.copy(showSteps = comp)) as Any?
            }
            13 -> {
                val t = p1 as Throwable?
                val mgr = (captured as app.config.DeviceSyncManager)
                // The throwable is not read, so started is cleared the same way whether it is null
                // or not.
                mgr.started = false
                return Unit
            }
            14 -> {
                val room = p1 as RoomDTO
                val viewModel = captured as app.state.ChannelStateViewModel<*, *>
                val uuid = room.id
                // Only the room's id is passed to the room selection.
                viewModel.selectRoom(uuid)
                return Unit
            }
            15 -> {
                val room = p1 as RoomDTO
                val viewModel = (captured as app.rooms.state.MoveDevicesRoomUpdater)
                val uuid = room.id
                viewModel.selectRoom(uuid)
                return Unit
            }
            16 -> {
                val dto = p1 as RoomDTO
                val id = dto.id
                val vm = captured as app.rooms.ui.RoomDetailViewModel2
                // The work object is built from the view model and room id and handed to
                // launchInViewModelScope, so invoke itself performs no assignment.
                val work = app.rooms.ui.AssignDeviceCoroutine(vm, id, null)
                vm.launchInViewModelScope(block = work)
                return Unit
            }
            17 -> {
                @Suppress("UNCHECKED_CAST")
                val onRoom = p1 as Function1<Any?, Any?>
                val viewModel = captured as app.roomdevices.RoomWithDevices
                // state.value is read once, at invoke time, and its room is passed to the supplied
                // callback.
                onRoom.invoke((viewModel.state.value as app.roomdevices.RoomDevicesUiState).room)
                return Unit
            }
            18 -> {
                val room = p1 as RoomDTO
                val id = room.id
                val vm = captured as app.rooms.ui.DevicesViewModel
                // MoveDevicesCoroutine takes null first, then the view model and the id, which is
                // a different order from AssignDeviceCoroutine.
                val work = app.rooms.ui.MoveDevicesCoroutine(null, vm, id)
                vm.launchInViewModelScope(block = work)
                return Unit
            }
            19 -> {
                val which = p1 as Int
                // Maps a tab index to a tab: 0 gives Prices and 1 gives Usage, while any other
                // value, such as 2 or -1, throws IllegalStateException with the index in the
                // message.
                val selected = when (which) {
                    0 -> TortaTixModels.Tab.Prices
                    1 -> TortaTixModels.Tab.Usage
                    else -> throw IllegalStateException("Tab not specified $which")
                }
                val it = captured as tortatix.TortaTixViewModel
                // The update is another DispatchLambda with index 20 that carries the chosen tab.
                it.updateState(DispatchLambda(selected, 20))
                return Unit
            }
            20 -> {
                val selectedTab = captured as TortaTixModels.Tab
                // Builds a fresh state from the captured tab alone and ignores p1, which is the
                // previous state.
                return tortatix.TortaTixState(selectedTab)
            }
            21 -> {
                val error = p1 as app.repository.SaveUiState
                // Reducer: a failed Result sets isShowError true and isSaved false, and a
                // successful Result does the reverse.
                val isFailure = (captured as Result<*>).isFailure
                return error.copy(isShowError = isFailure, isSaved = !isFailure) as Any?
            }
            22 -> {
                val user = p1 as com.selravik.system2.data.model.dto.home.UserDTO?
                if (user != null) {
                    // A null user changes nothing. For any audience other than GLOBAL the fragment
                    // navigates up, and the email is still written into the view afterwards.
                    val isGlobal = user.audience == Audience.GLOBAL.value
                    val frag = captured as AccountSettingFragment
                    if (!isGlobal) {
                        (frag.deferredBinding as NavController).navigateUp()
                    }
                    // binding!! throws NullPointerException if the view binding is null when the
                    // user arrives.
                    val b = frag.binding!!
                    val tv = b.emailText as com.google.android.material.textview.MaterialTextView
                    tv.setText(user.email)
                }
                return Unit
            }
            23 -> {
                val topInset = p1 as Int
                val topPadding = topInset
                // Only the top padding is replaced, so an inset of 48 gives a top padding of 48
                // with the left, right and bottom paddings kept.
                val b = (captured as OpenSourceLicensesFragment).binding!!
                val layout = b.rootView as androidx.appcompat.widget.LinearLayoutCompat
                layout.setPadding(layout.paddingLeft, topPadding, layout.paddingRight, layout.paddingBottom)
                return Unit
            }
            24 -> {
                val vm = captured as app.home5.HomeViewModel
                // The welcome reducer is applied only when sign-in was launched, but the pause
                // result is returned in both cases.
                if ((vm.getState() as app.home5.State).signInLaunched) {
                    vm.updateState(app.welcome.reducers.WelcomeStateReducer(16))
                }
                return app.welcome.PauseEffectResult()
            }
            25 -> {
                val sb = p1 as app.ui.list.ListScope
                // Adds four items in order: title, subtitle, illustration, and then a composable
                // that renders the captured dialog host, which may be null.
                sb.item(content = app.welcome.WelcomeComposables.titleItem)
                sb.item(content = app.welcome.WelcomeComposables.subtitleItem)
                sb.item(content = app.welcome.WelcomeComposables.illustrationItem)
                val hostCb = app.home5.OnboardingRenderer(captured as app.welcome.SettingsDialogHost?, 4)
                val composable = composableLambdaInstance(-1113855081, true, hostCb)
                val finalSb = sb
                finalSb.item(content = composable)
                return Unit
            }
            26 -> {
                val st = p1 as app.home5.State
                // Reducer: hides the member-policy and cancel dialogs, shows the analytics
                // consent, and stores the captured pending event, which may be null.
                return st.copy(
                    showMemberPolicy = false,
                    showCancelDialog = false,
                    showAnalyticsConsent = true,
                    pendingEvent = captured as app.welcome.PendingEvent?
                ) as Any?
            }
            27 -> {
                val status = p1 as ResourceStatus<*>
                val frag = captured as ConfirmRemoveAccountDialog
                // Status updates are ignored while the dialog is closing. Success navigates to the
                // disable-success screen with a message, and any other status resets the button
                // text and hides and stops the animation.
                if (!frag.isClosing) {
                    if (status is ResourceStatus.Success) {
                        val successMessage = frag.getString(2132017943)
                        (frag.navController.value as NavController).navigate(app.integration.ToDisableSuccess(successMessage))
                    } else {
                        val b = frag.binding!!
                        val button = b.button as MaterialButton
                        val txt = frag.getString(2132020140)
                        button.setText(txt)
                        app.ui2.ViewUtils.hide(frag.binding!!.rootView as LottieAnimationView)
                        val b2 = frag.binding!!
                        val animationView = b2.rootView as LottieAnimationView
                        animationView.cancelAnimation()
                    }
                }
                result = Unit
                return result
            }
            28 -> {
                val data = p1 as android.content.Intent
                val frag = captured as ConfirmRemoveIntegrationDialog
                // runCatching catches any throwable from startActivity, such as
                // ActivityNotFoundException; success dismisses the dialog and failure shows the
                // error instead.
                runCatching { frag.startActivity(data) }
                    .onSuccess { frag.dismiss() }
                    .onFailure { frag.showError(true) }
                return Unit
            }
            else -> {
                // Default branch, taken for any index other than 0 through 28: it checks whether a
                // discovered mDNS service belongs to the captured hub.
                val info = p1 as android.net.nsd.NsdServiceInfo?
                val attributes: Map<String, String> = info?.attributes?.mapValues { entry ->
                    String(entry.value ?: ByteArray(0), Charsets.UTF_8)
                } ?: emptyMap()
                val hostname = attributes["hostname"]
                // The address is resolved only when info is not null, and a missing address is
                // logged with the host address if one is known.
                val address = if (info != null) app.network.NsdInfoUtils.resolveAddress(info) else null
                val addressExists = (address != null)
                if (!addressExists) {
                    Log2.d("Received invalid address from mDNS scanning. ${info?.host?.hostAddress ?: ""}")
                }
                // True only when the hostname attribute equals the hub's name and an address was
                // resolved, so a matching hostname with no address still gives false.
                val computed = ((hostname == (captured as HubConfig).name) && addressExists)
                return (computed) as Any?
            }
        }
    }
}
