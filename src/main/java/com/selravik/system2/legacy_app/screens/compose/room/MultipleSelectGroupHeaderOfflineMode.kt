/*
 * Three constant modes for the group header's offline handling; they carry no data.
 */
package com.selravik.system2.legacy_app.screens.compose.room

public enum class MultipleSelectGroupHeaderOfflineMode {
  NEVER,
  ALWAYS,
  ONLINE_DEVICES_ONLY,
}
