/*
 * Shows the confirmation screen after a scene is created. The message text depends on the
 * isWakeUpScene argument. The click action, a SceneCreatedAction built from the same flag and this
 * fragment, is remembered across recompositions. It is passed to messageScreen, which renders
 * TitledContent. ScreenContent follows the restart-group protocol, so recomposition can skip the
 * body.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.selravik.system2.legacy_app.screens.scenes

import android.os.BaseBundle
import app.ui.compose5.LazyFactory
import app.ui.compose5.TitledContent
import androidx.compose.ui.platform.LocalContext
import app.ui2.stringResource
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import scenesupport.ContentRestarter
import app.injection.SceneCreatedAction
import scenesupport.SceneCreatedNavigationProvider

@AndroidEntryPoint
class SceneCreatedFragment : Hilt_SceneCreatedFragment() {
    @Composable
    override fun Content() = ScreenContent(currentComposer, 0)

    fun ScreenContent(composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1498130182)
        // Skip recomposition when this fragment instance is unchanged
        val dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(this)) 4 else 2) or changed else changed
        if ((dirty and 3) == 2 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val bundle: BaseBundle? = this.arguments
            // Missing arguments or a missing key both fall back to false, which selects the
            // non-wake-up text.
            val boolean = bundle?.getBoolean("isWakeUpScene", false) ?: false
            val text = composerImpl.consume(LocalContext).getString(if (boolean) 2132020160 else 2132017937)
            composerImpl.startReplaceGroup(1766952241)
            // The action is rebuilt when the flag or the fragment instance changes; otherwise the
            // remembered one is reused.
            val invalid = composerImpl.changed(boolean) or composerImpl.changedInstance(this)
            var onClick = composerImpl.rememberedValue()
            if (invalid || onClick == Composer.Empty) {
                onClick = SceneCreatedAction(boolean, this)
                composerImpl.updateRememberedValue(onClick)
            }
            composerImpl.endReplaceableGroup()
            messageScreen(
                0,
                2,
                composerImpl,
                onClick as () -> Unit,
                text,
                null,
            )
        }
        // Registers a ContentRestarter so this group can later be recomposed on its own with the
        // same changed flags.
        composerImpl.endRestartGroup()?.updateScope(ContentRestarter(changed, 0, this))
    }

    /**
     * Resolved only on first read; nothing in ScreenContent reads it directly.
     */
    val navigationLazy = LazyFactory.unsafeLazy(SceneCreatedNavigationProvider(this, 0))
}

/**
 * The scene-created message in this file's lowered call form (changed flags, the mask of defaulted
 * parameters, the composer, then the arguments): ui's TitledContent, the success animation over
 * [text] (and [subtitle] when set), which calls [onClick] once the animation has played.
 */
private fun messageScreen(changed: Int, defaults: Int, composer: Composer, onClick: () -> Unit, text: String, subtitle: String?) =
    invokeComposable(composer) { TitledContent(text, subtitle, onClick) }
