/*
 * Holds a session identifier string, compared by value as a data class.
 */
package session

data class SessionDetails(val sessionId: String)
