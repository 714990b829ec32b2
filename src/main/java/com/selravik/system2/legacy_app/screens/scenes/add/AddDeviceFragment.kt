/*
 * Shows the device-selection wizard for a scene. ScreenContent reads the DeviceSelectionViewModel
 * and remembers three DeviceFragmentAction callbacks (indices 1 to 3). It passes them with the
 * model to WizardScreen2. The toolbar model is reset to defaults on resume and its subtitle hidden
 * on pause. The selection model is scoped to an owner resolved lazily through FragmentStateLambda
 * index 3.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.selravik.system2.legacy_app.screens.scenes.add

import app.dashboard.ui.DeviceFragmentAction
import app.dashboard.ui.FragmentStateLambda
import app.ui.compose5.createLazy
import app.ui.compose5.LazyFactory
import app.ui2.WizardScreen2
import androidx.compose.runtime.invokeComposable
import dagger.hilt.android.AndroidEntryPoint
import lazyvalues.LazyMode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import scenesupport.ContentRestarter
import scenesupport.OwnerFactoryProducer
import scenesupport.OwnerViewModelProducer
import app.scenes4.DeviceSelectionViewModel
import app.dashboard2.DashboardToolbarViewModel
import viewmodels.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

@AndroidEntryPoint
class AddDeviceFragment : Hilt_AddDeviceFragment() {
    @Composable
    override fun Content() = ScreenContent(currentComposer, 0)

    fun ScreenContent(composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-373068811)
        // Skip recomposition when this fragment instance is unchanged
        val dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(this)) 4 else 2) or changed else changed
        if ((dirty and 3) == 2 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // The first read here creates the selection model through its ViewModelLazy.
            val viewModel = getViewModel()
            // Each callback has its own keyed replace group, so each rememberedValue slot holds
            // one action. All three are rebuilt only when this fragment instance changes.
            composerImpl.startReplaceGroup(-660063732)
            val firstChanged = composerImpl.changedInstance(this)
            var firstAction = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (firstChanged || firstAction == empty) {
                firstAction = DeviceFragmentAction(this, 1)
                composerImpl.updateRememberedValue(firstAction)
            }
            composerImpl.endReplaceableGroup()
            composerImpl.startReplaceGroup(-660056326)
            val secondChanged = composerImpl.changedInstance(this)
            var secondAction = composerImpl.rememberedValue()
            if (secondChanged || secondAction == empty) {
                secondAction = DeviceFragmentAction(this, 2)
                composerImpl.updateRememberedValue(secondAction)
            }
            composerImpl.endReplaceableGroup()
            composerImpl.startReplaceGroup(-660041542)
            val thirdChanged = composerImpl.changedInstance(this)
            var thirdAction = composerImpl.rememberedValue()
            if (thirdChanged || thirdAction == empty) {
                thirdAction = DeviceFragmentAction(this, 3)
                composerImpl.updateRememberedValue(thirdAction)
            }
            composerImpl.endReplaceableGroup()
            // The three actions are passed by position, so their order must match WizardScreen2's
            // callback parameters.
            invokeComposable(composerImpl) { WizardScreen2(
                viewModel,
                firstAction as () -> Unit,
                secondAction as () -> Unit,
                thirdAction as () -> Unit,
            ) }
        }
        // Registers a ContentRestarter with index 3 so this group can be recomposed on its own.
        composerImpl.endRestartGroup()?.updateScope(ContentRestarter(changed, 3, this))
    }

    fun getViewModel(): DeviceSelectionViewModel = deviceSelectionViewModelLazy.value as DeviceSelectionViewModel

    /**
     * Resets the toolbar on every resume, so returning to this screen shows the default toolbar
     * state.
     */
    override fun onResume() {
        super.onResume()
        (toolbarViewModelLazy.value as DashboardToolbarViewModel).resetToDefaults()
    }

    /**
     * Hides the subtitle on pause, so it does not carry over to the next screen.
     */
    override fun onPause() {
        super.onPause()
        (toolbarViewModelLazy.value as DashboardToolbarViewModel).setSubtitleVisible(false)
    }

    /**
     * Resolved only on first read; it is kept apart from the view-model lazies.
     */
    val navigationLazy = LazyFactory.unsafeLazy(DeviceFragmentAction(this, 0))

    /**
     * The owner lazy uses LazyMode.NONE and is shared by the store, factory and extras producers,
     * which take indices 2, 3 and 3 with it.
     */
    val deviceSelectionViewModelLazy = run {
        val lazy = createLazy(
            LazyMode.NONE,
            FragmentStateLambda(this, 3),
        )
        ViewModelLazy(
            DeviceSelectionViewModel::class,
            OwnerViewModelProducer(lazy, 2),
            OwnerFactoryProducer(3, this, lazy),
            OwnerViewModelProducer(lazy, 3),
        )
    }

    /**
     * Each producer lambda builds a new FragmentStateLambda on every call and casts its result.
     * Store, factory and extras come from indices 0, 2 and 1, and these run only when the lazy is
     * first read in onResume or onPause.
     */
    val toolbarViewModelLazy = ViewModelLazy(
        DashboardToolbarViewModel::class,
        { FragmentStateLambda(this, 0)() as ViewModelStore },
        { FragmentStateLambda(this, 2)() as ViewModelProvider.Factory },
        { FragmentStateLambda(this, 1)() as CreationExtras },
    )
}
