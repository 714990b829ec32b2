package app.dispatch

// The first-form names app.dispatch.ActionDispatcher reads (kind 28, the doorstep card's tap).

/** The card's type (lights or devices card): its action type. */
internal val app.doorstep.OnTheDoorstepDeviceCard.cardType get() = actionType

/** The device's id, under the getter name the kind calls. */
internal fun com.selravik.system2.legacy_core.model.Device.getId(): String = id
