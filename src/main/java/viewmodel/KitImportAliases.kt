package viewmodel

// The name imported under this package (ComposeComponents2.ItemList), as a type alias of the class the code uses for
// it: the compiled list screen (ContentPanel in app/lanrovik/ScreenContentLambda.java) is handed the legal documents'
// view model.

typealias ListViewModel = app.consent.ConsentViewModel
