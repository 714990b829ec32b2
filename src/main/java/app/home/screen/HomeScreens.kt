@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.home.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.dashboard4.DashboardCallback
import app.dashboard4.DeviceItemAction
import app.dashboard4.DialogAction
import app.dashboard4.HomeTabState
import app.dashboard4.PagerPageContent
import app.dashboard4.SpeakerGroupController
import app.dashboard4.WhatIsNewContent
import app.devices.ui.HomeContentBuilder
import app.dispatch4.EventDispatcher
import app.home.ui.HomeFavouritesUiState
import app.tokens.Dimens
import app.ui2.AppText
import app.ui2.AppTheme
import app.ui2.StudioButton
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import com.selravik.system2.legacy_app.screens.dashboard.model.RoomCard
import com.selravik.system2.legacy_app.screens.dashboard.model.WhatIsNewFeature

/** The home tab's screen, in the lowered form HomeRouteContent calls it by (composer and changed flags). */
object HomeScreens {

    @JvmStatic
    fun homeScreen(state: HomeTabState, actions: SpeakerGroupController, composer: Composer, changed: Int) {
        invokeComposable(composer) { HomeScreen(state, actions) }
    }
}

/** The home pager's first page (PagerPageContent page 0), in its lowered form. */
object HomePage {

    @JvmStatic
    fun homePage(
        offset: Float,
        showNoDevices: Boolean,
        onTheDoorstepCards: List<*>,
        favourites: Any?,
        sceneList: List<*>,
        roomCards: List<RoomCard>,
        callbacks: SpeakerGroupController,
        composer: Composer,
        changed: Int,
    ) {
        invokeComposable(composer) {
            HomePageContent(showNoDevices, onTheDoorstepCards, favourites, sceneList, roomCards, callbacks)
        }
    }
}

/** The home pager's second page (PagerPageContent page 1), in its lowered form. */
object DevicesPage {

    @JvmStatic
    fun devicesPage(
        offset: Float,
        showNoDevices: Boolean,
        devicesLoading: Boolean,
        devicesItems: List<DevicesItem>,
        expandedGroups: Set<String>,
        callbacks: SpeakerGroupController,
        composer: Composer,
        changed: Int,
    ) {
        invokeComposable(composer) {
            DevicesPageContent(showNoDevices, devicesLoading, devicesItems, expandedGroups, callbacks)
        }
    }
}

/**
 * The home tab: its title (the hub's name, or the connecting text) and the add button (the global
 * add sheet), with a progress bar while the home loads; a hub that is not onboarded yet gets the hub set-up text and its
 * button (the add-hub flow) in place of the home; else
 * the home pager (PagerPageContent: the home page, then the devices page). A what's-new feature to
 * show opens over it (WhatIsNewContent). The pages' offset is the pager's offset from the page.
 */
@Composable
fun HomeScreen(state: HomeTabState, actions: SpeakerGroupController) {
    val colors = AppTheme.colors
    Column(Modifier.fillMaxSize().background(colors.background)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            AppText(
                modifier = Modifier.weight(1f).padding(horizontal = Dimens.contentPadding, vertical = 12.dp),
                text = state.title.asString(),
                color = colors.textPrimary,
            )
            // The home's add button: the global add sheet (DialogAction kind 2: add devices, a room, a routine).
            IconButton(onClick = { DialogAction(actions, 2).invoke() }) {
                Icon(painter = painterResource(R.drawable.ic_add), contentDescription = stringResource(R.string.home_add), tint = colors.textPrimary)
            }
        }
        if (state.showLoading) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }
        if (state.showElvoLio) {
            AppText(
                modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding, vertical = 8.dp),
                text = stringResource(R.string.hub_onboarding_lets_set_up_hub_title),
                color = colors.textPrimary,
            )
            AppText(
                modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding),
                text = stringResource(R.string.hub_onboarding_lets_set_up_hub_text),
                color = colors.textSecondary,
            )
            // The hub setup (DashboardCallback kind 2: onboarding marked not complete, the add-hub flow opened).
            StudioButton(
                text = stringResource(R.string.home_set_up_hub),
                modifier = Modifier.fillMaxWidth().padding(Dimens.contentPadding),
                onClick = { DashboardCallback(0, actions, SpeakerGroupController::class.java, "restartOnboarding", "restartOnboarding()V", 0, 2).invoke() },
            )
        } else {
            val pagerState = rememberPagerState { 2 }
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth().weight(1f)) { page ->
                val offset = pagerState.currentPageOffsetFraction
                PagerPageContent(offset, state, actions).invoke(this, page, currentComposer, 0)
            }
        }
    }
    val feature = state.featureToShow
    if (feature is WhatIsNewFeature.ControlAnywhere) {
        WhatIsNewContent(feature, actions)
    }
}

