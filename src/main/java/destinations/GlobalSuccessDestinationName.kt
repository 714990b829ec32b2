package destinations

/** The success screen's navigation arguments under the package the device delete dialog imports them from. */
typealias GlobalSuccessDestination = app.navigation.args.GlobalSuccessDestination
