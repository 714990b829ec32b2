package app.injection

import app.device.model.DirigeraHub

/** The hub's location (its coordinates), under the name the sunset/sunrise trigger state reads it by. */
internal val DirigeraHub.location get() = coordinates
