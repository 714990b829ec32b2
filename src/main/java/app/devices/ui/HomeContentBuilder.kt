/*
 * Fills a lazy screen or a dashboard grid with items, choosing one of three layouts by caseIndex,
 * which each public constructor fixes. Every constructor packs its arguments into the same
 * primary, callback and extra slots. invoke then casts them back per branch, so the slot order in
 * a constructor must match the casts in its branch. Each emitted item wraps its content lambda in
 * composableLambdaInstance under its own fixed key.
 */
package app.devices.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.domain.onboarding.ReducerFunction
import app.dashboard4.AddDeviceButtonContent
import app.dashboard4.RoomCardContent
import app.dashboard4.SpeakerGroupController
import app.dispatch.ActionDispatcher
import app.dispatch4.EventDispatcher
import app.home.ui.HomeFavouritesUiState
import app.grid.DashboardGridScope
import app.tokens.Dimens
import app.ui.components.SceneListItemLambda
import app.activitylog.ListItemGetter
import app.ui.lazy.ScreenContentScope
import app.settings.ui.lazyItem
import app.dashboard.asScopedContentOf
import app.ui.lists.StateListLambda
import app.dashboard.ScreenSectionLambda
import app.ui.state.ComposeState
import app.ui2.RegionComposables
import com.selravik.system2.legacy_app.screens.dashboard.model.RoomCard
import com.selravik.system2.legacy_app.screens.musicplayer.PlaylistFragment

