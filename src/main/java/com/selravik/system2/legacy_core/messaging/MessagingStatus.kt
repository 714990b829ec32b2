/*
 * Connection state as a string label with optional, untyped extras.
 */
package com.selravik.system2.legacy_core.messaging

data class MessagingStatus(
    val status: String,
    val extras: Any? = null
)
