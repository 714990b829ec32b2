package airpurifier.ui

import app.airpurifier.edit.PurifierState
import app.device.model.AirPurifier

/** The purifiers the control screen's device flows hand on untyped (FlowBranch, FlowMapper), into the state. */
@Suppress("UNCHECKED_CAST")
fun PurifierState.copy(airPurifiers: Any?): PurifierState = copy(airPurifiers = airPurifiers as List<AirPurifier>)
