package com.selravik.system2.legacy_app.usecase.control.ondoorstep

/** A doorstep device card under the package the doorstep actions screen imports it from. */
typealias OnTheDoorstepDeviceCard = app.doorstep.OnTheDoorstepDeviceCard
