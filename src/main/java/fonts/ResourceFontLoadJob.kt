package fonts

// Suspending job that loads the given resource font through the loader
fun resourceFontLoadJob(loader: ResourceFontLoader, font: ResourceFont): suspend () -> Any? = {
    loader.load(font)
}
