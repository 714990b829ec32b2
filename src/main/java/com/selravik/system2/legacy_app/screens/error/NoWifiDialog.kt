/*
 * Shows Compose content inside a ShakeDialog whose behavior cannot be dragged, backed by a
 * HubConnectionViewModel that is created lazily. onCreateDialog builds the dialog and onCreateView
 * supplies the ComposeView that fills it. onViewCreated positions the window and starts collecting
 * the view model's isWifiOn and hubStatusState flows into PromotionModel and ValueMap handlers.
 * onResume reads isWifiOn once and dismisses the dialog when it is true.
 */
package com.selravik.system2.legacy_app.screens.error

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import connection.ContentLambda
import app.connection.HubConnectionViewModel
import app.connection.NoWifiAccessor
import connection.PromotionModel
import connection.ValueMap
import app.devices.onboarding.ShakeDialog
import app.observer.AnimatedContentHost
import app.screen.state.ScreenAction
import app.ui.compose5.createLazy
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.dashboard.asContent
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.ui.compose5.viewModelLazy

class NoWifiDialog : Hilt_NoWifiDialog() {

    private val lazyValue = createLazy(ScreenAction(this, 4))

    /**
     * The view model is created on the first read of viewModel, with the three NoWifiAccessor
     * instances as its providers; onResume and onViewCreated both reach it through that getter.
     */
    private val viewModelDelegate = viewModelLazy(
        HubConnectionViewModel::class,
        NoWifiAccessor(this, 0),
        NoWifiAccessor(this, 2),
        NoWifiAccessor(this, 1),
    )

    val viewModel: HubConnectionViewModel
        get() = viewModelDelegate.value as HubConnectionViewModel

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val result = ComposeView(
            requireContext(),
        )
        // With this strategy the composition is disposed when the view tree's lifecycle owner is
        // destroyed, which for a fragment is its view lifecycle, not merely when the ComposeView
        // is detached from the window.
        result.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        val functionComposable = ContentLambda(this, 1)
        result.setContent(
            composableLambdaInstance(
                223984940,
                true,
                functionComposable,
            ).asContent(),
        )
        return result
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val dialog = ShakeDialog(
            context,
            2132082985,
            5,
        )
        // With dragging turned off, a drag gesture cannot move the sheet or close it.
        dialog.behavior.setDraggable(false)
        dialog.behavior.setState(3)
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Wi-Fi may have come back while the dialog was paused, so the state is read again on
        // every resume. When it is already on, dismiss() runs right away. The cast throws if isWifiOn
        // ever holds null.
        val isWifiOn = viewModel.isWifiOn.value as Boolean
        if (isWifiOn) {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val window = getDialog()
        // getDialog() and getWindow() can each return null, so gravity is applied only when both
        // exist.
        if (window != null) {
            val window2 = window.getWindow()
            if (window2 != null) {
                window2.setGravity(81)
            }
        }
        // collectFlow is bound to this fragment and passes each isWifiOn value to PromotionModel,
        // and each hubStatusState value to ValueMap in the call below.
        AnimatedContentHost.collectFlow(
            this,
            viewModel.isWifiOn,
            PromotionModel(this, null),
        )
        AnimatedContentHost.collectFlow(
            this,
            viewModel.hubStatusState,
            ValueMap(this, null),
        )
    }
}
