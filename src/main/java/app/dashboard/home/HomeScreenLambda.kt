/*
 * Supplies two composable bodies, chosen by the variant field. Variant 0 turns off the
 * DashboardViewModel2, finds the hosting activity through the local context and gets an
 * activity-scoped HomeScenesViewModel from a Hilt factory. It collects that model's UI state and
 * renders the scenes list with a DashboardActions built from the view model, the fragment manager,
 * the NavController and the legacy bridge. Any other variant renders one pager page chosen by the
 * Int argument, with callbacks remembered in composer slots so they keep the same instance across
 * recompositions.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.dashboard.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.runtime.invokeComposable
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.viewmodel.compose.viewModel as composeViewModel
import androidx.compose.ui.platform.LocalContext
import app.ui.compose5.findActivity
import androidx.activity.ComponentActivity
import bridge.LegacyNavigationBridge
import com.google.android.gms.internal.measurement.z2_2
import com.selravik.system2.legacy_app.screens.dashboard.model.HomeScenesListUIState
import dashboard.DashboardViewModel2
import app.ui.compose5.ScenesListContent
import app.lanrovik.DeviceControlScreenKt
import app.lanrovik.SceneShortcutState
import lanrovik.ShortcutPageAction
import app.lanrovik.LanroVikViewModel
import app.lanrovik.ShortcutSink
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.foundation.pager.PagerState

/**
 * The four untyped fields are cast by variant at invoke time. For variant 0, first is the
 * DashboardViewModel2, third the NavController and fourth the LegacyNavigationBridge. Otherwise
 * first is the SceneShortcutState, second the CoroutineScope, third the PagerState and fourth the
 * LanroVikViewModel. A field of the wrong type fails with ClassCastException only when invoke
 * runs.
 */
class HomeScreenLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val variant: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Only argument (the page index in the pager variant) and composer are read. Scope and flags
     * are accepted to fit the Function4 shape but go unused.
     */
    override fun invoke(
        scope: Any?,
        argument: Any?,
        composer: Any?,
        flags: Any?
    ): Any? {
        when (variant) {
            0 -> {
                val screenComposer = composer as Composer
                (first as DashboardViewModel2).setEnabled(false)
                val impl = screenComposer as Composer
                // The same context serves two uses: it locates the activity and it is handed to
                // DashboardActions.
                val context = impl.consume(LocalContext)
                impl.startReplaceableGroup(1204166624)
                // The activity is the view model store owner, so the HomeScenesViewModel lives as
                // long as the activity and survives recompositions of this body.
                val storeOwner = context.findActivity() as ComponentActivity
                impl.startReplaceableGroup(1890788296)
                // The Hilt factory lets the view model be built with its injected constructor
                // dependencies.
                val factory = invokeComposableForResult(impl) { createHiltViewModelFactory(storeOwner) }
                impl.startReplaceableGroup(1729797275)
                val extras: CreationExtras = if (storeOwner != null) storeOwner.defaultViewModelCreationExtras else CreationExtras.Empty
                // Because the key is null, each recomposition returns the instance already held in
                // the activity's store instead of creating a new one.
                val viewModel = invokeComposableForResult(impl) { composeViewModel(HomeScenesViewModel::class, storeOwner, null, factory, extras) }
                z2_2.r(impl, false, false, false)
                val homeViewModel = viewModel as HomeScenesViewModel
                // Reading uiState.value below subscribes this body to the state, so each new UI
                // state triggers a recomposition of the list.
                val uiState = invokeComposableForResult(impl) { homeViewModel.uiState.collectAsState() }
                val actionHandler = (storeOwner as androidx.fragment.app.FragmentActivity).supportFragmentManager
                val navigation = third as NavController
                val legacyNavigationBridge = fourth as LegacyNavigationBridge
                // The actions object is rebuilt on every recomposition from the current view
                // model, bridge, context, fragment manager and nav controller.
                val actions = DashboardActions(homeViewModel, legacyNavigationBridge, context, actionHandler, navigation)
                invokeComposable(impl) { ScenesListContent(uiState.value as HomeScenesListUIState, actions) }
                return Unit
            }
            else -> {
                // Pager pages: 0 shows the shortcut actions, 1 the click pattern selection
                val page = (argument as Number).toInt()
                val pageComposer = composer as Composer
                val empty = Composer.Empty
                val viewModel = fourth as LanroVikViewModel
                val state = first as SceneShortcutState
                // Page 0 takes the outer else branch, page 1 the inner else branch, and any other
                // index opens and closes an empty group that draws nothing.
                if (page != 0) {
                    if (page != 1) {
                        val impl = pageComposer as Composer
                        impl.startReplaceableGroup(-975622503)
                        impl.endReplaceableGroup()
                    } else {
                        val impl = pageComposer as Composer
                        impl.startReplaceableGroup(-1416951047)
                        impl.startReplaceableGroup(-1416947416)
                        // The callback is rebuilt only on the first composition, when the slot
                        // holds Composer.Empty, or when a different view model instance arrives.
                        // Otherwise PatternPage receives the same object as last time.
                        val viewModelChanged = impl.changedInstance(viewModel)
                        var remembered = impl.rememberedValue()
                        if (viewModelChanged || remembered === empty) {
                            // The reference binds the view model as receiver of the ShortcutSink
                            // member onClickPatternSelected, which takes one ClickPattern and
                            // returns nothing, as the JVM signature states.
                            val reference = BoundActionReference(
                                1, viewModel, ShortcutSink::class.java, "onClickPatternSelected",
                                "onClickPatternSelected(Lcom/selravik/system2/domain/model/scenes/trigger/ClickPattern;)V",
                                0, 8
                            )
                            impl.updateRememberedValue(reference)
                            remembered = reference
                        }
                        impl.endReplaceableGroup()
                        DeviceControlScreenKt.PatternPage(state, remembered as Function1<Any?, Unit>, impl, 0)
                        impl.endReplaceableGroup()
                    }
                } else {
                    val impl = pageComposer as Composer
                    impl.startReplaceableGroup(-1416978027)
                    impl.startReplaceableGroup(-1416975069)
                    val coroutineScope = second as CoroutineScope
                    val scopeChanged = impl.changedInstance(coroutineScope)
                    val pagerState = third as PagerState
                    // Non-short-circuit `or` makes every changed call run, so each of the three
                    // slots records its current value even when an earlier one already reports a
                    // change.
                    val changed = scopeChanged or impl.changed(pagerState) or impl.changedInstance(viewModel)
                    var firstRemembered = impl.rememberedValue()
                    if (changed || firstRemembered === empty) {
                        // Selectors 4 and 5 give the two remembered ShortcutPageAction instances
                        // different behaviour over the same scope, pager state and view model.
                        firstRemembered = ShortcutPageAction(coroutineScope, pagerState, viewModel, 4)
                        impl.updateRememberedValue(firstRemembered)
                    }
                    val firstAction = firstRemembered as () -> Unit
                    impl.endReplaceableGroup()
                    impl.startReplaceableGroup(-1416963453)
                    // The second group holds its own slots, so the three comparisons are repeated
                    // there and do not reuse the first group's results.
                    val changedAgain = impl.changedInstance(coroutineScope) or impl.changed(pagerState) or impl.changedInstance(viewModel)
                    var secondRemembered = impl.rememberedValue()
                    if (changedAgain || secondRemembered === empty) {
                        secondRemembered = ShortcutPageAction(coroutineScope, pagerState, viewModel, 5)
                        impl.updateRememberedValue(secondRemembered)
                    }
                    val secondAction = secondRemembered as () -> Unit
                    impl.endReplaceableGroup()
                    DeviceControlScreenKt.OverviewPage(state, firstAction, secondAction, impl, 0)
                    impl.endReplaceableGroup()
                }
                return Unit
            }
        }
    }
}
