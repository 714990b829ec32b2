@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.shortcut

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.dashboard.asContent
import app.dashboard.asScopedContent

// The names ShortcutScreenLambda's hand-lowered screen calls its pieces by (composer-taking forms of the app's composables).

/**
 * The screen's top bar (app.ui.compose5.AppScaffold) in the lowered form: its title, navigation icon and actions as
 * compiled bodies, drawn through [composer].
 */
internal fun app.ui.compose5.ScreenBars.AppScaffold(
    title: ComposableLambda,
    navigationIcon: ComposableLambda,
    actions: ComposableLambda,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) = invokeComposable(composer) {
    app.ui.compose5.AppScaffold(title.asContent(), navigationIcon.asContent(), actions.asScopedContent())
}

/** The retry prompt (app.ui.scenes.RetryPrompt) through the caller's [composer]; [onClick] retries. */
internal fun RetryPrompt(onClick: () -> Unit, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
    invokeComposable(composer) { app.ui.scenes.RetryPrompt(onClick) }

/** The empty state (app.ui.scenes.EmptyState) through the caller's [composer]; a null [modifier] is none. */
internal fun EmptyState(modifier: Modifier?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
    invokeComposable(composer) { app.ui.scenes.EmptyState(modifier ?: Modifier) }
