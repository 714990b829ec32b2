/*
 * Builds a screen with a top bar and a two-button bar whose actions are bound to a
 * PoaViewModelApi, plus small stream and ordinal helpers. showNavigationScreen compares navUiState
 * and viewModel and skips when both are unchanged. Otherwise it remembers three callbacks, a
 * goBack function reference and PoaAction kinds 0 and 1, each in its own replaceable group, so
 * they are rebuilt only when the view model changes. The callbacks feed com.bumptech.glide.e.a and
 * the PanelButtons passed to TopBarLayout.screen, and the restart scope calls back in through
 * DashboardContentLambda kind 17.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("NavigationScreens")

package app.ui.compose5

import compose2.PanelButton
import composable.ComposableLambdas
import app.dashboard3.DashboardContentLambda
import energy.estimate.SettingsComposeLambda
import java.io.DataInputStream
import java.io.InputStream
import poa.PoaAction
import poa.PoaComposableSingletons
import energy.poa.PoaUiState
import energy.poa.PoaViewModelApi
import references.FunctionReferenceAction
import reflect.CallableFunction
import runtime.Composer
import runtime.ComposerEmpty
import runtime.ComposerImpl
import scaffold.ButtonBar
import app.studio.TopBar
import app.studio.TopBarLayout
import theme.StringResources
import values.IntValues

fun showNavigationScreen(navUiState: PoaUiState, viewModel: PoaViewModelApi, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(117651382) // Start restart group
    var realChanged = changed
    if ((changed and 6) == 0) realChanged = realChanged or (if (impl.changedInstance(navUiState)) 4 else 2)
    // Bit 64 of changed makes viewModel compare by identity instead of by equality.
    if ((changed and 48) == 0) realChanged = realChanged or (if (if ((changed and 64) != 0) impl.changedInstance(viewModel) else impl.changed(viewModel)) 32 else 16)
    
    // Mask 19 covers the force bit and both "same" bits, so the result equals 18 only when both
    // arguments are unchanged and recomposition was not forced.
    if ((realChanged and 19) == 18 && impl.isSkipping()) {
        impl.skipToGroupEnd()
    } else {
        impl.startReplaceableGroup(-279854153)
        val viewModelFlags = realChanged and 112
        // The callback is rebuilt when the viewModel slot reads 32 (changed), or when bit 64 is
        // set and the instance differs. Otherwise the remembered callback keeps its identity.
        val invalid = viewModelFlags == 32 || ((realChanged and 64) != 0 && impl.changedInstance(viewModel))
        var goBackReference = impl.rememberedValue()
        val empty = ComposerEmpty.value
        // ComposerEmpty.value marks a slot with nothing remembered yet, which is the case on first
        // composition.
        if (invalid || goBackReference === empty) {
            val function0 = FunctionReferenceAction(0, viewModel, PoaViewModelApi::class.java, "goBack", "goBack()V", 0, 13)
            impl.updateRememberedValue(function0)
            goBackReference = function0
        }
        val goBackFunction = goBackReference as CallableFunction
        // Closes the group opened for the goBack callback; each replaceable group here is started
        // and ended in pairs.
        impl.end(false)
        val onBack = goBackFunction as () -> Unit

        com.bumptech.glide.e.a(0, 1, impl, onBack, false)
        val topBarLayout = TopBarLayout.INSTANCE
        val topBar = TopBar(ComposableLambdas.composableLambda(impl, -481296752, SettingsComposeLambda(5, navUiState, viewModel)), 3)
        
        val primaryLabel = StringResources.stringResource(impl, 2132020593)
        
        impl.startReplaceableGroup(-279828090)
        // The same invalidation test as for goBack is repeated because each group remembers its
        // own value.
        val primaryInvalid = viewModelFlags == 32 || ((realChanged and 64) != 0 && impl.changedInstance(viewModel))
        var primaryAction = impl.rememberedValue()
        if (primaryInvalid || primaryAction === empty) {
            primaryAction = PoaAction(viewModel, 0)
            impl.updateRememberedValue(primaryAction)
        }
        val onPrimary = primaryAction as () -> Unit
        impl.end(false)
        
        val button1 = PanelButton(primaryLabel, null, false, false, null, null, null, onPrimary, 126)
        
        val secondaryLabel = StringResources.stringResource(impl, 2132018654)
        
        impl.startReplaceableGroup(-279821604)
        val secondaryInvalid = viewModelFlags == 32 || ((realChanged and 64) != 0 && impl.changedInstance(viewModel))
        var secondaryAction = impl.rememberedValue()
        if (secondaryInvalid || secondaryAction === empty) {
            secondaryAction = PoaAction(viewModel, 1)
            impl.updateRememberedValue(secondaryAction)
        }
        val onSecondary = secondaryAction as () -> Unit
        impl.end(false)
        
        val button2 = PanelButton(secondaryLabel, null, false, false, null, null, null, onSecondary, 126)
        
        topBarLayout.screen(null, null, topBar, ButtonBar(button1, false, false, button2, 6), null, null, null, 0L, null, null, PoaComposableSingletons.content, impl, 0, 6, 1011)
    }

    val endScope = impl.endRestartGroup()
    if (endScope != null) {
        // On recomposition the runtime calls DashboardContentLambda with the same state, the same
        // view model and the original changed flags.
        endScope.updateScope(DashboardContentLambda(navUiState, viewModel, changed, 17) as (Composer, Int) -> Unit)
    }
}

// Reads a count followed by that many ints
fun readIntValues(stream: InputStream): IntValues {
    val input = DataInputStream(stream)
    // A count of 3 followed by 7, 8 and 9 gives [7, 8, 9]. A count of zero or below gives an empty
    // range and reads nothing more. A stream that ends early makes readInt throw EOFException.
    val items = (1..input.readInt()).map { input.readInt() }
    return IntValues(items.toIntArray().copyOf())
}

/**
 * Maps ordinals 0, 1 and 2 to 1, 2 and 3. Any other ordinal, negative ones included, falls back to
 * 1.
 */
fun valueForOrdinal(ordinal: Int): Int {
    for (value in intArrayOf(1, 2, 3)) {
        if (value - 1 == ordinal) return value
    }
    return 1
}

/** The power-of-attorney screen as its Java restart lambda calls it (DashboardContentLambda kind 17): [showNavigationScreen]. */
fun NavigationContent(navUiState: PoaUiState, viewModel: PoaViewModelApi, composer: Composer, changed: Int) =
    showNavigationScreen(navUiState, viewModel, composer, changed)
