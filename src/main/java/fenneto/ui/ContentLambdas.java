package fenneto.ui;

import S0.ComposableLambda;

public abstract class ContentLambdas {

    /**
     * Each fixed key identifies its lambda's group; changing one discards any state remembered
     * under it.
     */
    public static final ComposableLambda ACTION_CONTENT =
            new ComposableLambda(953103729, ContentRenderer.ACTION_RENDERER, false);

    public static final ComposableLambda TITLE_CONTENT =
            new ComposableLambda(-158368671, ContentRenderer.TITLE_RENDERER, false);

    public static final ComposableLambda ICON_CONTENT =
            new ComposableLambda(719816633, ContentRenderer.ICON_RENDERER, false);
}
