package com.selravik.system2.legacy_app.screens.compose.util

import android.view.View
import androidx.core.graphics.Insets
import ui.setInsetsListener

/**
 * Hands the system bar insets that reach [view] to [handler] each time new insets arrive, for the
 * merged insets handlers (SystemNavBarBlurView's is ActionDispatcher2 kind 3) whose result is not
 * used; the insets themselves pass on unchanged.
 */
internal fun setInsetsListener(view: View, handler: (Insets) -> Any?) = view.setInsetsListener { handler(it) }
