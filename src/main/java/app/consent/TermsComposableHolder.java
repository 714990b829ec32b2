package app.consent;

import S0.ComposableLambda;

public abstract class TermsComposableHolder {

    public static final ComposableLambda content;

    static {
        ComposableContent composableContent = ComposableContent.TERMS_CONTENT;
        // Built once at class initialisation, so every use shares the same wrapper around
        // TERMS_CONTENT.
        content = new ComposableLambda(-1014078938, composableContent, false);
    }
}
