/*
 * Holds a SceneViewModel and a NavController together in two final fields, set once by the
 * constructor.
 */
package app.injection;

import app.scenes4.SceneViewModel;
import androidx.navigation.NavController;

public final class ConfigPair {
    public final SceneViewModel first;
    public final NavController second;

    public ConfigPair(SceneViewModel first, NavController second) {
        this.first = first;
        this.second = second;
    }
}
