/*
 * A separate function reference to the same createSegment as SemaphoreSegmentFactory.
 */
package semaphore

val SemaphoreSegmentFactoryAlt = ::createSegment
