/*
 * Click handler that reads the captured card's id when the click happens and hands it to the
 * controller as the selected room.
 */
package app.dashboard4;

import com.selravik.system2.legacy_app.screens.dashboard.model.RoomCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler that selects the card's room on the controller.
 */
public final class RoomCardClick implements Function0
{
	public final int flags;
	@Override
	public final Object invoke()
	{
		// Both branches do the same work, so flags 0 and any other value select the same room.
		switch (flags)
		{
			default:
			{
				String roomId = card.getId();
				callbacks.setSelectedRoom(roomId);
				return Unit.INSTANCE;
			}
			case 0:
			{
				String roomId = card.getId();
				callbacks.setSelectedRoom(roomId);
				return Unit.INSTANCE;
			}
		}
	}

	public final SpeakerGroupController callbacks;
	public final RoomCard card;
	public RoomCardClick(int flags, SpeakerGroupController roomDashboardCallbacks, RoomCard roomCard)
	{
		this.flags = flags;
		this.callbacks = roomDashboardCallbacks;
		this.card = roomCard;
	}
}
