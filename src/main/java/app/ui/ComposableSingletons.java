/*
 * Builds a set of ComposableLambdaImpl wrappers once, during static initialization, around lambdas
 * read from PreviewLambda's static fields and from SpacerItemKt.getSpacerItem(). Three of them are
 * kept in public static fields for other composables to reuse.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds three shared ComposableLambdaImpl values, built once when the class is first initialized. The class is
 * abstract and has only static members, so no instance is ever made.
 */
public abstract class ComposableSingletons {
    /**
     * Wraps PreviewLambda.placeholderPreview3 under key -1243843159; reading this field first
     * initializes this class, which in turn initializes PreviewLambda.
     */
    public static final ComposableLambdaImpl headerLambda;
    /**
     * Wraps PreviewLambda.placeholderPreview4 under key 64924313.
     */
    public static final ComposableLambdaImpl footerLambda;
    /**
     * Wraps PreviewLambda.placeholderPreview6 under key 946476039.
     */
    public static final ComposableLambdaImpl contentLambda;

    static {
        // Each wrapper gets a fixed integer key as its first argument and false as its second; the
        // wrapped block is whatever the source field holds at the moment this initializer runs.
        Function3 spacerItem = SpacerItemKt.getSpacerItem();
        new ComposableLambdaImpl(-387801423, false, spacerItem);
        Function2 placeholderPreview3 = PreviewLambda.placeholderPreview3;
        headerLambda = new ComposableLambdaImpl(-1243843159, false, placeholderPreview3);
        Function2 placeholderPreview4 = PreviewLambda.placeholderPreview4;
        footerLambda = new ComposableLambdaImpl(64924313, false, placeholderPreview4);
        Function2 placeholderPreview5 = PreviewLambda.placeholderPreview5;
        new ComposableLambdaImpl(632540951, false, placeholderPreview5);
        Function2 placeholderPreview6 = PreviewLambda.placeholderPreview6;
        contentLambda = new ComposableLambdaImpl(946476039, false, placeholderPreview6);
        Function2 placeholderPreview7 = PreviewLambda.placeholderPreview7;
        new ComposableLambdaImpl(1873985161, false, placeholderPreview7);
        Function2 placeholderPreview8 = PreviewLambda.placeholderPreview8;
        new ComposableLambdaImpl(-142945383, false, placeholderPreview8);
        Function2 textFieldPreview = PreviewLambda.textFieldPreview;
        new ComposableLambdaImpl(693769068, false, textFieldPreview);
        Function2 dividerPreview = PreviewLambda.dividerPreview;
        new ComposableLambdaImpl(-574901011, false, dividerPreview);
        Function2 iconLabelPreview = PreviewLambda.iconLabelPreview;
        new ComposableLambdaImpl(-566485451, false, iconLabelPreview);
        Function2 spacerPreview = PreviewLambda.spacerPreview;
        new ComposableLambdaImpl(597095734, false, spacerPreview);
        Function2 buttonPreview = PreviewLambda.buttonPreview;
        new ComposableLambdaImpl(1760676919, false, buttonPreview);
    }
}
