/*
 * Custom FrameLayout row that inflates its layout into itself and fills the title and image from
 * IntegrationItemView styled attributes. It tints the image grey and disables its children when
 * disabled, and it shows or hides a dot for the active state.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.integration

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.databinding.IntegrationItemBinding as AddressUtils

/**
 * Item view for displaying an integration with its image, title and active state.
 */
class IntegrationItemView(context: Context, val attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    private val views =
        AddressUtils.inflate(LayoutInflater.from(context), this, true)

    private val disabledColor = ContextCompat.getColor(context, R.color.grey_10)

    init {
        // Indexes 0 and 1 are positions in the R.styleable.IntegrationItemView array: 1 is the
        // title and 0 is the image resource. A missing image attribute yields the default 0.
        val values = context.theme.obtainStyledAttributes(attrs, R.styleable.IntegrationItemView, 0, 0)
        try {
            views.title.text = values.getString(1)
            views.image.setImageResource(
                values.getResourceId(
                    0,
                    0
                )
            )
        } finally {
            // Recycling sits in finally so the TypedArray is released even if setting the title or
            // image throws.
            values.recycle()
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        views.title.isEnabled = enabled
        views.chevron.isEnabled = enabled

        if (enabled) {
            views.image.clearColorFilter()
        } else {
            // SRC_OVER draws the grey colour over the image so it reads as disabled, and
            // clearColorFilter above undoes it when enabled again.
            views.image.setColorFilter(disabledColor, PorterDuff.Mode.SRC_OVER)
        }
    }

    fun setIntegrationItemActive(isActive: Boolean) {
        // GONE rather than INVISIBLE, so the hidden dot takes no space in the layout.
        views.dot.visibility = if (isActive) View.VISIBLE else View.GONE
    }
}
