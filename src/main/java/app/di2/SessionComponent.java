package app.di2;

/**
 * Keeps only the app component and one handler provider, both fixed at construction.
 */
public final class SessionComponent implements
        Dg.a_2,
        Dg.e,
        Gg.a_2 {

    public final SessionComponent self = this;

    public final AppComponent appComponent;

    @SuppressWarnings("rawtypes")
    public final Hg.c_2 handlerProvider;

    public SessionComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        @SuppressWarnings("rawtypes")
        Hg.c_2 handlerProviderProvider = new HandlerProvider();
        // The field holds whatever Hg.a_2.a returns, not the raw HandlerProvider.
        this.handlerProvider = Hg.a_2.a(handlerProviderProvider);
    }
}
