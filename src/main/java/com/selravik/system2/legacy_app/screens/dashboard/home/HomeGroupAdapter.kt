package com.selravik.system2.legacy_app.screens.dashboard.home

/**
 * The ongoing audio groups' adapter under the name ViewClickListener (kind 7, built by the adapter's card) casts
 * its owner to.
 */
typealias HomeGroupAdapter = OngoingAudioGroupAdapter
