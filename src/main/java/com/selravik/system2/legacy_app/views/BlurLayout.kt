/*
 * A FrameLayout that sets one fixed dark overlay drawable as its own background when constructed.
 */
package com.selravik.system2.legacy_app.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.selravik.system2.legacy_app.R

import androidx.core.content.ContextCompat

class BlurLayout
  constructor(
    ctx: Context,
    attr: AttributeSet?,
  ) : FrameLayout(ctx, attr) {
    init {
      background = ContextCompat.getDrawable(context, R.drawable.bg_floating_button_overlay_dark)
      // Requests a redraw after the background is replaced.
      invalidate()
    }
  }
