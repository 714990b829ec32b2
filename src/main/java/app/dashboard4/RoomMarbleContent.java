/*
 * Lets Compose restart the device list. It keeps the arguments of one call and replays them
 * against the composer passed to invoke.
 */
package app.dashboard4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui2.HubActivityScreensKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes the device list composable with the captured arguments.
 */
public final class RoomMarbleContent implements Function2
{
	@Override
	public final Object invoke(Object p1, Object p2)
	{
		// Both branches are identical, so mode only picks between equal paths and any value gives
		// the same call. The second argument is only checked to be a non-null Integer.
		switch (mode)
		{
			case 0:
			{
				Composer composer = (Composer) p1;
				((Integer) p2).getClass();
				// Bit 0 of the saved mask is set before the replay; for example, 4 becomes 5.
				int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
				HubActivityScreensKt.DeviceList(size, enabled, visible, items, selection, callbacks, composer, flags);
				return Unit.INSTANCE;
			}
			default:
			{
				Composer composer = (Composer) p1;
				((Integer) p2).getClass();
				int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
				HubActivityScreensKt.DeviceList(size, enabled, visible, items, selection, callbacks, composer, flags);
				return Unit.INSTANCE;
			}
		}
	}

	public final int mode;
	public final float size;
	public final boolean enabled;
	public final boolean visible;
	public final List items;
	public final Set selection;
	public final SpeakerGroupController callbacks;
	public final int changed;
	/**
	 * Argument order matters here: i2 is the changed mask and i3 is the mode, which is the reverse
	 * of their field order.
	 */
	public RoomMarbleContent(float f2, boolean z, boolean z2, List list, Set set, SpeakerGroupController roomDashboardCallbacks, int i2, int i3)
	{
		mode = i3;
		this.size = f2;
		this.enabled = z;
		this.visible = z2;
		this.items = list;
		this.selection = set;
		this.callbacks = roomDashboardCallbacks;
		this.changed = i2;
	}
}
