/*
 * Gives a Material checkbox an extra "partial" drawable state. The initial value comes from a
 * boolean XML attribute at inflation, and setPartial can change it later. While the flag is set,
 * the state_partial attribute is merged into the view's drawable state.
 */
package com.selravik.system2.legacy_app.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.google.android.material.checkbox.MaterialCheckBox
import com.selravik.system2.legacy_app.R

import com.selravik.system2.legacy_app.R.styleable as Attributes

class PartialMaterialCheckBox(context: Context, attrs: AttributeSet) :
  MaterialCheckBox(context, attrs) {
    private var partial = false

    init {
        val ta = context.theme.obtainStyledAttributes(
          attrs,
          Attributes.PartialMaterialCheckBox,
          0,
          0
        )
        try {
            // Index 0 is the first attribute of the PartialMaterialCheckBox styleable, and it
            // defaults to false when absent.
            setPartial(ta.getBoolean(0, false))
        } finally {
            ta.recycle()
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot so that merging the single-entry PARTIAL_STATE_SET fits in the
        // returned array.
        val extraSpaceInInt = extraSpace + 1
        val states = super.onCreateDrawableState(extraSpaceInInt)
        if (partial) {
            View.mergeDrawableStates(states, PARTIAL_STATE_SET)
        }
        return states
    }

    fun setPartial(partial: Boolean) {
        this.partial = partial
        // Makes the framework call onCreateDrawableState again, so the drawable reflects the new
        // flag.
        refreshDrawableState()
    }

    companion object {
        private val PARTIAL_STATE_SET = intArrayOf(R.attr.state_partial)
    }
}
