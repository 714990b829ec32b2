package app.injection;

import app.scenes4.SceneViewModel;

/**
 * Pairs a SceneViewModel with a v_2; the constructor checks neither of them for null.
 */
public final class ConfigPair {
    public final SceneViewModel first;
    public final g3.v_2 second;

    public ConfigPair(SceneViewModel first, g3.v_2 second) {
        this.first = first;
        this.second = second;
    }
}
