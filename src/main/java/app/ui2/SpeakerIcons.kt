package app.ui2

import androidx.annotation.DrawableRes
import com.selravik.system2.domain.model.autogen.ProductIcon

/** The drawable of a speaker card's icon: the speaker's product icon (SpeakerStateUpdater). */
@DrawableRes
fun speakerIcon(type: ProductIcon): Int = getIconResId(type)
