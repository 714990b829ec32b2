/*
 * Renders the screen for choosing how a new scene starts. On each pass that is not skipped,
 * ScreenContent builds SelectNewSceneOptionActions from the scene view model and nav controller.
 * It also remembers a separate click lambda and passes both to SelectNewSceneOptionScreen. The
 * scene view model is scoped to an owner resolved lazily by a producer, and the toolbar model uses
 * its own producers. onPause hides the toolbar subtitle.
 */
package com.selravik.system2.legacy_app.screens.scenes

import app.ui.compose5.createLazy
import app.ui.compose5.LazyFactory
import app.ui2.ColorPickerScreens
import dagger.hilt.android.AndroidEntryPoint
import lazyvalues.LazyMode
import androidx.navigation.NavController
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import scenesupport.ContentRestarter
import scenesupport.OwnerFactoryProducer
import scenesupport.OwnerViewModelProducer
import scenesupport.SelectNewSceneOptionActions
import scenesupport.SelectNewSceneOptionLambda
import scenesupport.SelectNewSceneViewModelProducer
import app.scenes4.SceneViewModel
import app.dashboard2.DashboardToolbarViewModel
import viewmodels.ViewModelLazy

@AndroidEntryPoint
class SelectNewSceneOptionFragment : Hilt_SelectNewSceneOptionFragment() {
    /**
     * Hides the toolbar subtitle whenever this screen pauses, so the subtitle does not stay on for
     * the next screen.
     */
    override fun onPause() {
        super.onPause()
        (toolbarViewModelLazy.value as DashboardToolbarViewModel).setSubtitleVisible(false)
    }

    @Composable
    override fun Content() = ScreenContent(currentComposer, 0)

    fun ScreenContent(composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(375726566)
        // Skip recomposition when this fragment instance is unchanged
        val dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(this)) 4 else 2) or changed else changed
        if ((dirty and 3) == 2 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val sceneViewModel = sceneViewModelLazy.value as SceneViewModel
            val navController = navigationLazy.value as NavController
            // Not remembered: a new actions object is built on each pass through the body, unlike
            // the click lambda below.
            val actions = SelectNewSceneOptionActions(sceneViewModel, navController)
            composerImpl.startReplaceGroup(1742078345)
            val invalid = composerImpl.changedInstance(this)
            var onClick = composerImpl.rememberedValue()
            // The lambda is rebuilt only when this fragment instance changes or nothing has been
            // stored yet.
            if (invalid || onClick == Composer.Empty) {
                onClick = SelectNewSceneOptionLambda(this, 1)
                composerImpl.updateRememberedValue(onClick)
            }
            composerImpl.endReplaceableGroup()
            ColorPickerScreens.SelectNewSceneOptionScreen(
                actions,
                onClick as () -> Unit,
                composerImpl,
                0,
            )
        }
        // Registers a ContentRestarter with index 1 so this group can be recomposed on its own.
        composerImpl.endRestartGroup()?.updateScope(ContentRestarter(changed, 1, this))
    }

    val navigationLazy = LazyFactory.unsafeLazy(SelectNewSceneOptionLambda(this, 0))

    val toolbarViewModelLazy = ViewModelLazy(DashboardToolbarViewModel::class, SelectNewSceneViewModelProducer(this, 0), SelectNewSceneViewModelProducer(this, 2), SelectNewSceneViewModelProducer(this, 1))

    /**
     * ownerLazy uses LazyMode.NONE and is resolved only when the scene view model is first
     * requested. One owner feeds the store, factory and extras producers, so all three refer to
     * the same owner.
     */
    val sceneViewModelLazy = run {
        val ownerLazy = createLazy(LazyMode.NONE, SelectNewSceneViewModelProducer<Any?>(this, 3))
        ViewModelLazy(SceneViewModel::class, OwnerViewModelProducer(ownerLazy, 0), OwnerFactoryProducer(0, this, ownerLazy), OwnerViewModelProducer(ownerLazy, 1))
    }
}
