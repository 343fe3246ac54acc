/*
 * Dagger module declaring one abstract method that returns a WebviewFragment.
 */
package com.valrodor.student.di.module;

import com.valrodor.student.fragments.WebviewFragment;

@dagger.Module
public abstract class FragmentModule {
    abstract WebviewFragment contributeWebviewFragment();
}
