/*
 * Wraps an Outlet as a LightDetailEvent2 event, with equality following the outlet's.
 */
package app.lights.detail

import app.device.model.Outlet

data class GoToInsight(val device: Outlet) : LightDetailEvent2()
