/*
 * Builds and holds the app's object graph. initialize wires providers from AppModule factories in
 * dependency order: Gson, the interceptor, OkHttp, Retrofit and the APIs, then the database and
 * its DAOs, then repositories, three view-model factories and a FactoryViewModel keyed by
 * view-model class. inject(App) gives the App a DispatchingAndroidInjector that maps MainActivity
 * to a subcomponent. That subcomponent gives MainActivity a fragment injector, which maps
 * WebviewFragment to a subcomponent that injects the shared FactoryViewModel. Providers wrapped in
 * DoubleCheck build their object once per component and reuse it; the others build a new object on
 * each get.
 */
package com.valrodor.student.di.component;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.support.v4.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.telvodex.commonlibrary.api.MacmillanOneAPI;
import com.telvodex.commonlibrary.api.NotesApi;
import com.telvodex.commonlibrary.database.MyDatabase;
import com.telvodex.commonlibrary.database.dao.NotesDao;
import com.telvodex.commonlibrary.database.dao.OfflineFileSaveDao;
import com.telvodex.commonlibrary.database.dao.RCFManifestDao;
import com.telvodex.commonlibrary.executors.AppExecutors;
import com.telvodex.commonlibrary.executors.AppExecutors_Factory;
import com.telvodex.commonlibrary.repositories.DownloadFilesInfoRepository;
import com.telvodex.commonlibrary.repositories.NotesRepository;
import com.telvodex.commonlibrary.repositories.RCFManifestRepository;
import com.telvodex.commonlibrary.utils.ExampleIntercepter;
import com.telvodex.commonlibrary.view_models.DownloadFIleInfoViewModel;
import com.telvodex.commonlibrary.view_models.DownloadFIleInfoViewModel_Factory;
import com.telvodex.commonlibrary.view_models.FactoryViewModel;
import com.telvodex.commonlibrary.view_models.FactoryViewModel_Factory;
import com.telvodex.commonlibrary.view_models.NotesViewModel;
import com.telvodex.commonlibrary.view_models.NotesViewModel_Factory;
import com.telvodex.commonlibrary.view_models.RCFManifestViewModel;
import com.telvodex.commonlibrary.view_models.RCFManifestViewModel_Factory;
import com.valrodor.student.App;
import com.valrodor.student.App_MembersInjector;
import com.valrodor.student.activities.MainActivity;
import com.valrodor.student.activities.MainActivity_MembersInjector;
import com.valrodor.student.di.module.ActivityModule_ContributeMainActivity;
import com.valrodor.student.di.module.AppModule;
import com.valrodor.student.di.module.AppModule_ProvideDatabaseFactory;
import com.valrodor.student.di.module.AppModule_ProvideDownlaodFileInfoDaoFactory;
import com.valrodor.student.di.module.AppModule_ProvideGsonFactory;
import com.valrodor.student.di.module.AppModule_ProvideInterceptorFactory;
import com.valrodor.student.di.module.AppModule_ProvideMacmillanOneAPIFactory;
import com.valrodor.student.di.module.AppModule_ProvideMacmillanOneRepositoryFactory;
import com.valrodor.student.di.module.AppModule_ProvideNotesAPIFactory;
import com.valrodor.student.di.module.AppModule_ProvideNotesDaoFactory;
import com.valrodor.student.di.module.AppModule_ProvideNotesRepositoryFactory;
import com.valrodor.student.di.module.AppModule_ProvideOkHttpClientFactory;
import com.valrodor.student.di.module.AppModule_ProvideRCFManifestDaoFactory;
import com.valrodor.student.di.module.AppModule_ProvideRCFManifestRepositoryFactory;
import com.valrodor.student.di.module.AppModule_ProvideRetrofitFactory;
import com.valrodor.student.di.module.FragmentModule_ContributeWebviewFragment;
import com.valrodor.student.fragments.WebviewFragment;
import com.valrodor.student.fragments.WebviewFragment_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Maps each view-model class to the provider that builds it. The map is handed to
   * FactoryViewModel's factory, so a view model has to be listed here before that factory can be
   * given it.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  /**
   * Held as the bare factory rather than wrapped in DoubleCheck, so each get calls the module's
   * provide method again.
   */
  private AppModule_ProvideGsonFactory provideGsonProvider;

  private Provider<ExampleIntercepter> provideInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Not cached, so each get builds a Retrofit again; the two API providers that use it are cached,
   * so in practice it is built once per API.
   */
  private AppModule_ProvideRetrofitFactory provideRetrofitProvider;

  private Provider<MacmillanOneAPI> provideMacmillanOneAPIProvider;

  private Provider<Application> applicationProvider;

  private Provider<MyDatabase> provideDatabaseProvider;

  private Provider<OfflineFileSaveDao> provideDownlaodFileInfoDaoProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<DownloadFilesInfoRepository> provideMacmillanOneRepositoryProvider;

  private DownloadFIleInfoViewModel_Factory downloadFIleInfoViewModelProvider;

  private Provider<RCFManifestDao> provideRCFManifestDaoProvider;

  private Provider<RCFManifestRepository> provideRCFManifestRepositoryProvider;

  private RCFManifestViewModel_Factory rCFManifestViewModelProvider;

  private Provider<NotesApi> provideNotesAPIProvider;

  private Provider<NotesDao> provideNotesDaoProvider;

  private Provider<NotesRepository> provideNotesRepositoryProvider;

  private NotesViewModel_Factory notesViewModelProvider;

  private Provider<FactoryViewModel> factoryViewModelProvider;

  /**
   * Reached only from Builder.build, which has already rejected a missing Application.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers, who must call application(...) before build() or build throws.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get returns a new builder, so every MainActivity injection seeds its own builder and no
    // seeded activity is kept between activities.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.provideGsonProvider = AppModule_ProvideGsonFactory.create(builder.appModule);
    // One interceptor instance is shared by the OkHttp client and by all three repositories below.
    this.provideInterceptorProvider =
        DoubleCheck.provider(AppModule_ProvideInterceptorFactory.create(builder.appModule));
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            AppModule_ProvideOkHttpClientFactory.create(
                builder.appModule, provideInterceptorProvider));
    // Retrofit gets the uncached Gson provider and the cached OkHttp provider, so every Retrofit
    // built here shares one HTTP client.
    this.provideRetrofitProvider =
        AppModule_ProvideRetrofitFactory.create(
            builder.appModule, provideGsonProvider, provideOkHttpClientProvider);
    this.provideMacmillanOneAPIProvider =
        DoubleCheck.provider(
            AppModule_ProvideMacmillanOneAPIFactory.create(builder.appModule, provideRetrofitProvider));
    // Returns the exact Application passed to the builder, which build() has already checked is
    // not null.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // One database instance per component; the three DAO providers below all draw from it.
    this.provideDatabaseProvider =
        DoubleCheck.provider(
            AppModule_ProvideDatabaseFactory.create(builder.appModule, applicationProvider));
    this.provideDownlaodFileInfoDaoProvider =
        DoubleCheck.provider(
            AppModule_ProvideDownlaodFileInfoDaoFactory.create(
                builder.appModule, provideDatabaseProvider));
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
    // Assignment order matters because each create call captures the provider fields as they are
    // at that moment. If this ran before the API, DAO, executor or interceptor fields were set,
    // the factory would hold null and fail on its first get.
    this.provideMacmillanOneRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideMacmillanOneRepositoryFactory.create(
                builder.appModule,
                provideMacmillanOneAPIProvider,
                provideDownlaodFileInfoDaoProvider,
                appExecutorsProvider,
                provideInterceptorProvider));
    // View-model factories are not cached, so each request yields a new view model backed by the
    // same cached repository.
    this.downloadFIleInfoViewModelProvider =
        DownloadFIleInfoViewModel_Factory.create(provideMacmillanOneRepositoryProvider);
    this.provideRCFManifestDaoProvider =
        DoubleCheck.provider(
            AppModule_ProvideRCFManifestDaoFactory.create(builder.appModule, provideDatabaseProvider));
    this.provideRCFManifestRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideRCFManifestRepositoryFactory.create(
                builder.appModule,
                provideRCFManifestDaoProvider,
                appExecutorsProvider,
                provideInterceptorProvider));
    this.rCFManifestViewModelProvider =
        RCFManifestViewModel_Factory.create(provideRCFManifestRepositoryProvider);
    this.provideNotesAPIProvider =
        DoubleCheck.provider(AppModule_ProvideNotesAPIFactory.create(builder.appModule, provideRetrofitProvider));
    this.provideNotesDaoProvider =
        DoubleCheck.provider(AppModule_ProvideNotesDaoFactory.create(builder.appModule, provideDatabaseProvider));
    this.provideNotesRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideNotesRepositoryFactory.create(
                builder.appModule,
                provideNotesAPIProvider,
                provideNotesDaoProvider,
                appExecutorsProvider,
                provideInterceptorProvider));
    this.notesViewModelProvider = NotesViewModel_Factory.create(provideNotesRepositoryProvider);
    // The 3 matches the three entries put below. The raw Provider casts let the specific factory
    // types go into a map typed by ViewModel.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3)
            .put(DownloadFIleInfoViewModel.class, (Provider) downloadFIleInfoViewModelProvider)
            .put(RCFManifestViewModel.class, (Provider) rCFManifestViewModelProvider)
            .put(NotesViewModel.class, (Provider) notesViewModelProvider)
            .build();
    // Cached, so every WebviewFragment injected through this component receives the same
    // FactoryViewModel.
    this.factoryViewModelProvider =
        DoubleCheck.provider(FactoryViewModel_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(App app) {
    // App injection only sets its activity injector; nothing else on App is injected here.
    injectApp(app);
  }

  private App injectApp(App instance) {
    // A new DispatchingAndroidInjector and a new map are built on every call, so the App's field
    // holds whatever the most recent inject produced.
    App_MembersInjector.injectDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Holds one entry. An activity class missing from this map has no factory here, so the
   * dispatching injector cannot inject it.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return ImmutableMap.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>builder()
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .build();
  }

  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Collects the module and the Application before the component is constructed; AppComponent's
   * interface exposes only application(...) and build().
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private Application application;

    @Override
    public AppComponent build() {
      // No setter for the module is exposed, so it is always a new default AppModule.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // The Application is required because the database provider depends on it; build fails fast
      // here instead of failing on a later get.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // Rejecting null at the call site makes the error point at the caller, not at build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * The dispatching injector seeds the activity and then calls build, so seedInstance must run
   * first or build throws.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivityModule_ContributeMainActivity.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * An inner class, so its fragment injections can reach the outer component's cached providers,
   * such as factoryViewModelProvider.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    private Provider<FragmentModule_ContributeWebviewFragment.WebviewFragmentSubcomponent.Builder>
        webviewFragmentSubcomponentBuilderProvider;

    @SuppressWarnings("unchecked")
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // Same pattern as the activity level: a new fragment builder per get, so seeded fragments
      // are not shared.
      this.webviewFragmentSubcomponentBuilderProvider =
          new Provider<FragmentModule_ContributeWebviewFragment.WebviewFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeWebviewFragment.WebviewFragmentSubcomponent.Builder get() {
              return new WebviewFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // The activity receives a fragment injector built from this subcomponent's map, which lets
      // WebviewFragment instances attached to it be injected.
      MainActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Only WebviewFragment is mapped; any other fragment class has no factory through this
      // injector.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builder()
          .put(WebviewFragment.class, (Provider) webviewFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * This nested builder is the one the provider above creates, because inside
     * MainActivitySubcomponentImpl its name shadows the top-level class of the same name.
     */
    private final class WebviewFragmentSubcomponentBuilder
        extends FragmentModule_ContributeWebviewFragment.WebviewFragmentSubcomponent.Builder {
      private WebviewFragment seedInstance;

      @Override
      public FragmentModule_ContributeWebviewFragment.WebviewFragmentSubcomponent build() {
        // Building without a seeded fragment throws, the same rule the activity builder applies.
        if (seedInstance == null) {
          throw new IllegalStateException(WebviewFragment.class.getCanonicalName() + " must be set");
        }
        return new WebviewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WebviewFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class WebviewFragmentSubcomponentImpl
        implements FragmentModule_ContributeWebviewFragment.WebviewFragmentSubcomponent {
      /**
       * Keeps no state of its own; everything it injects comes from the enclosing component.
       */
      private WebviewFragmentSubcomponentImpl(WebviewFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(WebviewFragment fragment) {
        injectWebviewFragment(fragment);
      }

      private WebviewFragment injectWebviewFragment(WebviewFragment instance) {
        // Each call reads the cached provider, so every fragment gets the one FactoryViewModel the
        // component created on first use.
        WebviewFragment_MembersInjector.injectViewModelFactory(
            instance, factoryViewModelProvider.get());
        return instance;
      }
    }
  }

  /**
   * Applies the same seeding and null check as the builder nested in MainActivitySubcomponentImpl;
   * its build returns the top-level WebviewFragmentSubcomponentImpl.
   */
  private final class WebviewFragmentSubcomponentBuilder
      extends FragmentModule_ContributeWebviewFragment.WebviewFragmentSubcomponent.Builder {
    private WebviewFragment seedInstance;

    @Override
    public FragmentModule_ContributeWebviewFragment.WebviewFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WebviewFragment.class.getCanonicalName() + " must be set");
      }
      return new WebviewFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebviewFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Holds no state; its injection reads the component-wide providers directly.
   */
  private final class WebviewFragmentSubcomponentImpl
      implements FragmentModule_ContributeWebviewFragment.WebviewFragmentSubcomponent {
    private WebviewFragmentSubcomponentImpl(WebviewFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(WebviewFragment fragment) {
      injectWebviewFragment(fragment);
    }

    private WebviewFragment injectWebviewFragment(WebviewFragment instance) {
      // Like the nested version, this hands the fragment the single cached FactoryViewModel.
      WebviewFragment_MembersInjector.injectViewModelFactory(instance, factoryViewModelProvider.get());
      return instance;
    }
  }
}
