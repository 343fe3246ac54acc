/*
 * Collects three ViewModel implementations into a multibound map keyed by their classes via
 * ViewModelKey, and binds FactoryViewModel as the app's ViewModelProvider.Factory.
 */
package com.valrodor.student.di.module;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.telvodex.commonlibrary.view_models.DownloadFIleInfoViewModel;
import com.telvodex.commonlibrary.view_models.FactoryViewModel;
import com.telvodex.commonlibrary.view_models.NotesViewModel;
import com.telvodex.commonlibrary.view_models.RCFManifestViewModel;
import com.valrodor.student.di.key.ViewModelKey;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(RCFManifestViewModel.class)
    abstract ViewModel bindRCFMAnifestViewModel(RCFManifestViewModel rcfManifestViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NotesViewModel.class)
    abstract ViewModel bindNotesViewModel(NotesViewModel noteViewModel);

     /**
      * Adding a ViewModel requires another binding like this one, and each key class must appear
      * once, since Dagger rejects duplicate map keys.
      */
     @Binds
    @IntoMap
    @ViewModelKey(DownloadFIleInfoViewModel.class)
    abstract ViewModel bindMacmillanOneViewModel(DownloadFIleInfoViewModel viewModel);


    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(FactoryViewModel factoryViewModel);
}
