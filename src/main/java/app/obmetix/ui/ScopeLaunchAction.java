package app.obmetix.ui;

import app.ui.components2.ScrollToEnd;

public final class ScopeLaunchAction implements Wg.a_2 {

    public final int mode;
    public final ui.e scope;
    public final t0.w_2 repository;

    public ScopeLaunchAction(ui.e composeFocusState, t0.w_2 lazyListState, int i) {
        this.mode = i;
        this.scope = composeFocusState;
        this.repository = lazyListState;
    }

    @Override
    public final Object invoke() {
        // Mode 0 builds a ListStateAction. Any other mode builds a ScrollToEnd. Each call creates
        // a new task on the shared repository.
        switch (mode) {
            case 0: {
                ListStateAction task = new ListStateAction(repository, null);
                pi.F_2.y(scope, null, null, task, 3);
                return Jg.v_2.a;
            }
            default: {
                ScrollToEnd task = new ScrollToEnd(repository, null);
                pi.F_2.y(scope, null, null, task, 3);
                return Jg.v_2.a;
            }
        }
    }
}
