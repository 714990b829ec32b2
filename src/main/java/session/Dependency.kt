/*
 * Pairs a Mutex with an optional, reassignable Subscriber that starts as null.
 */
package session

import semaphore.Mutex
import subscriber.Subscriber

data class Dependency(val mutex: Mutex, var subscriber: Subscriber? = null)
