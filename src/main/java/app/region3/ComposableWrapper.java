package app.region3;

import app.ui2.RegionSelectorKt;

public final class ComposableWrapper implements Wg.n {

    public final String label;
    public final String description;
    public final S0.a_2 content;
    public final float weight;
    public final Wg.a_2 onClick;

    public final int changedFlags;
    public final int defaultFlags;

    public ComposableWrapper(String label, String description, S0.a_2 content, float weight, Wg.a_2 onClick, int changedFlags, int defaultFlags) {
        this.label = label;
        this.description = description;
        this.content = content;
        this.weight = weight;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        S0.a_2 content = this.content;
        Wg.a_2 onClick = this.onClick;
        int defaultFlags = this.defaultFlags;
        // Bit 0 is set on changedFlags before K0.q_2.V, and defaultFlags passes through unchanged.
        // The second invoke argument is never read.
        RegionSelectorKt.regionItem(this.label, this.description, content, this.weight, onClick, (K0.l_2) obj, K0.q_2.V(this.changedFlags | 1), defaultFlags);
        return Jg.v_2.a;
    }
}
