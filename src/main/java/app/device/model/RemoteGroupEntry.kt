package app.device.model

/**
 * One remote that a speaker holds: alone ([Single]) or under a group number ([Grouped]).
 */
sealed interface RemoteGroupEntry : Marker
