package app.dialog;

/**
 * Common marker type for {@link DefaultLambda}, {@link TaggedMarker} and {@link ReadyMarker}.
 */
public interface LambdaMarker {

}
