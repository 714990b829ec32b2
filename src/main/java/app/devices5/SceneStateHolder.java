package app.devices5;

import java.util.LinkedHashMap;

/**
 * sceneCache starts empty and keeps insertion order; connectionState is built from Kg.z_2.A.
 */
public final class SceneStateHolder {

    public final LinkedHashMap sceneCache = new LinkedHashMap();

    public final si.O0_2 connectionState;

    public SceneStateHolder() {
        new LinkedHashMap();
        Kg.z_2 empty = Kg.z_2.A;
        connectionState = si.B0_2.c(empty);
        si.B0_2.c(empty);
    }
}
