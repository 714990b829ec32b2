package app.screens.color

// Names imported under this package, as type aliases of the classes the code uses for them (AppConfigurator).

typealias ColorPickerViewModel = colorpicker.ColorPickerViewModel