@Suppress("UNCHECKED_CAST")
class HomeContentBuilder private constructor(
  val caseIndex: Int,
  val showAddButton: Boolean,
  val primary: Any?,
  val callback: Any?,
  val extra1: Any?,
  val extra2: Any?,
  val extra3: Any?,
) : (Any) -> Unit {

  /**
   * Grid layout, caseIndex 1: the list goes to primary, favourites to callback, scenes to extra1,
   * rooms to extra2 and the controller to extra3.
   */
  constructor(
    list: List<*>,
    showAddButton: Boolean,
    favourites: HomeFavouritesUiState,
    scenes: List<*>,
    rooms: List<*>,
    controller: SpeakerGroupController,
  ) : this(1, showAddButton, list, favourites, scenes, rooms, controller)

  /**
   * Scene list layout, caseIndex 0: the map goes to primary, title and subtitle to extra1 and
   * extra2, and onClick to extra3.
   */
  constructor(
    map: Map<*, *>,
    callback: (Any?) -> Unit,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    showAddButton: Boolean,
  ) : this(0, showAddButton, map, callback, title, subtitle, onClick)

  /**
   * Playlist layout, caseIndex 2: the fragment is primary, the playlists state extra1, the item
   * state extra2 and the selection extra3.
   */
  constructor(
    showAddButton: Boolean,
    fragment: PlaylistFragment,
    playlists: MutableState<*>,
    callback: (Any?) -> Unit,
    itemState: ComposeState,
    selection: MutableState<*>,
  ) : this(2, showAddButton, fragment, callback, playlists, itemState, selection)

  override fun invoke(scope: Any) {
    when (caseIndex) {
      0 -> {
        val contentScope = scope as ScreenContentScope
        val title = extra1 as String
        val subtitle = extra2 as String
        val map = primary as Map<*, *>
        val callback = callback as (Any?) -> Unit

        // Case 0 always emits exactly two items in order. The first is the scene list item built
        // from the map, title and subtitle. The second gets onClick, the map and showAddButton.
        val block1 = SceneListItemLambda(map, callback, title, subtitle, 1)
        lazyItem(contentScope, null, composableLambdaInstance(-840536604, true, block1), 3)

        val onClick = extra3 as () -> Unit
        val composable = SceneComposableLambda(onClick, map, showAddButton, 0)
        lazyItem(contentScope, null, composableLambdaInstance(-1415316019, true, composable), 3)
      }
      1 -> {
        val grid = scope as DashboardGridScope
        val list = primary as List<*>
        // hasItems is computed once and reused both for the doorstep item and as the hideSelection
        // flag of the scenes item.
        val hasItems = list.isNotEmpty()
        val g0 = extra3 as SpeakerGroupController
        val z1 = showAddButton

        // Items are added in a fixed order with string keys. Only add-device, favourites and
        // scenes are conditional; on-doorstep is always added, even for an empty list.
        if (z1) {
          val addCardLambda = AddDeviceButtonContent(g0, 1)
          RegionComposables.addItem(grid, "add-device", Dimens.Spacing, composableLambdaInstance(-120361456, true, addCardLambda), 2)
        }

        val doorstep = SceneComposableLambda(hasItems, list, g0, 2)
        RegionComposables.addItem(grid, "on-doorstep", Dimens.Spacing, composableLambdaInstance(-1419632011, true, doorstep), 2)

        val state = callback as HomeFavouritesUiState
        // Favourites appear only when the feature is active, the list is non-empty and loading has
        // finished; while loading, the section is left out entirely.
        if (state.isFavouritesActive && state.favourites.isNotEmpty() && !state.isFavouritesLoading) {
          val favouritesList = ScreenSectionLambda(23, state, g0)
          RegionComposables.addItem(grid, "favourites", Dimens.Spacing, composableLambdaInstance(-2037164950, true, favouritesList), 2)
        }

        val sceneList = extra1 as List<*>
        if (sceneList.isNotEmpty()) {
          // Passing caseIndex 1 makes DeviceSelectionContent draw the scenes section, with
          // showAddButton as its isEditing flag and hasItems as hideSelection.
          val showScenesContent = DeviceSelectionContent(z1, hasItems, sceneList, g0, 1)
          RegionComposables.addItem(grid, "scenes", Dimens.Spacing, composableLambdaInstance(-925498425, true, showScenesContent), 2)
        }

        val roomsList = extra2 as List<RoomCard>
        // Three or fewer rooms go through RegionComposables.addItem with no spacing and
        // RoomCardContent variant 0. Four or more, for example a list of 4, go through grid.item
        // with variant 1. Each room's id is its item key.
        if (roomsList.size <= 3) {
          roomsList.forEach { room ->
            val roomId = room.id
            val card = RoomCardContent(0, g0, room)
            RegionComposables.addItem(grid, roomId, null, composableLambdaInstance(1141529423, true, card), 6)
          }
        } else {
          roomsList.forEach { room ->
            val id = room.id
            val mediaCard = RoomCardContent(1, g0, room)
            grid.item(id, null, null, composableLambdaInstance(1459765054, true, mediaCard))
          }
        }
      }
      else -> {
        val contentScope = scope as ScreenContentScope

        // With showAddButton true, only the create-playlist item is emitted and the playlist list
        // is not shown.
        if (showAddButton) {
          val cardFactory = primary as PlaylistFragment
          val createPlaylistAction = ActionDispatcher(cardFactory, 25)
          lazyItem(contentScope, null, composableLambdaInstance(-1146970127, true, createPlaylistAction), 3)
        } else {
          // List of Playlists
          val savedState = (extra1 as MutableState<*>).value as List<*>
          val keySelector = ReducerFunction(6)
          val item = savedState.size
          val extractKey = StateListLambda(19, keySelector, savedState)
          val listItem = ListItemGetter(savedState, 8)
          val itemState = extra2 as ComposeState
          val selection = extra3 as MutableState<*>
          val navigator = callback as (Any?) -> Unit
          // EventDispatcher gets that same list plus the navigator, item state and selection, and
          // becomes the per-item content through asScopedContentOf.
          val innerScope = EventDispatcher(savedState, navigator, itemState, selection)

          contentScope.items(item, extractKey, listItem, composableLambdaInstance(-632812321, true, innerScope).asScopedContentOf())
        }
      }
    }
  }
}
