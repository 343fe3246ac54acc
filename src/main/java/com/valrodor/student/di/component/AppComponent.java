package com.valrodor.student.di.component;

import android.app.Application;

import com.valrodor.student.App;
import com.valrodor.student.di.module.ActivityModule;
import com.valrodor.student.di.module.AppModule;
import com.valrodor.student.di.module.FragmentModule;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

/**
 * <p>
 *     The application-wide component that assembles the activity, fragment and app modules.
 * </p>
 */
@Singleton
@Component(modules = {
        ActivityModule.class,
        FragmentModule.class,
        AppModule.class // Global singletons
})
public interface AppComponent {

    // build() throws IllegalStateException unless application(...) was called first. The app
    // module needs no setter because a default one is created.
    @Component.Builder
    interface Builder {

        // Binds the Application instance into the graph
        @BindsInstance
        Builder application(Application application);

        /**
         * Each call yields a separate graph, so singleton-scoped objects are shared only within
         * one built component.
         */
        AppComponent build();
    }

    //<editor-fold desc="Injectors">

    /**
     * Dagger generates the implementation of this interface, DaggerAppComponent, which acts as the injector.
     */
    void inject(App app);

    //</editor-fold>
}
