/*
 * Exposes createSegment as a function reference value.
 */
package semaphore

val SemaphoreSegmentFactory = ::createSegment
