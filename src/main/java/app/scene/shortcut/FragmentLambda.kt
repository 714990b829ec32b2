/*
 * Acts as a single zero-argument function object whose body is chosen by an integer kind, with the
 * receiver and captured value supplied at construction and cast inside invoke to whatever that
 * kind needs. Most kinds produce a view model provider factory: they read a lazily resolved store
 * owner, ask resolveVmFactory for its default factory, and otherwise return the receiver
 * fragment's default factory. Two kinds instead run side effects and return Unit: one passes an
 * event to a dispatcher's handler, and the other writes the current view state into a shared
 * reference that the holder reads after invoke returns.
 */
package app.scene.shortcut

import actions.ActionDispatcher
import actions.ActionEvent
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.selravik.system2.legacy_app.screens.dashboard.messagecenter.MessageCenterFragment
import com.selravik.system2.legacy_app.screens.dashboard.messagecenter.SelectRoomForDeviceFragment
import com.selravik.system2.legacy_app.screens.dashboard.rooms.EditRoomColorFragment
import com.selravik.system2.legacy_app.screens.dashboard.scenes.DashboardScenesLearningFragment
import com.selravik.system2.legacy_app.screens.dashboard.scenes.ScenesLearningFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.AccountSettingFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.DisableSuccessFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.dataandprivacy.DataPrivacyOptionsFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.dialog.ConfirmRemoveAccountDialog
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ControlAnywhereFragment
import com.selravik.system2.legacy_app.screens.scenes.wakeup.add.AddWakeUpDevicesFragment
import com.selravik.system2.legacy_app.screens.scenes.wakeup.add.WakeUpTimeFragment
import com.selravik.system2.legacy_app.screens.scenes.wakeup.details.WakeUpSceneDetailsFragment
import com.selravik.system2.legacy_app.screens.scenes.wakeup.edit.EditBrightnessFragment
import com.selravik.system2.legacy_app.screens.scenes.wakeup.introduction.WakeUpIntroductionFragment
import com.selravik.system2.legacy_app.screens.scenes.wakeup.lightcontroller.changecolorcontrol.DeviceLightColorWakeUpFragment
import com.selravik.system2.legacy_app.screens.scenes.wakeup.lightcontroller.lightlevelcontrol.BrightnessLevelWakeUpFragment
import com.selravik.system2.legacy_app.widgets.shortcutbutton.ShortcutButtonWidgetFragment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import viewstate.ViewState
import viewstate.ViewStateSource

/**
 * The three fields are fixed per instance; a mismatch between kind and the runtime types of
 * receiver or captured throws ClassCastException when invoke runs, not at construction.
 */
