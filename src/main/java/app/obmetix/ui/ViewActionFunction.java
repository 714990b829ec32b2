package app.obmetix.ui;

public final class ViewActionFunction implements Wg.a_2 {
    public final int mode;
    public final RemoteActionView view;

    public ViewActionFunction(RemoteActionView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Mode 0 retries. Any other mode, including a negative one, opens settings.
        switch (mode) {
            case 0:
                view.onRetry();
                return Jg.v_2.a;
            default:
                view.navigateToSettings();
                return Jg.v_2.a;
        }
    }
}
