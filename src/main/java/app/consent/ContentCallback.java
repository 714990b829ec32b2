/*
 * Restart callback that re-runs TermsScreen with the navigation controller, three flags and
 * position captured when it was built.
 */
package app.consent;

import app.ui2.TermsScreenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;

public final class ContentCallback implements Function2 {
    public final NavController navController;
    public final boolean firstOption;
    public final int position;
    public final boolean secondOption;
    public final boolean thirdOption;
    /**
     * Changed bits from the original call, passed back through updateChangedFlags on each restart.
     */
    public final int changedFlags;

    public ContentCallback(NavController navController, boolean firstOption, int position, boolean secondOption, boolean thirdOption, int changedFlags) {
        this.navController = navController;
        this.firstOption = firstOption;
        this.position = position;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // The changed argument is only type-checked; a non-Integer throws ClassCastException and
        // null fails with a NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        // Or-ing 1 sets the lowest changed bit, which Compose reads as a forced recomposition, so
        // TermsScreen does not skip.
        TermsScreenKt.TermsScreen(this.navController, this.firstOption, this.position, this.secondOption, this.thirdOption, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
