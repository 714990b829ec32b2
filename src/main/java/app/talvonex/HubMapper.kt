/*
 * Holds a public SharedMapper and declares no mapping methods of its own.
 */
package app.talvonex

class HubMapper(
    val sharedMapper: SharedMapper
)
