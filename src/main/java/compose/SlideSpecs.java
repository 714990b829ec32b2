package compose;

import K0.G_2;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Holds one shared G_2 built with structural equality and the SLIDE kind.
 */
public abstract class SlideSpecs {
    public static final G_2 defaultSlideSpec = new G_2(
            SnapshotStateKt.structuralEqualityPolicy(),
            TransitionKind.SLIDE);
}
