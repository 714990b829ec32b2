/*
 * Wraps a single group id string in a data class, giving value equality.
 */
package com.selravik.system2.legacy_app.screens.dashboard.model

data class GroupIdContainer(val groupId: String)
