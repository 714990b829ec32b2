/*
 * Pairs an integer type tag with an untyped, optional payload.
 */
package com.selravik.system2.legacy_app.screens.dashboard.model

data class Container(
    val type: Int,
    val data: Any? = null
)
