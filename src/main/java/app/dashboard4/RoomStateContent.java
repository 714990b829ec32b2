/*
 * Lets Compose restart one of two composables from saved arguments, and the constructor used
 * decides which one. The five-text constructor stores the room card's texts along with a mode
 * given by the caller. The list constructor stores a list, a string and two callbacks in the same
 * Object fields and fixes the mode at 2, so invoke must cast each field back to what that
 * constructor stored.
 */
package app.dashboard4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui2.RoomCardViews;
import app.ui2.SpeakerUiKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes the room card texts (modes 0 and 1) or the speaker group section
 * (any other mode) with the captured arguments.
 */
public final class RoomStateContent implements Function2
{
	@Override
	public final Object invoke(Object p1, Object p2)
	{
		switch (mode)
		{
			// Modes 0 and 1 read content, option1 and option2 back as CharSequence. If the
			// five-text constructor is given a mode other than 0 or 1, those texts go to the
			// default branch, whose List and function casts then throw ClassCastException.
			case 0:
			{
				Composer composer = (Composer) p1;
				((Integer) p2).intValue();
				int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
				RoomCardViews.RoomCardTexts(key, (CharSequence) content, title, (CharSequence) option1, (CharSequence) option2, composer, flags);
				return Unit.INSTANCE;
			}
			case 1:
			{
				Composer composer = (Composer) p1;
				((Integer) p2).intValue();
				int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
				RoomCardViews.RoomCardTexts(key, (CharSequence) content, title, (CharSequence) option1, (CharSequence) option2, composer, flags);
				return Unit.INSTANCE;
			}
			default:
			{
				Composer composer = (Composer) p1;
				((Integer) p2).getClass();
				int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
				// Here title is cast back to String, which holds because the list constructor only
				// accepts a String for it.
				SpeakerUiKt.SpeakerGroupSection((List) content, key, (String) title, (Function1) option1, (Function2) option2, composer, flags);
				return Unit.INSTANCE;
			}
		}
	}

	public final int mode;
	public final long key;
	public final Object content;
	public final CharSequence title;
	public final Object option1;
	public final Object option2;
	public final int changed;
	public RoomStateContent(long l, CharSequence charSequence1, CharSequence charSequence2, CharSequence charSequence3, CharSequence charSequence4, int i2, int i3)
	{
		mode = i3;
		this.key = l;
		this.content = charSequence1;
		this.title = charSequence2;
		this.option1 = charSequence3;
		this.option2 = charSequence4;
		this.changed = i2;
	}
	public RoomStateContent(List lists, long l, String string1, Function1 function1Invoke, Function2 function2Invoke, int i2)
	{
		mode = 2;
		this.content = lists;
		this.key = l;
		this.title = string1;
		this.option1 = function1Invoke;
		this.option2 = function2Invoke;
		this.changed = i2;
	}
}
