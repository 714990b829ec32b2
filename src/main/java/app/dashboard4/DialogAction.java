/*
 * Runs one dashboard action picked by a mode number fixed at construction. It either forwards a
 * navigation action to the controller's room-selection callback, opens the add dialog through the
 * host activity's fragment manager, or navigates straight to the devices destination.
 */
package app.dashboard4;

import com.selravik.system2.R;

import com.selravik.system2.legacy_app.screens.dashboard.GlobalAddDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.ActionOnlyNavDirections;

/**
 * Action callback: modes 0 and 1 pass a navigation action to the controller, mode 2 shows the
 * global-add dialog, and any other mode navigates to the devices destination.
 */
public final class DialogAction implements Function0
{
	@Override
	public final Object invoke()
	{
		switch (open)
		{
			default:
				onGroupEdit.navigator.navigate(R.id.nav_devices, null, null, null);
				return Unit.INSTANCE;
			case 0:
			{
				// Modes 0 and 1 build the same action from the same fixed destination id, so the
				// two modes behave the same.
				ActionOnlyNavDirections action = new ActionOnlyNavDirections(2131428517);
				onGroupEdit.onRoomSelected.invoke(action);
				return Unit.INSTANCE;
			}
			case 1:
			{
				ActionOnlyNavDirections action = new ActionOnlyNavDirections(2131428517);
				onGroupEdit.onRoomSelected.invoke(action);
				return Unit.INSTANCE;
			}
			case 2:
				// The context's activity is cast to FragmentActivity, so a context whose activity
				// is some other type throws ClassCastException here.
				new GlobalAddDialog(null).show(((androidx.fragment.app.FragmentActivity) app.ui.compose5.IconRowComponents.findActivity(onGroupEdit.getContext())).getSupportFragmentManager(), "globalAddDialog");
				return Unit.INSTANCE;
		}
	}

	public final int open;
	public final SpeakerGroupController onGroupEdit;
	public DialogAction(SpeakerGroupController roomDashboardCallbacks, int i2)
	{
		this.open = i2;
		this.onGroupEdit = roomDashboardCallbacks;
	}
}
