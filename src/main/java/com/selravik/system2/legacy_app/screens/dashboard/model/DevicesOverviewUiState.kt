/*
 * Dashboard state: device items, expanded group keys, and a loading flag starting true.
 */
package com.selravik.system2.legacy_app.screens.dashboard.model

data class DevicesOverviewUiState(
  val isLoading: Boolean = true,
  val devicesItems: List<DevicesItem> = emptyList(),
  val expandedGroups: Set<String> = emptySet(),
)
