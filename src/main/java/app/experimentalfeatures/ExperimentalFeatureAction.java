package app.experimentalfeatures;

/**
 * A navigation event of the experimental features screen, as its view model's navigationEvent
 * flow hands them to the screen. NoOpCallback is the value the screen starts from and never acts
 * on; NoOpAction is the other stateless event. The events carry no data: the screen tells them
 * apart by type.
 */
public interface ExperimentalFeatureAction {
}
