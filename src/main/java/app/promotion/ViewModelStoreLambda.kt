package app.promotion

import androidx.lifecycle.A0_2
import androidx.lifecycle.v_2
import com.selravik.system2.legacy_app.screens.dashboard.settings.promotion.PromotionFragment
import kotlin.jvm.internal.Lambda

/** Takes the value from the owner when it provides one, otherwise from the fragment. */
class ViewModelStoreLambda(
    val fragment: PromotionFragment,
    val owner: Lazy<*>,
    val index: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (index) {
            // Both indexes behave the same. owner.value must be an A0_2 or a ClassCastException is
            // thrown. If it is not also a v_2, or its c() returns null, fragment.c() is used.
            0 -> return ((owner.value as A0_2) as? v_2)?.c() ?: fragment.c()
            else -> return ((owner.value as A0_2) as? v_2)?.c() ?: fragment.c()
        }
    }
}
