package app.device.flow

import app.device.model.Light
import app.device.model.LightSelection
import app.device.model.Outlet
import app.device.model.ProductSummary
import app.device.model.SingleLightSelection

/** The remotes a light answers to, each as a single selection (IdFilterCollector kind 17: the lights of one remote). */
internal val Light.selections: List<LightSelection> get() = remotes.map { SingleLightSelection(it) }

/** The remotes a plug answers to, each as a single selection. */
internal val Outlet.selections: List<LightSelection> get() = remotes.filterIsInstance<ProductSummary>().map { SingleLightSelection(it) }
