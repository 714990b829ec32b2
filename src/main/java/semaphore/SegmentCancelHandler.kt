package semaphore

class SegmentCancelHandler(
    val segment: SemaphoreSegmentInline,
    val waiter: LockWaiter,
    val index: Int,
) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        // Only a nonzero index writes the owner field; index 0 leaves the segment's current owner
        // in place.
        when (index) {
            0 -> segment.onCancel(waiter.owner)
            else -> {
                // Record the waiter as owner before releasing on its behalf.
                SemaphoreSegmentInline.ownerUpdater.set(segment, waiter.owner)
                segment.onCancel(waiter.owner)
            }
        }
    }
}
