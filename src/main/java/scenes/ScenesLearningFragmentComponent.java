package scenes;

/**
 * Marks the fragment component that ScenesLearningFragment is injected from: Hilt_ScenesLearningFragment
 * casts its generated component to this type, and app.di2.ActivityComponent implements it. It
 * declares no methods, because nothing is injected into that fragment.
 */
public interface ScenesLearningFragmentComponent {
}
