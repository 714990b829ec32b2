package app.ui2

import android.view.View

/**
 * Maps view visibility to a code: VISIBLE gives 2, INVISIBLE gives 4, GONE gives 3. The alpha
 * check runs first, so a transparent visible view gives 4, not 2.
 */
fun View.toVisibilityCode(): Int {
    // A visible view that is fully transparent counts as invisible
    if (this.alpha == 0f && this.visibility == View.VISIBLE) return 4;
    // Any visibility other than the three View constants throws instead of producing a code.
    return when (this.visibility) {
        View.VISIBLE -> 2
        View.INVISIBLE -> 4
        View.GONE -> 3
        else -> throw IllegalArgumentException("Unknown visibility ${this.visibility}");
    };
}
