package com.selravik.system2.legacy_app.screens.error.dialog

/** java.lang.String.concat as the dialog's view lookup failures build their message: this text followed by [other]. */
internal fun String.concat(other: String): String = this + other
