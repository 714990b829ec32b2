package com.bumptech.glide

/**
 * Glide's request builder under its shrunk name (app.ui.compose.StateReducer kind 3 is the identity transform of a
 * Glide image's request, `o as com.bumptech.glide.m`).
 */
typealias m = RequestBuilder<*>
