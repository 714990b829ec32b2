/*
 * A card view that inflates item_help_list_item as its single child and fills it from XML
 * attributes. The init block first checks that every required child view exists. It then reads the
 * HelpSupportItem styleable: a background color with a color-resource fallback, title and subtitle
 * strings, and an icon resource. Stroke width and corner radius are set in code whatever the
 * attributes say, and the typed array is recycled even when reading it throws.
 */
package com.selravik.system2.legacy_app.screens.help

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import android.view.View
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.legacy_app.R

/**
 * Only the two-argument constructor exists, so the item can be inflated from XML but not created
 * in code without an AttributeSet.
 */
class HelpSupportItem(context: Context, attrs: AttributeSet) : MaterialCardView(context, attrs) {

    init {
        // Inflating with this as parent but attachToRoot false gives the child layout params
        // generated by this card, and addView then attaches it explicitly.
        val inflate = LayoutInflater.from(context).inflate(
            R.layout.item_help_list_item,
            this,
            false,
        )
        this.addView(inflate)
        // The child views are checked in order, and the first missing one throws a
        // NullPointerException with its resource name before any attribute is read.
        val textTitle = ViewBindings.findChildViewById<View>(inflate, R.id.textTitle) as MaterialTextView?
        if (textTitle != null) {
            val imageView = ViewBindings.findChildViewById<View>(inflate, R.id.image_view) as ImageView?
            if (imageView != null) {
                val _guideline = ViewBindings.findChildViewById<View>(inflate, R.id._guideline) as Guideline?
                if (_guideline != null) {
                    val imgIcon = ViewBindings.findChildViewById<View>(inflate, R.id.imgIcon) as ImageView?
                    if (imgIcon != null) {
                        val textSubtitle = ViewBindings.findChildViewById<View>(inflate, R.id.headline) as MaterialTextView?
                        if (textSubtitle != null) {
                            // The cast requires the inflated root to be a MaterialCardView; any
                            // other root type throws ClassCastException.
                            val coordA = inflate as MaterialCardView
                            context.getTheme().obtainStyledAttributes(
                                attrs,
                                R.styleable.HelpSupportItem,
                                0,
                                0,
                            ).also { typedArray: TypedArray ->
                                try {
                                    // Index 0 of the styleable is the background color; when that
                                    // attribute is absent, the color resource given to
                                    // ContextCompat is used instead.
                                    setCardBackgroundColor(
                                        typedArray.getColor(
                                            0,
                                            ContextCompat.getColor(context, 2131100655),
                                        ),
                                    )

                                    // These run after the MaterialCardView constructor has applied
                                    // the XML attributes, so a stroke width or corner radius set
                                    // on the item in XML is overridden here.
                                    this.setStrokeWidth(0)
                                    setRadius(
                                        typedArray.getResources().getDimension(
                                            R.dimen.item_container_corner_radius,
                                        ),
                                    )
                                    // getString returns null for an unset attribute, so a missing
                                    // subtitle or title leaves that text empty; the subtitle goes
                                    // into the view with the headline id.
                                    textSubtitle.setText(typedArray.getString(3))
                                    textTitle.setText(typedArray.getString(2))

                                    // A missing icon attribute yields resource id 0.
                                    imgIcon.setImageResource(typedArray.getResourceId(1, 0))
                                } finally {
                                    // recycle sits in finally, so the typed array is returned even
                                    // when a read throws, for example when getColor meets a value
                                    // it cannot convert.
                                    typedArray.recycle()
                                }
                            }
                        } else {
                            var resources: Int = R.id.headline
                            val resourceName = inflate.getResources()
                                .getResourceName(resources)
                            throw NullPointerException(
                                "Missing required view with ID: " + resourceName,
                            )
                        }
                    } else {
                        var resources2: Int = R.id.imgIcon
                        val resourceName2 = inflate.getResources()
                            .getResourceName(resources2)
                        throw NullPointerException(
                            "Missing required view with ID: " + resourceName2,
                        )
                    }
                } else {
                    var resources3: Int = R.id._guideline
                    val resourceName3 = inflate.getResources()
                        .getResourceName(resources3)
                    throw NullPointerException(
                        "Missing required view with ID: " + resourceName3,
                    )
                }
            } else {
                var resources4: Int = R.id.image_view
                val resourceName4 = inflate.getResources()
                    .getResourceName(resources4)
                throw NullPointerException(
                    "Missing required view with ID: " + resourceName4,
                )
            }
        } else {
            var resources5: Int = R.id.textTitle
            val resourceName5 = inflate.getResources().getResourceName(resources5)
            throw NullPointerException(
                "Missing required view with ID: " + resourceName5,
            )
        }
    }
}
