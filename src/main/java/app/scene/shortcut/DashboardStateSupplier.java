/*
 * Kind 0 reads selectedScene, kind 1 reads onSceneClick, and every other kind reads onSceneRun.
 */
package app.scene.shortcut;

import kotlin.jvm.functions.Function0;

/**
 * Returns one of the shortcut state's values, chosen by {@code kind}.
 */
public final class DashboardStateSupplier implements Function0 {
    public final int kind;
    public final Box comboBox;

    public DashboardStateSupplier(Box state, int kind) {
        this.kind = kind;
        this.comboBox = state;
    }

    @Override
    public final Object invoke() {
        // The Box field is read anew on each call rather than captured once, so later changes to
        // the Box show up in what is returned.
        switch (this.kind) {
            case 0: {
                return this.comboBox.selectedScene;
            }
            case 1: {
                return this.comboBox.onSceneClick;
            }
            default: {
                return this.comboBox.onSceneRun;
            }
        }
    }
}