/**
 * The home page: the dashboard grid (HomeContentBuilder case 1: the add-device card while the home
 * has no devices, the on-the-doorstep cards, the favourites, the scenes and the room cards, whose
 * taps go to [callbacks]).
 */
@Composable
fun HomePageContent(
    showNoDevices: Boolean,
    onTheDoorstepCards: List<*>,
    favourites: Any?,
    sceneList: List<*>,
    roomCards: List<RoomCard>,
    callbacks: SpeakerGroupController,
) {
    val favouritesState = favourites as? HomeFavouritesUiState
        ?: HomeFavouritesUiState(emptyList(), isFavouritesLoading = false, isFavouritesActive = false)
    LazyVerticalGrid(columns = GridCells.Adaptive(minSize = 320.dp), modifier = Modifier.fillMaxSize()) {
        HomeContentBuilder(onTheDoorstepCards, showNoDevices, favouritesState, sceneList, roomCards, callbacks).invoke(this)
    }
}

/**
 * The devices page: a progress bar while the devices load; else one card a device or device group
 * (its icon, title and subtitle). A tap on a group opens or closes it (DeviceItemAction kind 0) and
 * an open group lists its devices; a tap on a single device, or on a device of an open group, runs
 * the device tap (DeviceItemAction kind 1). Without devices the page stays empty (the home page
 * offers the add-device card).
 */
@Composable
fun DevicesPageContent(
    showNoDevices: Boolean,
    devicesLoading: Boolean,
    devicesItems: List<DevicesItem>,
    expandedGroups: Set<String>,
    callbacks: SpeakerGroupController,
) {
    if (devicesLoading) {
        LinearProgressIndicator(Modifier.fillMaxWidth())
        return
    }
    if (showNoDevices) return
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(devicesItems, key = { it.getId() + it.title }) { item -> DevicesItemCard(item, expandedGroups, callbacks) }
    }
}

/**
 * One card of the devices page (and of the dashboard's device lists: ScreenLambda kind 1 through the item renderer's
 * composable form): the device or group's icon, title and subtitle. A tap on a group opens or closes it
 * (DeviceItemAction kind 0) and an open group ([expandedGroups] holds its id) lists its devices; a tap on a single
 * device, or on a device of an open group, runs the device tap (DeviceItemAction kind 1). A long press opens the
 * card's screen (DeviceItemAction kind 2), or a listed device's own screen (EventDispatcher kind 3: its control).
 */
@Composable
fun DevicesItemCard(item: DevicesItem, expandedGroups: Set<*>, callbacks: SpeakerGroupController) {
    val colors = AppTheme.colors
    val isGroup = item.rows.isNotEmpty()
    Column(Modifier.fillMaxWidth().background(colors.surface)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .combinedClickable(onLongClick = { DeviceItemAction(callbacks, item, 2).invoke() }) {
                    if (isGroup) DeviceItemAction(callbacks, item, 0).invoke()
                    else DeviceItemAction(item, callbacks).invoke()
                }
                .padding(horizontal = Dimens.contentPadding, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painter = painterResource(item.icon), contentDescription = null, tint = colors.textPrimary)
            Column(Modifier.padding(start = 12.dp)) {
                AppText(text = item.title, color = colors.textPrimary)
                item.subtitle?.let { AppText(text = it, color = colors.textSecondary) }
            }
        }
        if (isGroup && item.getId() in expandedGroups) {
            item.rows.forEach { row ->
                HorizontalDivider(color = colors.divider)
                val device = row.device
                AppText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .combinedClickable(
                            enabled = device != null,
                            onLongClick = { device?.let { EventDispatcher(3, callbacks).invoke(it) } },
                        ) { device?.let { callbacks.onDeviceTapped(it) } }
                        .padding(horizontal = Dimens.contentPadding, vertical = 12.dp),
                    text = device?.attributes?.customName ?: item.title,
                    color = colors.textPrimary,
                )
            }
        }
    }
}
