package addtrigger

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias AppConfigurator = scene2.SceneTriggerViewModel
