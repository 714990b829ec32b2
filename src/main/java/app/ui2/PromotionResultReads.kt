package app.ui2

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * [setPromotionResultListener] in the form a fragment calls it on itself (ObmeTixFragment): the
 * listener gets the promotion screen's result key and bundle.
 */
fun Fragment.setPromotionResultListener(listener: (String, Bundle) -> Unit) =
    setPromotionResultListener(this, listener)
