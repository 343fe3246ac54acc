/*
 * Registers MainActivity with Dagger Android so Dagger creates a per-activity injector
 * subcomponent for it.
 */
package com.valrodor.student.di.module;

import com.valrodor.student.activities.MainActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ActivityModule {

    @ContributesAndroidInjector
    abstract MainActivity contributeMainActivity();

}
