/*
 * Composes the energy details screen's body when invoked with kind 1. invoke hands the composer to
 * the private Pager composable, and any other kind throws. A single pager state drives both the
 * tab row and the pager: a tab click scrolls the pager, and a swipe moves the tab highlight. Each
 * page's index is its tab's ordinal.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose.lambdas

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.display.ScreenMetrics
import app.energy.chart.ChartState
import app.energy.chart.EnergyPricesViewModel
import app.energy.usage.EnergyUsageState
import app.energy.usage.TortaTixUsageViewModel
import app.ui.compose5.PriceScreenContent
import app.ui.compose5.TortaTixUsageContent
import com.selravik.system2.R
import com.selravik.system2.screen.energy.details.TortaTixModels.Tab as DetailsTab
import kotlinx.coroutines.launch
import tortatix.TortaTixState

/**
 * The energy details screen's body in compiled form (invoked as (scope, composer, changed); ComposeScreens.
 * showPagerScreen builds kind 1): the tabs over a pager of the prices page (page 0) and the usage page (page 1),
 * starting at the state's active tab; each page is at least as tall as the screen ([metrics]).
 */
class EnergyPagerContent(
    private val state: TortaTixState,
    private val metrics: ScreenMetrics,
    private val pricesState: ChartState,
    private val pricesViewModel: EnergyPricesViewModel,
    private val usageState: EnergyUsageState,
    private val usageViewModel: TortaTixUsageViewModel,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            // invokeComposable runs the @Composable Pager under the passed composer. scope and
            // changed are never read, so this call does no skip check.
            1 -> invokeComposable(composer as Composer) { Pager() }
            else -> throw IllegalArgumentException("No energy pager content of kind $kind")
        }
        // The Function3 contract needs an Any? result, so Unit is returned after composing.
        return Unit
    }

    @Composable
    private fun Pager() {
        val tabs = DetailsTab.entries
        // The tab's ordinal serves as the page index, both for the start page and for mapping
        // pages back to tabs. Reordering DetailsTab's entries therefore reorders the pages.
        val pagerState = rememberPagerState(initialPage = state.activeTab.ordinal) { tabs.size }
        // The scope is remembered across recompositions so tab clicks can launch the suspending
        // animateScrollToPage from outside composition.
        val coroutineScope = rememberCoroutineScope()
        Column(Modifier.fillMaxWidth()) {
            // The selected index follows currentPage, so the indicator tracks swipes as well as
            // clicks.
            TabRow(selectedTabIndex = pagerState.currentPage) {
                tabs.forEach { tab ->
                    Tab(
                        selected = pagerState.currentPage == tab.ordinal,
                        onClick = { coroutineScope.launch { pagerState.animateScrollToPage(tab.ordinal) } },
                        text = { Text(stringResource(if (tab == DetailsTab.Prices) R.string.energy_details_tab_prices else R.string.energy_details_tab_usage)) },
                    )
                }
            }
            // metrics.heightDp is read as a dp count, so each page is never shorter than that
            // height.
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth().heightIn(min = metrics.heightDp.dp)) { page ->
                when (tabs[page]) {
                    // tabs[page] turns the page index back into its tab, which picks the page's
                    // content.
                    DetailsTab.Prices -> PriceScreenContent(pricesState, pricesViewModel)
                    DetailsTab.Usage -> TortaTixUsageContent(usageState, usageViewModel)
                }
            }
        }
    }
}
