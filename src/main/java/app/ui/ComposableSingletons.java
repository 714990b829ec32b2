package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds three shared S0.a_2 values, built once when the class is first initialized. The class is
 * abstract and has only static members, so no instance is ever made.
 */
public abstract class ComposableSingletons {
    public static final ComposableLambdaImpl headerLambda;
    public static final ComposableLambdaImpl footerLambda;
    public static final ComposableLambdaImpl contentLambda;

    static {
        SpacerItem spacerItem = SpacerItem.instance;
        new ComposableLambdaImpl(-387801423, false, spacerItem);
        PreviewLambda placeholderPreview3 = PreviewLambda.placeholderPreview3;
        // Each stored value pairs a fixed integer with one PreviewLambda instance and false. Keep
        // each integer with its lambda when editing.
        headerLambda = new ComposableLambdaImpl(-1243843159, false, placeholderPreview3);
        PreviewLambda placeholderPreview4 = PreviewLambda.placeholderPreview4;
        footerLambda = new ComposableLambdaImpl(64924313, false, placeholderPreview4);
        PreviewLambda placeholderPreview5 = PreviewLambda.placeholderPreview5;
        new ComposableLambdaImpl(632540951, false, placeholderPreview5);
        PreviewLambda placeholderPreview6 = PreviewLambda.placeholderPreview6;
        contentLambda = new ComposableLambdaImpl(946476039, false, placeholderPreview6);
        PreviewLambda placeholderPreview7 = PreviewLambda.placeholderPreview7;
        new ComposableLambdaImpl(1873985161, false, placeholderPreview7);
        PreviewLambda placeholderPreview8 = PreviewLambda.placeholderPreview8;
        new ComposableLambdaImpl(-142945383, false, placeholderPreview8);
        PreviewLambda textFieldPreview = PreviewLambda.textFieldPreview;
        new ComposableLambdaImpl(693769068, false, textFieldPreview);
        PreviewLambda dividerPreview = PreviewLambda.dividerPreview;
        new ComposableLambdaImpl(-574901011, false, dividerPreview);
        PreviewLambda iconLabelPreview = PreviewLambda.iconLabelPreview;
        new ComposableLambdaImpl(-566485451, false, iconLabelPreview);
        PreviewLambda spacerPreview = PreviewLambda.spacerPreview;
        new ComposableLambdaImpl(597095734, false, spacerPreview);
        PreviewLambda buttonPreview = PreviewLambda.buttonPreview;
        new ComposableLambdaImpl(1760676919, false, buttonPreview);
    }
}
