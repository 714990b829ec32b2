@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.selravik.system2.legacy_app.screens

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.res.use
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.google.android.material.button.MaterialButton
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.databinding.IhsBottomActionButtonsBinding
import ui.hide
import ui.show

/**
 * Presents [MaterialButton]s to the user. This only supports showing two buttons at a time.
 *
 * @param context Used for inflation and theming.
 * @property attrs Styled attributes allow users to directly configure some aspects of this view.
 * @throws NullPointerException if a required view ID was not found in the inflated layout.
 */
class BottomActionButtons(context: Context, val attrs: AttributeSet?) :
    FrameLayout(context, attrs, defaultFlags) {

    internal val binding: IhsBottomActionButtonsBinding
    val topButton: MaterialButton
    val bottomButton: MaterialButton

    init {
        val owningView = inflate(context, R.layout.ihs_bottom_action_buttons, this)

        binding = IhsBottomActionButtonsBinding.bind(owningView)

        // Keeps the buttons clear of the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // Pads this view by the navigation bar height; insets are returned unconsumed so
            // children still receive them.
            updatePadding(bottom = navigationBars.bottom)
            insets
        }

        // Indices 0 to 2 set bottom enabled, text and visible; 3 sets body label visible; 4 to 6
        // set top enabled, text and visible. The top button and label default to hidden, the
        // bottom button to shown.
        context.obtainStyledAttributes(attrs, R.styleable.BottomActionButtons).use {
            with(binding.buttonTop) {
                // A missing text attribute falls back to ihs_empty.
                text = context.getText(it.getResourceId(5, R.string.ihs_empty))
                isEnabled = it.getBoolean(4, true)

                if (it.getBoolean(6, false)) show() else hide()
            }

            with(binding.buttonBottom) {
                text = context.getText(it.getResourceId(1, R.string.ihs_empty))
                isEnabled = it.getBoolean(0, true)

                if (it.getBoolean(2, true)) show() else hide()
            }

            with(binding.bodyLabel) {
                if (it.getBoolean(3, false)) show() else hide()
            }
        }

        // Exposed after inflation so callers reach the bound buttons directly.
        topButton = binding.buttonTop
        bottomButton = binding.buttonBottom
    }

    companion object {
        /**
         * Default style attribute passed to the superclass constructor.
         */
        const val defaultFlags: Int = 0
    }
}
