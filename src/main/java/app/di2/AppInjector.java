package app.di2;

import com.selravik.system2.IkeaApplication;

/**
 * Fills the Application's own @Inject fields. AppComponent implements it, and IkeaApplication
 * calls it from onCreate once it has built the component.
 */
public interface AppInjector {
    void injectIkeaApplication(IkeaApplication application);
}
