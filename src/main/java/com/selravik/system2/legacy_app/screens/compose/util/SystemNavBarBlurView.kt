/*
 * A plain view that draws nothing of its own. Its only setup, at construction, registers an insets
 * listener that hands it to a blur insets handler.
 */
package com.selravik.system2.legacy_app.screens.compose.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import blur.BlurInsetsHandler
import ui.setInsetsListener

class SystemNavBarBlurView(context: Context, attrs: AttributeSet?) :
    View(context, attrs, 0) {

  companion object {}

  init {
    setInsetsListener(this, BlurInsetsHandler(this, 3))
  }
}
