package app.future;

/**
 * Mutable concrete future. Completed at most once, either with a value via {@link #setValue} or by
 * mirroring another future via {@link #setFuture}.
 */
public final class SettableFuture extends FutureBase
{
	/**
	 * Completes this future with {@code value}. A {@code null} argument is stored as the
	 * internal null sentinel so it can be told apart from "not yet completed".
	 *
	 * @param value the value to complete with, or {@code null} to complete with a null value
	 * @return {@code true} if this call completed the future, {@code false} if it was already
	 *         completed
	 */
	public final boolean setValue(Object value)
	{
		// A null value field means "not completed", so a null result is stored as the sentinel;
		// without it a later setValue could overwrite it.
		Object valueToSet = (value == null) ? FutureHelper.NULL : value;
		// Only the first CAS from null completes the future and wakes waiters; later callers
		// return false and change nothing.
		if (FutureHelper.ATOMIC_HELPER.casValue(this, null, valueToSet))
		{
			FutureHelper.releaseWaiters(this);
			return true;
		}
		return false;
	}

	/**
	 * Makes this future mirror {@code future}. If {@code future} is already done, its result is
	 * copied at once; otherwise a forwarding listener is installed on {@code future} and runs on
	 * the {@link DirectExecutor}. If this future was already cancelled, {@code future} is
	 * cancelled as well.
	 *
	 * @param future the future to mirror; must not be {@code null}
	 * @return {@code true} if this call completed the future or installed the listener,
	 *         {@code false} if it was already completed
	 * @throws NullPointerException if {@code future} is {@code null}
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public final boolean setFuture(ListenableFuture future)
	{
		// Throws NullPointerException for a null argument before any state is read or changed.
		future.getClass();
		Object current = value;
		if (current == null)
		{
			if (future.isDone())
			{
				Object valueToSet = FutureHelper.getFutureValue(future);
				if (FutureHelper.ATOMIC_HELPER.casValue(this, null, valueToSet))
				{
					FutureHelper.releaseWaiters(this);
					return true;
				}
				return false;
			}
			// Pending state: the listener completes this future once {@code future} is done.
			SetFuture listener = new SetFuture(this, future);
			
			// The listener itself becomes the pending value, so later setValue or setFuture calls
			// see a non-null value and fail.
			if (FutureHelper.ATOMIC_HELPER.casValue(this, null, listener))
			{
				try
				{
					future.addListener(listener, DirectExecutor.INSTANCE);
				} catch (Throwable t)
				{
					// If the listener cannot be attached, the future must not stay pending
					// forever, so the error is recorded; building the Failure may itself throw,
					// which FALLBACK covers.
					Failure failure;
					try
					{
						failure = new Failure(t);
					} catch (Throwable oomMostLikely)
					{
						failure = Failure.FALLBACK;
					}
					// Replace the pending listener with the failure; if the swap fails, this
					// future was completed in the meantime.
					FutureHelper.ATOMIC_HELPER.casValue(this, listener, failure);
				}
				// True even when addListener threw, since this call still claimed the future.
				return true;
			}
			// The CAS was lost; re-read so the cancellation check sees the winning value.
			current = value;
		}
		// Already completed: if it was cancelled, cancel `future` as well.
		if (current instanceof Cancellation)
		{
			future.cancel(((Cancellation) current).wasInterrupted);
		}
		return false;
	}

}
