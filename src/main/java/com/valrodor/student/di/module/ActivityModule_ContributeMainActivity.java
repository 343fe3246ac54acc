/*
 * Wires MainActivity into Dagger Android. A subcomponent that carries FragmentModule injects the
 * activity. Its Builder is bound into the activity-keyed map of injector factories, so a
 * dispatching injector can look it up by MainActivity's class.
 */
package com.valrodor.student.di.module;

import android.app.Activity;

import com.valrodor.student.activities.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMainActivity {

    /**
     * The private constructor stops this holder module from being instantiated, since its members
     * are only abstract bindings.
     */
    private ActivityModule_ContributeMainActivity(){}

    @Binds
    @IntoMap
    @ActivityKey(MainActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

    @Subcomponent(modules = FragmentModule.class)
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainActivity> {
        }
    }

}
