package com.selravik.system2.legacy_app.screens.dashboard.rooms

/**
 * The room colour list's adapter in the named form EditRoomColorFragment builds it by: the
 * fragment as its parent and the colour ids as the list (app.devices.onboarding.MultiTypeAdapter's
 * colour-list constructor, mode 2).
 */
fun MultiTypeAdapter(parent: EditRoomColorFragment, listColorId: List<*>): app.devices.onboarding.MultiTypeAdapter =
    app.devices.onboarding.MultiTypeAdapter(parent, listColorId)
