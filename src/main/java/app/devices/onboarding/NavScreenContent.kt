/*
 * Supplies composable bodies that read two constructor values plus the composer passed as the
 * third argument. Kind 0 is a pager page: p2 holds the page index, and first and second hold the
 * suggestions state and the pattern callback. Kind 1 remembers a NameSubmitCoroutine keyed on the
 * nav controller and the activity, and starts it through LaunchedEffect. Any other kind gets a
 * ConsentViewModel from the current ViewModelStoreOwner. It shows either ProductDialog or
 * InsightsContent, depending on showConsent, and routes the view model's events to a remembered
 * ActionHandler. Every argument is untyped, so a mismatched kind and argument fails with
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.devices.onboarding

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.invokeComposableForResult
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.rooms.ui.ActionHandler
import app.screen.state.NameSubmitCoroutine
import app.ui.compose.hiltCreationExtras
import app.ui.compose5.createViewModel
import app.ui.compose5.InsightsContent
import app.ui.state.StateCollector
import app.ui2.ProductDialog
import app.ui2.ShortcutSuggestionsScreens
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.LanroVik2SuggestionsUiState
import com.selravik.system2.screen.ComposeNavActivity
import energy.ConsentViewModel
import energy.analytics2.PoaFlowTracker
import kotlinx.coroutines.CoroutineScope

/**
 * Composable content selected by [kind]: a page of the shortcut suggestions pager,
 * a navigation destination that starts a one-time effect, or the consent screen.
 */
internal class NavScreenContent(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?, Any?, Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                // p2 must be a Number. For example, 1 renders the suggestions, while 2 or more
                // falls to the empty branch.
                val page = (p2 as Number).toInt()
                val composer = p3 as Composer
                val onPatternSelected = second as (String, ClickPattern, String) -> Unit
                val state = first as LanroVik2SuggestionsUiState
                // Each branch opens its own replace group, so switching pages does not reuse the
                // other branch's slots.
                when (page) {
                    0 -> {
                        composer.startReplaceGroup(1705093471)
                        ShortcutSuggestionsScreens.SuggestionsContent(state, onPatternSelected, composer, 0)
                        composer.endReplaceGroup()
                    }
                    1 -> {
                        composer.startReplaceGroup(1705100607)
                        ShortcutSuggestionsScreens.SuggestionsContent(state, onPatternSelected, composer, 0)
                        composer.endReplaceGroup()
                    }
                    else -> {
                        // Pages beyond 1 emit an empty group and draw nothing.
                        composer.startReplaceGroup(1318694415)
                        composer.endReplaceGroup()
                    }
                }
            }
            1 -> {
                val composer = p3 as Composer
                composer.startReplaceGroup(110217702)
                val navHostController = first as NavHostController
                val activity = second as ComposeNavActivity
                // Using or rather than || runs both checks, so each instance is recorded in the
                // composer every time.
                val changed = composer.changedInstance(navHostController) or composer.changedInstance(activity)
                var effect = composer.rememberedValue()
                // rememberedValue is Composer.Empty on the first composition. The coroutine object
                // is rebuilt only when the controller or the activity instance changes; otherwise
                // the stored one is reused.
                if (changed || effect === Composer.Empty) {
                    effect = NameSubmitCoroutine(navHostController, activity, null)
                    composer.updateRememberedValue(effect)
                }
                composer.endReplaceGroup()
                // The key is Unit, so the coroutine starts once when this enters composition. A
                // new effect object from a later recomposition does not restart it.
                invokeComposable(composer) { LaunchedEffect(Unit, effect as suspend CoroutineScope.() -> Unit) }
            }
            else -> {
                val composer = p3 as Composer
                composer.startReplaceGroup(1890788296)
                // Without an owner in composition, the screen fails at once instead of creating a
                // view model with no store.
                val viewModelStoreOwner = invokeComposableForResult(composer) { LocalViewModelStoreOwner.current }
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = hiltCreationExtras(viewModelStoreOwner, composer)
                composer.startReplaceGroup(1729797275)
                // Owners that supply a default factory also supply their default creation extras;
                // any other owner gets empty extras.
                val creationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val viewModel = invokeComposableForResult(composer) { createViewModel(
                    ConsentViewModel::class.java,
                    viewModelStoreOwner,
                    factory,
                    creationExtras
                ) }
                // The inner group closes before the outer one, in reverse order of opening.
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                val consentVM = viewModel as ConsentViewModel
                val uiState = StateCollector.collectState(consentVM, composer)
                val analytics = first as PoaFlowTracker
                // showConsent is read during composition, so a state change recomposes and swaps
                // the dialog and the insights content, each in its own group.
                if (uiState.value.showConsent) {
                    composer.startReplaceGroup(256924534)
                    ProductDialog(composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(257021099)
                    invokeComposable(composer) { InsightsContent(uiState.value, consentVM, analytics) }
                    composer.endReplaceGroup()
                }
                composer.startReplaceGroup(-130245812)
                val navController = second as NavController
                // The handler is rebuilt when the analytics instance, the collected state holder
                // or the nav controller changes; otherwise the remembered one is reused.
                val changed = composer.changedInstance(analytics) or composer.changed(uiState) or
                    composer.changedInstance(navController)
                var eventHandler = composer.rememberedValue()
                if (changed || eventHandler === Composer.Empty) {
                    eventHandler = ActionHandler(analytics, navController, uiState, 19)
                    composer.updateRememberedValue(eventHandler)
                }
                composer.endReplaceGroup()
                // Events from the consent view model go to the remembered handler, which gets the
                // analytics tracker, the nav controller and the state holder.
                StateCollector.bindEvents(consentVM, eventHandler as (Any?) -> Unit, composer, 0)
            }
        }
    }
}
