package com.selravik.system2.legacy_app.screens.dashboard.settings.debug

import app.camera.compat.StyledResourceHolder
import com.google.android.material.button.MaterialButton

/** The debug firmware screen's first button (the binding's second view), under the name the screen binds it by. */
internal val StyledResourceHolder.cache: MaterialButton get() = second as MaterialButton
