package di

/**
 * Hilt's per-view-model component and its assisted factories under the names the creation
 * callbacks use (app.dashboard.speakers.SensorEventActionFactory): the hand-written view-model
 * component is app.di2.ServiceFactories.
 */
typealias ViewModelComponentImpl = app.di2.ServiceFactories

typealias SpeakerSelectionFactoryImpl = app.di2.ServiceFactories.SpeakerSelectionFactory

typealias EventActionFactoryImpl = app.di2.ServiceFactories.EventActionFactory
