/*
 * Registers WebviewFragment for Android member injection. It declares a subcomponent dedicated to
 * the fragment and binds that subcomponent's builder into the fragment injector map under the
 * fragment's class key.
 */
package com.valrodor.student.di.module;

import android.support.v4.app.Fragment;

import com.valrodor.student.fragments.WebviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeWebviewFragment.WebviewFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeWebviewFragment {
  private FragmentModule_ContributeWebviewFragment() {}

  /**
   * The builder serves as the map value because AndroidInjector.Builder implements
   * AndroidInjector.Factory, and the WebviewFragment key selects it at injection.
   */
  @Binds
  @IntoMap
  @FragmentKey(WebviewFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(WebviewFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface WebviewFragmentSubcomponent extends AndroidInjector<WebviewFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebviewFragment> {}
  }
}
