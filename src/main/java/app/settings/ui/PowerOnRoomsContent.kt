/*
 * Renders the power-on rooms settings screen from a holder of PowerOnRoomsSettingsUiState.
 * PowerOnRoomsSheet builds a shape and a container colour, then hands E0.f0_2.a a sheet content
 * lambda and a screen content lambda that share the same ModalBottomSheetState and state holder.
 * PowerOnRoomsContent picks one of four owner render methods from the current state and passes it
 * callbacks bound to the controller, the owner, or the coroutine scope and sheet state. Each
 * callback is taken from H() and only rebuilt and stored with d0 when h returns true for what it
 * captures or H() returns the empty marker.
 */
package app.settings.ui

import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.PowerOnRoomsSettingsFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.PowerOnRoomsSettingsUiState
import selectionhandlers.SelectionChangeCallback
import sheetcontent.PowerOnSheetContent
import sheets.SheetSelectionHandler
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState

/**
 * hubId is the ModalBottomSheetState and stateHolder the CoroutineScope; both reach
 * SheetSelectionHandler, and hubId also goes to renderCookiePolicy.
 */
internal class PowerOnRoomsContent(
    private val owner: PowerOnRoomsSettingsFragment,
    private val controller: PowerOnRoomsCallbacks,
    private val stateHolder: CoroutineScope,
    private val hubId: ModalBottomSheetState,
    private val uiState: K0.Y_2<PowerOnRoomsSettingsUiState>,
) : Function2<K0.l_2, Int, Unit> {

    override fun invoke(composer: K0.l_2, changed: Int) {
        // When the low two bits of changed equal 2 and z() returns true, only L() runs and nothing
        // is rendered; for example changed = 6 gives 6 and 3 = 2.
        if ((changed and 3) == 2 && (composer as K0.p_2).z()) {
            composer.L()
        } else {
            // Branch order sets priority: a non-null learnMore wins even if roomModels is empty or
            // a selection exists; next an empty room list shows the back top bar, then a selection
            // shows the privacy statement, and otherwise the cookie policy is shown.
            val state = uiState.value.learnMore
            // Marker the composer returns for a slot that holds no remembered value yet
            val empty = K0.k_2.a
            if (state != null) {
                val composerImpl = composer as K0.p_2
                composerImpl.R(-384793723)
                val detail = uiState.value.learnMore!!
                composerImpl.R(-384792204)
                val controllerChanged = composerImpl.h(controller)
                var onDismiss = composerImpl.H()
                // While h(controller) returns false and a value is stored, the PowerOnRoomsAction
                // from H() is reused, so renderLearnMoreSection gets the same callback instance on
                // every pass.
                if (controllerChanged || onDismiss === empty) {
                    onDismiss = PowerOnRoomsAction(controller, 1)
                    composerImpl.d0(onDismiss)
                }
                composerImpl.r(false)
                owner.renderLearnMoreSection(detail, onDismiss as PowerOnRoomsAction, composerImpl, 0)
                composerImpl.r(false)
            } else if (uiState.value.roomModels.isEmpty()) {
                val composerImpl = composer as K0.p_2
                composerImpl.R(-384786906)
                composerImpl.R(-384786162)
                // The back callback captures owner rather than controller, so its check is on
                // owner.
                val ownerChanged = composerImpl.h(owner)
                var onBack = composerImpl.H()
                if (ownerChanged || onBack === empty) {
                    onBack = PowerOnRoomsFragmentAction(owner, 2)
                    composerImpl.d0(onBack)
                }
                composerImpl.r(false)
                owner.renderBackTopBar(onBack as PowerOnRoomsFragmentAction, composerImpl, 0)
                composerImpl.r(false)
            } else {
                val selection = uiState.value.selection
                if (selection != null) {
                    val composerImpl = composer as K0.p_2
                    composerImpl.R(956721239)
                    composerImpl.R(-384751004)
                    val dismissChanged = composerImpl.h(controller)
                    var dismiss = composerImpl.H()
                    if (dismissChanged || dismiss === empty) {
                        dismiss = PowerOnRoomsAction(controller, 2)
                        composerImpl.d0(dismiss)
                    }
                    composerImpl.r(false)
                    composerImpl.R(-384746413)
                    // Uses or instead of || so h runs for both stateHolder and hubId on every
                    // pass, whatever the first call returns; a change in either rebuilds the
                    // handler.
                    val hubChanged = composerImpl.h(stateHolder) or composerImpl.h(hubId)
                    var hub = composerImpl.H()
                    if (hubChanged || hub === empty) {
                        hub = SheetSelectionHandler(10, stateHolder, hubId)
                        composerImpl.d0(hub)
                    }
                    composerImpl.r(false)
                    // The confirm, cancel and toggle callbacks repeat the same check on
                    // controller, so a new controller rebuilds them together with dismiss.
                    composerImpl.R(-384776956)
                    val confirmChanged = composerImpl.h(controller)
                    var onConfirm = composerImpl.H()
                    if (confirmChanged || onConfirm === empty) {
                        onConfirm = PowerOnRoomsAction(controller, 3)
                        composerImpl.d0(onConfirm)
                    }
                    composerImpl.r(false)
                    composerImpl.R(-384757349)
                    val cancelChanged = composerImpl.h(controller)
                    var cancel = composerImpl.H()
                    if (cancelChanged || cancel === empty) {
                        cancel = PowerOnRoomsInput(controller, 0)
                        composerImpl.d0(cancel)
                    }
                    composerImpl.r(false)
                    composerImpl.R(-384771811)
                    val toggleChanged = composerImpl.h(controller)
                    var toggle = composerImpl.H()
                    if (toggleChanged || toggle === empty) {
                        toggle = SelectionChangeCallback(controller, 2)
                        composerImpl.d0(toggle)
                    }
                    composerImpl.r(false)
                    // Each remembered value is cast back to the type that was stored for it, since
                    // H() gives an untyped value.
                    owner.renderPrivacyStatement(
                        selection,
                        dismiss as PowerOnRoomsAction,
                        hub as SheetSelectionHandler,
                        onConfirm as PowerOnRoomsAction,
                        cancel as PowerOnRoomsInput,
                        toggle as SelectionChangeCallback,
                        composerImpl,
                        0
                    )
                    composerImpl.r(false)
                } else {
                    val composerImpl = composer as K0.p_2
                    composerImpl.R(-384739564)
                    // Passes the whole current state to renderCookiePolicy, not a single field of
                    // it.
                    val model = uiState.value
                    composerImpl.R(-384734074)
                    val firstChanged = composerImpl.h(controller)
                    // Both callbacks here are PowerOnRoomsInput on the same controller and differ
                    // only in the second argument, 1 or 2.
                    var learnMore_1 = composerImpl.H()
                    if (firstChanged || learnMore_1 === empty) {
                        learnMore_1 = PowerOnRoomsInput(controller, 1)
                        composerImpl.d0(learnMore_1)
                    }
                    composerImpl.r(false)
                    composerImpl.R(-384727222)
                    val secondChanged = composerImpl.h(controller)
                    var learnMore_2 = composerImpl.H()
                    if (secondChanged || learnMore_2 === empty) {
                        learnMore_2 = PowerOnRoomsInput(controller, 2)
                        composerImpl.d0(learnMore_2)
                    }
                    composerImpl.r(false)
                    owner.renderCookiePolicy(
                        model,
                        hubId,
                        learnMore_1 as PowerOnRoomsInput,
                        learnMore_2 as PowerOnRoomsInput,
                        composerImpl,
                        64
                    )
                    composerImpl.r(false)
                }
            }
        }
    }
}

