package compose;

import kotlin.Unit;

import i.c_2;

public final class LauncherResultCallback extends c_2 {
    public final LauncherHolder owner;

    public LauncherResultCallback(LauncherHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void a(Object result) {
        // The launcher is read at delivery time; a result arriving while it is still null throws
        // IllegalStateException.
        var resultLauncher = owner.launcher;
        Unit unit = null;
        if (resultLauncher != null) {
            resultLauncher.a(result);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
    }
}
