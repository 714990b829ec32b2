/*
 * Holds one shared G_2 built with structural equality and the FADE kind.
 */
package compose;

import K0.G_2;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class FadeSpecs {
    public static final G_2 defaultFadeSpec = new G_2(
            SnapshotStateKt.structuralEqualityPolicy(),
            TransitionKind.FADE);
}
