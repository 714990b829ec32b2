package com.selravik.system2.legacy_app.screens.help

/** [other] appended to this text (java.lang.String.concat, as the help screen's missing-view messages call it). */
internal fun String.concat(other: String): String = this + other
