/*
 * Acts as one shared state reducer: kind picks which state type the input is cast to and how value
 * and flag change it. An input or value of the wrong type for the chosen kind fails the cast and
 * throws.
 */
package app.hub.ui

import energy.ui.EnergyOnboardingState
import app.region.TermsState
import kotlin.jvm.internal.Ref
import com.selravik.system2.domain.model.home.energy.HomeExtra
import energy.ConsentState
import app.device.model.Adaptive
import scene.UserScene
import app.dashboard.sensor.GroupSelectionState
import app.dashboard.sensor.SelectableDeviceGroup
import app.lights.ColorPickerState

class SceneLambda(private val value: Any?, private val flag: Boolean, private val kind: Int) : (Any?) -> Any? {
    /**
     * Same fields with the flag first; callers may pass either order.
     */
    constructor(flag: Boolean, value: Any?, kind: Int) : this(value, flag, kind)
    
    override operator fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                val state = it as SceneState
                val scene = value as UserScene
                state.copy(sceneName = scene.name, endTrigger = scene.endTrigger, hasCoordinates = flag)
            }
            1 -> {
                val state = it as ColorPickerState
                val card = value as Adaptive
                state.copy(adaptiveProfile = card.withActive(flag))
            }
            2 -> {
                // The callback runs only when flag is true; either way the result is Unit rather
                // than a new state.
                if (flag) (value as () -> Unit)()
                Unit
            }
            3 -> {
                val it = it as EnergyOnboardingState
                val extra = value as HomeExtra
                // Only the entry whose identifier matches the extra changes its checked mark; the
                // others are kept as they are.
                it.copy(checkExtras = it.checkExtras.map { if (it.identifier == extra) it.copy(checked = flag) else it })
            }
            4 -> {
                val item2 = value as Ref.ObjectRef<*>
                // The country code is read from the ref's element at call time, so a value set
                // into the ref after creation is seen.
                val cc = item2.element as String
                (it as TermsState).copy(loading = true, countryCode = cc, energyAllowedRegion = flag)
            }
            5 -> {
                val consentState = it as ConsentState
                val state = value as Boolean?
                val consent = state == null
                consentState.copy(loading = false, showGetStarted = flag, showConsent = consent)
            }
            else -> {
                val state = it as GroupSelectionState
                val group = value as SelectableDeviceGroup
                // The grouping's ordinal picks which group list gets the expansion change: 0
                // returns the state unchanged, 1 updates room groups, 2 updates device-type
                // groups, and any other ordinal throws.
                val it = state.selectedGrouping.ordinal
                if (it == 0) {
                    state
                } else if (it == 1) {
                    state.copy(roomGroups = GroupSelectionState.updateGroupExpanded(state.roomGroups, group, flag))
                } else if (it == 2) {
                    state.copy(
                        deviceTypeGroups = GroupSelectionState.updateGroupExpanded(
                            state.deviceTypeGroups,
                            group,
                            flag
                        )
                    )
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
