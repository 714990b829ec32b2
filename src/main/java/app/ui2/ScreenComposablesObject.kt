@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import android.view.View
import androidx.annotation.StringRes
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.invokeComposableForResult
import app.flow5.OutletControlViewModel
import app.lights.detail.State

/** Helpers of ScreenComposables.kt for callers that reach them as `ScreenComposables.name(...)`. */
object ScreenComposables {

    /** The visibility code of [view] (2 visible, 4 invisible or transparent, 3 gone; [View.toVisibilityCode]). */
    @JvmStatic
    fun toVisibilityCode(view: View): Int = view.toVisibilityCode()

    /** The string resource [id], read through the hand-lowered caller's [composer]. */
    @JvmStatic
    fun stringResource(composer: Composer, @StringRes id: Int): String =
        invokeComposableForResult(composer) { androidx.compose.ui.res.stringResource(id) }

    /**
     * [TitleWithSubtitle] (the outlined card with icon, title and subtitle) in the compiled call's argument order
     * (ComposeCallback kind 0): the icon, the change flags, the composer, then the click, title and subtitle.
     */
    @JvmStatic
    fun TitleWithSubtitle(iconRes: Int, changed: Int, composer: Composer, onClick: () -> Unit, title: String, subtitle: String?) =
        invokeComposable(composer) { app.ui2.TitleWithSubtitle(iconRes, title, subtitle, onClick) }

    /** [ShuffleActionRow] (a playlist row with its shuffle switch) in the compiled call's form (ComposeFlagsThunk kind 0). */
    @JvmStatic
    fun ShuffleActionRow(
        item: playlists.Playlist,
        isLoading: Boolean,
        isShuffleEnabled: Boolean,
        onClick: (playlists.Playlist) -> Unit,
        onShuffleClick: (playlists.Playlist) -> Unit,
        composer: Composer,
        changed: Int,
    ) = invokeComposable(composer) { app.ui2.ShuffleActionRow(item, isLoading, isShuffleEnabled, onClick, onShuffleClick) }

    /** [ClickableItem] (a playlist row) in the compiled call's form (ComposeParamsThunk). */
    @JvmStatic
    fun ClickableItem(item: playlists.Playlist, onClick: (playlists.Playlist) -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) { app.ui2.ClickableItem(item, onClick) }

    /**
     * The outlet screen for [state] (its body and the reset and something-went-wrong dialogs,
     * [ResetStateHost.ShowResetState]), its actions going to [viewModel], in the compiled call's form
     * (app.flow5.ComposableFunction2 kind 0).
     */
    @JvmStatic
    fun ScreenContent(state: State, viewModel: OutletControlViewModel, composer: Composer, changed: Int) =
        invokeComposable(composer) { ResetStateHost.ShowResetState(state, viewModel) }
}