/**
 * Same five values as PowerOnRoomsContent in a different order; it forwards them all to the
 * content lambdas it creates.
 */
internal class PowerOnRoomsSheet(
    private val hubId: ModalBottomSheetState,
    private val owner: PowerOnRoomsSettingsFragment,
    private val controller: PowerOnRoomsCallbacks,
    private val uiState: K0.Y_2<PowerOnRoomsSettingsUiState>,
    private val stateHolder: CoroutineScope,
) : Function2<K0.l_2, Int, Unit> {

    override fun invoke(composer: K0.l_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as K0.p_2).z()) {
            composer.L()
        } else {
            // The first two shape arguments read the same dimension value and the last two are 0,
            // so only two of the four values come from resources.
            val corner = P5.z0_2.c(composer, 2131166124)
            val corner1 = P5.z0_2.c(composer, 2131166124)
            val square = 0f
            val shape = A0.e.b(corner, corner1, square, square)
            val containerColor = P5.x0_2.c(composer, 2131099813)
            val modifier = Modifier
            // The sheet content gets the same hubId and uiState as the screen content below, so
            // both read one sheet state and one UI state.
            val sheetContent = composableLambda(composer, -1833454986, true, PowerOnSheetContent(owner, hubId, controller, uiState, 7))
            // Besides the two lambdas, only the sheet state, shape and container colour come from
            // this class; the remaining arguments are constants.
            E0.f0_2.a(
                sheetContent,
                modifier,
                hubId,
                false,
                shape,
                0.0f,
                0L,
                0L,
                containerColor,
                composableLambda(composer, 981671343, true, PowerOnRoomsContent(owner, controller, stateHolder, hubId, uiState)),
                composer,
                805306934,
                232
            )
        }
    }
}