class FragmentLambda(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val captured: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    // Each kind is a separate body; the fragment kinds produce the view model factory,
    // preferring the owner's default factory over the fragment's own.
    override fun invoke(): Any? {
        // Each branch returns on its own path; a kind with no branch here, such as 8 or 11,
        // reaches the else branch and is handled as the ControlAnywhereFragment case.
        when (kind) {
            0 -> {
                // Reading value initializes the Lazy on first access, so the owner is resolved
                // only when a factory is requested, and later invokes get the same owner.
                val vm = (captured as Lazy<ViewModelStoreOwner>).value
                // A non-null owner factory returns early, so the fragment's factory below is only
                // the fallback; for example, an owner implementing
                // HasDefaultViewModelProviderFactory wins even though the fragment also has one.
                resolveVmFactory(vm)?.let { return it }
                // Reached only when the owner has no default factory; the receiver must be the
                // fragment type that matches this kind.
                return (receiver as ShortcutButtonWidgetFragment).defaultViewModelProviderFactory
            }
            1 -> {
                val vm = (captured as Lazy<ViewModelStoreOwner>).value
                resolveVmFactory(vm)?.let { return it }
                return (receiver as AddWakeUpDevicesFragment).defaultViewModelProviderFactory
            }
            2 -> {
                val vm = (captured as Lazy<ViewModelStoreOwner>).value
                resolveVmFactory(vm)?.let { return it }
                return (receiver as WakeUpTimeFragment).defaultViewModelProviderFactory
            }
            3 -> {
                val vm = (captured as Lazy<ViewModelStoreOwner>).value
                resolveVmFactory(vm)?.let { return it }
                return (receiver as MessageCenterFragment).defaultViewModelProviderFactory
            }
            4 -> {
                val vm = (captured as Lazy<ViewModelStoreOwner>).value
                resolveVmFactory(vm)?.let { return it }
                return (receiver as SelectRoomForDeviceFragment).defaultViewModelProviderFactory
            }
            5 -> {
                val vm = (captured as Lazy<ViewModelStoreOwner>).value
                resolveVmFactory(vm)?.let { return it }
                return (receiver as WakeUpSceneDetailsFragment).defaultViewModelProviderFactory
            }
            6 -> {
                val vm = (captured as Lazy<ViewModelStoreOwner>).value
                resolveVmFactory(vm)?.let { return it }
                return (receiver as EditBrightnessFragment).defaultViewModelProviderFactory
            }
            7 -> {
                val vm = (captured as Lazy<ViewModelStoreOwner>).value
                resolveVmFactory(vm)?.let { return it }
                return (receiver as WakeUpIntroductionFragment).defaultViewModelProviderFactory
            }
            9 -> {
                val vm = (captured as Lazy<ViewModelStoreOwner>).value
                resolveVmFactory(vm)?.let { return it }
                return (receiver as EditRoomColorFragment).defaultViewModelProviderFactory
            }
            10 -> {
                val vm = (captured as Lazy<ViewModelStoreOwner>).value
                resolveVmFactory(vm)?.let { return it }
                return (receiver as DeviceLightColorWakeUpFragment).defaultViewModelProviderFactory
            }
            // Kind 12 hands the captured event to the dispatcher's handler within this call and
            // returns Unit instead of a factory.
            12 -> {
                (receiver as ActionDispatcher).handler.invoke(captured as ActionEvent)
                return Unit
            }
            // Kind 13 replaces the shared ObjectRef element with the source's current state, so
            // anyone holding the same ObjectRef sees the new value once invoke returns.
            13 -> {
                (receiver as Ref.ObjectRef<ViewState>).element = (captured as ViewStateSource).current()
                return Unit
            }
            14 -> {
                val vm = (captured as Lazy<ViewModelStoreOwner>).value
                resolveVmFactory(vm)?.let { return it }
                return (receiver as DashboardScenesLearningFragment).defaultViewModelProviderFactory
            }
            15 -> {
                val vm = (captured as Lazy<ViewModelStoreOwner>).value
                resolveVmFactory(vm)?.let { return it }
                return (receiver as ScenesLearningFragment).defaultViewModelProviderFactory
            }
            17 -> {
                val vm = (captured as Lazy<ViewModelStoreOwner>).value
                resolveVmFactory(vm)?.let { return it }
                return (receiver as BrightnessLevelWakeUpFragment).defaultViewModelProviderFactory
            }
            19 -> {
                val vm = (captured as Lazy<ViewModelStoreOwner>).value
                resolveVmFactory(vm)?.let { return it }
                return (receiver as AccountSettingFragment).defaultViewModelProviderFactory
            }
            20 -> {
                val vm = (captured as Lazy<ViewModelStoreOwner>).value
                resolveVmFactory(vm)?.let { return it }
                return (receiver as DisableSuccessFragment).defaultViewModelProviderFactory
            }
            21 -> {
                val vm = (captured as Lazy<ViewModelStoreOwner>).value
                resolveVmFactory(vm)?.let { return it }
                return (receiver as DataPrivacyOptionsFragment).defaultViewModelProviderFactory
            }
            23 -> {
                val vm = (captured as Lazy<ViewModelStoreOwner>).value
                resolveVmFactory(vm)?.let { return it }
                return (receiver as ConfirmRemoveAccountDialog).defaultViewModelProviderFactory
            }
            else -> {
                // This catch-all covers every kind without its own branch, including negatives and
                // values of 24 and above, and casts all of them to ControlAnywhereFragment.
                val vm = (captured as Lazy<ViewModelStoreOwner>).value
                resolveVmFactory(vm)?.let { return it }
                return (receiver as ControlAnywhereFragment).defaultViewModelProviderFactory
            }
        }
    }

    /**
     * Holds the single helper that every factory-producing kind calls before falling back to its
     * fragment.
     */
    companion object {

        // The owner's own default factory, or null when it has none.
        private fun resolveVmFactory(lazyVm: ViewModelStoreOwner): Any? {
            when (lazyVm) {
                is HasDefaultViewModelProviderFactory -> {
                    // The factory is returned as Any? so invoke can pass it back unchanged as its
                    // Any? result.
                    val factory = lazyVm.defaultViewModelProviderFactory
                    return factory
                }
                else -> return null
            }
        }
    }
}
