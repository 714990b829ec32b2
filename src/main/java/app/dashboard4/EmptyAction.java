package app.dashboard4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that does nothing and returns {@link Unit}.
 */
public final class EmptyAction implements Function0
{
	@Override
	public final Object invoke()
	{
		// No side effects; every call returns Unit.INSTANCE.
		Object unit = Unit.INSTANCE;
		return unit;
	}
}
