/*
 * Lets Compose restart the cards grid. It holds every argument of one call and, when invoked with
 * a composer, calls the grid again with those arguments.
 */
package app.dashboard4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.home.ui.HomeFavouritesUiState;

import app.ui2.EndTriggerComposablesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes the cards grid composable with the captured arguments.
 */
public final class RoomCardContent implements Function2
{
	@Override
	public final Object invoke(Object p1, Object p2)
	{
		Composer composer = (Composer) p1;
		((Integer) p2).getClass();
		// The second argument is only checked to be a non-null Integer. The saved changed mask
		// gets its lowest bit set before the call, so 6 becomes 7, while a mask that is already
		// odd stays the same.
		int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
		EndTriggerComposablesKt.CardsGrid(size, enabled, items, ota, rooms, cards, callbacks, composer, flags);
		return Unit.INSTANCE;
	}

	public final float size;
	public final boolean enabled;
	public final List items;
	public final HomeFavouritesUiState ota;
	public final List rooms;
	public final List cards;
	public final SpeakerGroupController callbacks;
	public final int changed;
	public RoomCardContent(float f2, boolean z, List list, HomeFavouritesUiState homeFavouritesUiState, List list1, List list2, SpeakerGroupController roomDashboardCallbacks, int i2)
	{
		this.size = f2;
		this.enabled = z;
		this.items = list;
		this.ota = homeFavouritesUiState;
		this.rooms = list1;
		this.cards = list2;
		this.callbacks = roomDashboardCallbacks;
		this.changed = i2;
	}
}
