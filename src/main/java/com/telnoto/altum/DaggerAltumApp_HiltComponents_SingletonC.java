/*
 * Wires the app's object graph with Dagger and Hilt. A singleton component builds the HTTP stack,
 * one shared transaction request, the cache and API repositories and the domain providers. Nested
 * components sit beneath it for the retained activity scope, activities, fragments, views, view
 * models and services. Each component comes from a builder that requires its seed object and keeps
 * references to every parent, so child bindings can reach upward. Singleton, retained and activity
 * bindings sit behind DoubleCheck and are built once on first get(); view models and use cases are
 * built anew on every request.
 */
package com.telnoto.altum;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.telnoto.altum.client.api.LanguageInterceptor;
import com.telnoto.altum.client.api.RestApiClient;
import com.telnoto.altum.client.api.SessionInterceptor;
import com.telnoto.altum.client.api.adapter.DateAdapter;
import com.telnoto.altum.client.api.adapter.StringToListAdapter;
import com.telnoto.altum.client.api.adapter.UriAdapter;
import com.telnoto.altum.client.persistence.SessionPersistenceClient;
import com.telnoto.altum.domain.LanguageProvider;
import com.telnoto.altum.domain.push.PushService;
import com.telnoto.altum.injection.AppModule_ResourcesFactory;
import com.telnoto.altum.injection.AppModule_ResultStateLoaderFactory;
import com.telnoto.altum.injection.AppModule_ResultStateSaverFactory;
import com.telnoto.altum.injection.AppModule_ResultStateStoreFactory;
import com.telnoto.altum.injection.ScreenModule_DialogControllerFactory;
import com.telnoto.altum.injection.ScreenModule_LoadingControllerFactory;
import com.telnoto.altum.injection.ScreenModule_MenuControllerFactory;
import com.telnoto.altum.injection.ScreenModule_ProvidePermissionControllerFactory;
import com.telnoto.altum.injection.ScreenModule_RouterControllerFactory;
import com.telnoto.altum.injection.ScreenModule_ToolbarControllerFactory;
import com.telnoto.altum.injection.client.ClientModule_ApiClientFactory;
import com.telnoto.altum.injection.client.ClientModule_CacheFactory;
import com.telnoto.altum.injection.client.ClientModule_HttpLoggingInterceptorFactory;
import com.telnoto.altum.injection.client.ClientModule_MoshiFactory;
import com.telnoto.altum.injection.client.ClientModule_OkHttpClientFactory;
import com.telnoto.altum.injection.client.ClientModule_RestApiClientFactory;
import com.telnoto.altum.injection.client.ClientModule_TransactionRequestFactory;
import com.telnoto.altum.injection.client.PersistenceModule_SessionPersistenceRepositoryFactory;
import com.telnoto.altum.injection.client.PersistenceModule_SharedPreferencesFactory;
import com.telnoto.altum.screen.common.DeviceController;
import com.telnoto.altum.screen.common.LoadingController;
import com.telnoto.altum.screen.common.MenuController;
import com.telnoto.altum.screen.common.RouterController;
import com.telnoto.altum.screen.common.ToolbarController;
import com.telnoto.altum.screen.common.dialog.AlertController;
import com.telnoto.altum.screen.common.state.ResultStateLoader;
import com.telnoto.altum.screen.common.state.ResultStateSaver;
import com.telnoto.altum.screen.common.state.ResultStateStore;
import com.telnoto.altum.screen.companies.CompaniesFragment;
import com.telnoto.altum.screen.companies.CompaniesFragment_MembersInjector;
import com.telnoto.altum.screen.companies.CompaniesViewModel;
import com.telnoto.altum.screen.companies.CompaniesViewModel_HiltModules;
import com.telnoto.altum.screen.companies.comparator.CompaniesComparatorFragment;
import com.telnoto.altum.screen.companies.comparator.CompaniesComparatorFragment_MembersInjector;
import com.telnoto.altum.screen.companies.comparator.CompaniesComparatorViewModel;
import com.telnoto.altum.screen.companies.comparator.CompaniesComparatorViewModel_HiltModules;
import com.telnoto.altum.screen.companies.comparator.selector.CompaniesComparatorSelectorFragment;
import com.telnoto.altum.screen.companies.comparator.selector.CompaniesComparatorSelectorFragment_MembersInjector;
import com.telnoto.altum.screen.companies.comparator.selector.CompaniesComparatorSelectorViewModel;
import com.telnoto.altum.screen.companies.comparator.selector.CompaniesComparatorSelectorViewModel_HiltModules;
import com.telnoto.altum.screen.companies.detail.CompaniesDetailFragment;
import com.telnoto.altum.screen.companies.detail.CompaniesDetailFragment_MembersInjector;
import com.telnoto.altum.screen.companies.detail.CompaniesDetailViewModel;
import com.telnoto.altum.screen.companies.detail.CompaniesDetailViewModel_HiltModules;
import com.telnoto.altum.screen.companies.filter.CompaniesFilterFragment;
import com.telnoto.altum.screen.companies.filter.CompaniesFilterFragment_MembersInjector;
import com.telnoto.altum.screen.companies.filter.CompaniesFilterViewModel;
import com.telnoto.altum.screen.companies.filter.CompaniesFilterViewModel_HiltModules;
import com.telnoto.altum.screen.countries.CountriesFragment;
import com.telnoto.altum.screen.countries.CountriesFragment_MembersInjector;
import com.telnoto.altum.screen.countries.CountriesViewModel;
import com.telnoto.altum.screen.countries.CountriesViewModel_HiltModules;
import com.telnoto.altum.screen.countries.comparator.CountriesComparatorFragment;
import com.telnoto.altum.screen.countries.comparator.CountriesComparatorFragment_MembersInjector;
import com.telnoto.altum.screen.countries.comparator.CountriesComparatorViewModel;
import com.telnoto.altum.screen.countries.comparator.CountriesComparatorViewModel_HiltModules;
import com.telnoto.altum.screen.countries.comparator.selector.CountriesComparatorSelectorFragment;
import com.telnoto.altum.screen.countries.comparator.selector.CountriesComparatorSelectorFragment_MembersInjector;
import com.telnoto.altum.screen.countries.comparator.selector.CountriesComparatorSelectorViewModel;
import com.telnoto.altum.screen.countries.comparator.selector.CountriesComparatorSelectorViewModel_HiltModules;
import com.telnoto.altum.screen.countries.detail.CountriesDetailFragment;
import com.telnoto.altum.screen.countries.detail.CountriesDetailFragment_MembersInjector;
import com.telnoto.altum.screen.countries.detail.CountriesDetailViewModel;
import com.telnoto.altum.screen.countries.detail.CountriesDetailViewModel_HiltModules;
import com.telnoto.altum.screen.countries.filter.CountriesFilterFragment;
import com.telnoto.altum.screen.countries.filter.CountriesFilterFragment_MembersInjector;
import com.telnoto.altum.screen.countries.filter.CountriesFilterViewModel;
import com.telnoto.altum.screen.countries.filter.CountriesFilterViewModel_HiltModules;
import com.telnoto.altum.screen.help.HelpFragment;
import com.telnoto.altum.screen.help.HelpFragment_MembersInjector;
import com.telnoto.altum.screen.help.HelpViewModel;
import com.telnoto.altum.screen.help.HelpViewModel_HiltModules;
import com.telnoto.altum.screen.home.HomeFragment;
import com.telnoto.altum.screen.home.HomeFragment_MembersInjector;
import com.telnoto.altum.screen.home.HomeViewModel;
import com.telnoto.altum.screen.home.HomeViewModel_HiltModules;
import com.telnoto.altum.screen.login.LoginFragment;
import com.telnoto.altum.screen.login.LoginFragment_MembersInjector;
import com.telnoto.altum.screen.login.LoginViewModel;
import com.telnoto.altum.screen.login.LoginViewModel_HiltModules;
import com.telnoto.altum.screen.main.MainActivity;
import com.telnoto.altum.screen.main.MainViewModel;
import com.telnoto.altum.screen.main.MainViewModel_HiltModules;
import com.telnoto.altum.screen.main.menu.MenuFragment;
import com.telnoto.altum.screen.main.menu.MenuFragment_MembersInjector;
import com.telnoto.altum.screen.main.menu.MenuViewModel;
import com.telnoto.altum.screen.main.menu.MenuViewModel_HiltModules;
import com.telnoto.altum.screen.novelties.NoveltiesFragment;
import com.telnoto.altum.screen.novelties.NoveltiesFragment_MembersInjector;
import com.telnoto.altum.screen.novelties.NoveltiesViewModel;
import com.telnoto.altum.screen.novelties.NoveltiesViewModel_HiltModules;
import com.telnoto.altum.screen.novelties.detail.NoveltiesDetailFragment;
import com.telnoto.altum.screen.novelties.detail.NoveltiesDetailFragment_MembersInjector;
import com.telnoto.altum.screen.novelties.detail.NoveltiesDetailViewModel;
import com.telnoto.altum.screen.novelties.detail.NoveltiesDetailViewModel_HiltModules;
import com.telnoto.altum.screen.novelties.filter.NoveltiesFilterFragment;
import com.telnoto.altum.screen.novelties.filter.NoveltiesFilterFragment_MembersInjector;
import com.telnoto.altum.screen.novelties.filter.NoveltiesFilterViewModel;
import com.telnoto.altum.screen.novelties.filter.NoveltiesFilterViewModel_HiltModules;
import com.telnoto.altum.screen.profile.ProfileFragment;
import com.telnoto.altum.screen.profile.ProfileFragment_MembersInjector;
import com.telnoto.altum.screen.profile.ProfileViewModel;
import com.telnoto.altum.screen.profile.ProfileViewModel_HiltModules;
import com.telnoto.altum.screen.profile.avatar.SelectAvatarFragment;
import com.telnoto.altum.screen.profile.avatar.SelectAvatarFragment_MembersInjector;
import com.telnoto.altum.screen.profile.avatar.SelectAvatarViewModel;
import com.telnoto.altum.screen.profile.avatar.SelectAvatarViewModel_HiltModules;
import com.telnoto.altum.screen.splash.SplashActivity;
import com.telnoto.altum.screen.splash.SplashViewModel;
import com.telnoto.altum.screen.splash.SplashViewModel_HiltModules;
import com.telnoto.altum.usecase.companies.GetCompaniesFilterUseCase;
import com.telnoto.altum.usecase.companies.GetCompaniesToCompareUseCase;
import com.telnoto.altum.usecase.companies.GetCompaniesUseCase;
import com.telnoto.altum.usecase.companies.GetCompanyIdsUseCase;
import com.telnoto.altum.usecase.companies.GetCompanyUseCase;
import com.telnoto.altum.usecase.companies.GetGraphCompaniesUseCase;
import com.telnoto.altum.usecase.companies.LoadMoreCompaniesUseCase;
import com.telnoto.altum.usecase.companies.ReloadCompaniesUseCase;
import com.telnoto.altum.usecase.companies.SetCompaniesFilterUseCase;
import com.telnoto.altum.usecase.companies.SetCompanyFavoriteUseCase;
import com.telnoto.altum.usecase.config.GetConfigUseCase;
import com.telnoto.altum.usecase.config.RegisterEventUseCase;
import com.telnoto.altum.usecase.config.SubscribePushUseCase;
import com.telnoto.altum.usecase.countries.GetCountriesFilterUseCase;
import com.telnoto.altum.usecase.countries.GetCountriesToCompareUseCase;
import com.telnoto.altum.usecase.countries.GetCountriesUseCase;
import com.telnoto.altum.usecase.countries.GetCountryIdsUseCase;
import com.telnoto.altum.usecase.countries.GetCountryUseCase;
import com.telnoto.altum.usecase.countries.LoadMoreCountriesUseCase;
import com.telnoto.altum.usecase.countries.ReloadCountriesUseCase;
import com.telnoto.altum.usecase.countries.SetCountriesFilterUseCase;
import com.telnoto.altum.usecase.countries.SetCountryFavoriteUseCase;
import com.telnoto.altum.usecase.help.GetFaqsUseCase;
import com.telnoto.altum.usecase.help.GetGlossaryUseCase;
import com.telnoto.altum.usecase.home.GetHomeDataUseCase;
import com.telnoto.altum.usecase.home.SendSurveyVoteUseCase;
import com.telnoto.altum.usecase.novelties.GetNoveltiesFilterUseCase;
import com.telnoto.altum.usecase.novelties.GetNoveltiesUseCase;
import com.telnoto.altum.usecase.novelties.GetNoveltyUseCase;
import com.telnoto.altum.usecase.novelties.LoadMoreNoveltiesUseCase;
import com.telnoto.altum.usecase.novelties.ReloadNoveltiesUseCase;
import com.telnoto.altum.usecase.novelties.SetNoveltiesFilterUseCase;
import com.telnoto.altum.usecase.session.ClearSessionUseCase;
import com.telnoto.altum.usecase.session.GetSessionUseCase;
import com.telnoto.altum.usecase.session.ListenSessionUpdatesUseCase;
import com.telnoto.altum.usecase.session.LoginUseCase;
import com.telnoto.altum.usecase.session.RefreshSessionUseCase;
import com.telnoto.altum.usecase.user.DeleteProfileUseCase;
import com.telnoto.altum.usecase.user.GetUserAvatarListUseCase;
import com.telnoto.altum.usecase.user.GetUserInvoicesUseCase;
import com.telnoto.altum.usecase.user.ListenUserProfileUseCase;
import com.telnoto.altum.usecase.user.UpdateUserAvatarUseCase;
import com.telnoto.altum.usecase.user.UpdateUserProfileUseCase;
import com.telnoto.core.client.ApiClient;
import com.telnoto.core.client.transaction.TransactionRequest;
import com.telnoto.core.domain.provider.CompaniesProvider;
import com.telnoto.core.domain.provider.ConfigProvider;
import com.telnoto.core.domain.provider.CountriesProvider;
import com.telnoto.core.domain.provider.HelpProvider;
import com.telnoto.core.domain.provider.HomeProvider;
import com.telnoto.core.domain.provider.NoveltiesProvider;
import com.telnoto.core.domain.provider.SessionProvider;
import com.telnoto.core.domain.provider.UserProvider;
import com.telnoto.core.domain.repository.common.ClearableRepositoryCollection;
import com.telnoto.core.domain.repository.companies.CompaniesApiRepository;
import com.telnoto.core.domain.repository.companies.CompaniesCacheRepository;
import com.telnoto.core.domain.repository.companies.CompaniesFilterCacheRepository;
import com.telnoto.core.domain.repository.companies.CompaniesGraphCacheRepository;
import com.telnoto.core.domain.repository.companies.CompaniesSampleCacheRepository;
import com.telnoto.core.domain.repository.companies.CompanyIdsCacheRepository;
import com.telnoto.core.domain.repository.config.ConfigApiRepository;
import com.telnoto.core.domain.repository.config.ConfigCacheRepository;
import com.telnoto.core.domain.repository.countries.CountriesApiRepository;
import com.telnoto.core.domain.repository.countries.CountriesCacheRepository;
import com.telnoto.core.domain.repository.countries.CountriesFilterCacheRepository;
import com.telnoto.core.domain.repository.countries.CountriesIdsCacheRepository;
import com.telnoto.core.domain.repository.help.FaqsCacheRepository;
import com.telnoto.core.domain.repository.help.GlossaryCacheRepository;
import com.telnoto.core.domain.repository.help.HelpApiRepository;
import com.telnoto.core.domain.repository.home.HomeApiRepository;
import com.telnoto.core.domain.repository.home.HomeCacheRepository;
import com.telnoto.core.domain.repository.novelties.NoveltiesApiRepository;
import com.telnoto.core.domain.repository.novelties.NoveltiesCacheRepository;
import com.telnoto.core.domain.repository.novelties.NoveltiesFilterCacheRepository;
import com.telnoto.core.domain.repository.session.SessionApiRepository;
import com.telnoto.core.domain.repository.session.SessionCacheRepository;
import com.telnoto.core.domain.repository.session.SessionPersistenceRepository;
import com.telnoto.core.domain.repository.user.AvatarsCacheRepository;
import com.telnoto.core.domain.repository.user.InvoicesCacheRepository;
import com.telnoto.core.domain.repository.user.UserApiRepository;
import com.telnoto.core.domain.repository.user.UserCacheRepository;
import com.squareup.moshi.Moshi;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Holds only the static entry to the graph; all state lives in the private nested component
 * classes, which an application obtains by calling builder().applicationContextModule(...).build()
 * once and then creating child components from the result.
 */
public final class DaggerAltumApp_HiltComponents_SingletonC {
  /**
   * Private so the component can only be reached through builder(), which makes the caller pass
   * the context module before anything is built.
   */
  private DaggerAltumApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new builder on each call and caches nothing, so two separate build() calls give two
   * independent singleton graphs, each with its own DoubleCheck providers and so its own HTTP
   * client, Moshi and repositories.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required module for the singleton component and checks that it was supplied
   * before any provider exists.
   */
  public static final class Builder {
    /**
     * The only seed of the singleton graph; every binding that needs a Context (the HTTP cache,
     * shared preferences, resources, the API client and the session interceptor) reads it through
     * ApplicationContextModule_ProvideContextFactory.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      // A null module fails here at once with a NullPointerException instead of later inside a
      // provider's get(), where the cause would be harder to trace. Calling the setter twice keeps
      // the last value.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Each call creates a new SingletonCImpl, so calling build() twice on the same builder also
     * yields two separate graphs sharing the same module object.
     */
    public AltumApp_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when applicationContextModule() was never called, because the
      // module field is still null at this point.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The SingletonCImpl constructor assigns every provider field before returning, so the
      // returned component is ready for any getter or child builder.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builds the retained scope that survives configuration changes of one activity; it is obtained
   * from SingletonCImpl.retainedComponentBuilder() and needs the SavedStateHandleHolder before
   * build().
   */
  private static final class ActivityRetainedCBuilder implements AltumApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Stays null until savedStateHandleHolder() is called; build() refuses to continue while it is
     * null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected with a NullPointerException, so build() only ever sees a set value or
      // none at all.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public AltumApp_HiltComponents.ActivityRetainedC build() {
      // A missing holder makes build() throw IllegalStateException naming
      // SavedStateHandleHolder.class.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // The new ActivityRetainedCImpl keeps the singleton reference so the activity and view-model
      // components built from it can reach the singleton providers.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builds the component for one fragment; ActivityCImpl.fragmentComponentBuilder() hands it the
   * whole parent chain so the fragment component can read activity-scoped controllers and
   * singleton providers.
   */
  private static final class FragmentCBuilder implements AltumApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Set once through fragment(); build() throws IllegalStateException while it is still null.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null fails fast with a NullPointerException rather than producing a fragment component
      // with no fragment.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AltumApp_HiltComponents.FragmentC build() {
      // Guards against build() being called without a prior fragment() call.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The fragment is passed to FragmentCImpl, which stores only the parent references, so every
      // injected value comes from the activity or singleton component.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds a view component nested under a fragment component;
   * FragmentCImpl.viewWithFragmentComponentBuilder() supplies all four parent references.
   */
  private static final class ViewWithFragmentCBuilder implements AltumApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Must be set through view() before build(); a null argument to view() throws
     * NullPointerException at once.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AltumApp_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException when view() was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds a view component hanging directly under an activity, with no fragment parent, as
   * returned by ActivityCImpl.viewComponentBuilder().
   */
  private static final class ViewCBuilder implements AltumApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AltumApp_HiltComponents.ViewC build() {
      // Same requirement as the fragment-nested variant: build() fails with IllegalStateException
      // unless a non-null View was supplied.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Obtained from ActivityRetainedCImpl.activityComponentBuilder(); each build() yields a new
   * ActivityCImpl and so a new, separate set of cached per-activity controllers.
   */
  private static final class ActivityCBuilder implements AltumApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Becomes ActivityCImpl.activity, the argument every ScreenModule controller factory receives.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected immediately with NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AltumApp_HiltComponents.ActivityC build() {
      // build() without activity() throws IllegalStateException naming Activity.class.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The retained component passed along lets the activity component create view-model
      // components that share the same retained scope.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds the per-view-model component under the retained scope. ActivityCImpl hands a new
   * builder to the Hilt view-model factory, which must set both the SavedStateHandle and the
   * ViewModelLifecycle before build().
   */
  private static final class ViewModelCBuilder implements AltumApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null handles throw NullPointerException here, so build() only has to check whether the
      // field was ever set.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same null rule as the handle setter; both values are required before build().
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public AltumApp_HiltComponents.ViewModelC build() {
      // The handle is checked first, so when neither value is set the IllegalStateException names
      // SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Only the singleton and retained parents are linked; view-model components have no activity
      // or fragment parent, so they cannot reach activity-scoped controllers.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds a service component whose only parent is the singleton component; it has no retained or
   * activity scope to draw on.
   */
  private static final class ServiceCBuilder implements AltumApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service fails with NullPointerException on this call.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AltumApp_HiltComponents.ServiceC build() {
      // build() throws IllegalStateException naming Service.class when service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Holds references to each enclosing component; no bindings or injection methods are declared in
   * this class.
   */
  private static final class ViewWithFragmentCImpl extends AltumApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference of the same kind every component here keeps, so the component can hand itself
     * to builders and providers it creates.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Injects fragment fields with the host activity's cached controllers and the singleton
   * ResultStateSaver. It keeps no providers of its own, so two fragments of one activity receive
   * identical controller objects, while fragments of another activity receive that activity's own
   * set.
   */
  private static final class FragmentCImpl extends AltumApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * viewWithFragmentComponentBuilder() passes it down.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the host activity, so fragments resolve view models through the same class-key
     * map and the same kind of view-model component builder as their activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder; this fragment component itself is shared by every view
     * built from it.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each public inject method forwards to a private variant ending in 2 that returns the
     * injected instance; the public overrides return void to match the component's declared
     * signatures.
     */
    @Override
    public void injectCompaniesFragment(CompaniesFragment companiesFragment) {
      injectCompaniesFragment2(companiesFragment);
    }

    @Override
    public void injectCompaniesComparatorFragment(
        CompaniesComparatorFragment companiesComparatorFragment) {
      injectCompaniesComparatorFragment2(companiesComparatorFragment);
    }

    @Override
    public void injectCompaniesComparatorSelectorFragment(
        CompaniesComparatorSelectorFragment companiesComparatorSelectorFragment) {
      injectCompaniesComparatorSelectorFragment2(companiesComparatorSelectorFragment);
    }

    @Override
    public void injectCompaniesDetailFragment(
        CompaniesDetailFragment companiesDetailFragment) {
      injectCompaniesDetailFragment2(companiesDetailFragment);
    }

    @Override
    public void injectCompaniesFilterFragment(
        CompaniesFilterFragment companiesFilterFragment) {
      injectCompaniesFilterFragment2(companiesFilterFragment);
    }

    @Override
    public void injectCountriesFragment(CountriesFragment countriesFragment) {
      injectCountriesFragment2(countriesFragment);
    }

    @Override
    public void injectCountriesComparatorFragment(
        CountriesComparatorFragment countriesComparatorFragment) {
      injectCountriesComparatorFragment2(countriesComparatorFragment);
    }

    @Override
    public void injectCountriesComparatorSelectorFragment(
        CountriesComparatorSelectorFragment countriesComparatorSelectorFragment) {
      injectCountriesComparatorSelectorFragment2(countriesComparatorSelectorFragment);
    }

    @Override
    public void injectCountriesDetailFragment(
        CountriesDetailFragment countriesDetailFragment) {
      injectCountriesDetailFragment2(countriesDetailFragment);
    }

    @Override
    public void injectCountriesFilterFragment(
        CountriesFilterFragment countriesFilterFragment) {
      injectCountriesFilterFragment2(countriesFilterFragment);
    }

    @Override
    public void injectHelpFragment(HelpFragment helpFragment) {
      injectHelpFragment2(helpFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectMenuFragment(MenuFragment menuFragment) {
      injectMenuFragment2(menuFragment);
    }

    @Override
    public void injectNoveltiesFragment(NoveltiesFragment noveltiesFragment) {
      injectNoveltiesFragment2(noveltiesFragment);
    }

    @Override
    public void injectNoveltiesDetailFragment(
        NoveltiesDetailFragment noveltiesDetailFragment) {
      injectNoveltiesDetailFragment2(noveltiesDetailFragment);
    }

    @Override
    public void injectNoveltiesFilterFragment(
        NoveltiesFilterFragment noveltiesFilterFragment) {
      injectNoveltiesFilterFragment2(noveltiesFilterFragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      injectProfileFragment2(profileFragment);
    }

    @Override
    public void injectSelectAvatarFragment(
        SelectAvatarFragment selectAvatarFragment) {
      injectSelectAvatarFragment2(selectAvatarFragment);
    }

    /**
     * Sets six fields: five controllers from the activity's DoubleCheck providers, and the
     * singleton ResultStateSaver. The get() calls here are what first build a controller when no
     * other fragment of this activity has requested it yet; later calls return that same object.
     */
    private CompaniesFragment injectCompaniesFragment2(CompaniesFragment instance) {
      CompaniesFragment_MembersInjector.injectToolbarController(instance, activityCImpl.toolbarControllerProvider.get());
      CompaniesFragment_MembersInjector.injectLoadingController(instance, activityCImpl.loadingControllerProvider.get());
      CompaniesFragment_MembersInjector.injectRouterController(instance, activityCImpl.routerControllerProvider.get());
      CompaniesFragment_MembersInjector.injectAlertController(instance, activityCImpl.dialogControllerProvider.get());
      // The DeviceController comes from the provider filled by the permission-controller factory;
      // CompaniesFragment and ProfileFragment are the only fragments here that receive it.
      CompaniesFragment_MembersInjector.injectDeviceController(instance, activityCImpl.providePermissionControllerProvider.get());
      // The saver is singleton-scoped rather than activity-scoped, and it wraps the same
      // ResultStateStore instance that backs the ResultStateLoader passed to view models such as
      // the comparator and detail ones.
      CompaniesFragment_MembersInjector.injectResultStateSaver(instance, singletonCImpl.resultStateSaverProvider.get());
      return instance;
    }

    /**
     * Receives loading, router, alert and toolbar controllers but neither a ResultStateSaver nor a
     * DeviceController.
     */
    private CompaniesComparatorFragment injectCompaniesComparatorFragment2(
        CompaniesComparatorFragment instance) {
      CompaniesComparatorFragment_MembersInjector.injectLoadingController(instance, activityCImpl.loadingControllerProvider.get());
      CompaniesComparatorFragment_MembersInjector.injectRouterController(instance, activityCImpl.routerControllerProvider.get());
      CompaniesComparatorFragment_MembersInjector.injectAlertController(instance, activityCImpl.dialogControllerProvider.get());
      CompaniesComparatorFragment_MembersInjector.injectToolbarController(instance, activityCImpl.toolbarControllerProvider.get());
      return instance;
    }

    /**
     * Gets the ResultStateSaver alongside three controllers; its view model (id 0 in
     * ViewModelCImpl) is given the ResultStateLoader built over the same store.
     */
    private CompaniesComparatorSelectorFragment injectCompaniesComparatorSelectorFragment2(
        CompaniesComparatorSelectorFragment instance) {
      CompaniesComparatorSelectorFragment_MembersInjector.injectLoadingController(instance, activityCImpl.loadingControllerProvider.get());
      CompaniesComparatorSelectorFragment_MembersInjector.injectRouterController(instance, activityCImpl.routerControllerProvider.get());
      CompaniesComparatorSelectorFragment_MembersInjector.injectToolbarController(instance, activityCImpl.toolbarControllerProvider.get());
      CompaniesComparatorSelectorFragment_MembersInjector.injectResultStateSaver(instance, singletonCImpl.resultStateSaverProvider.get());
      return instance;
    }

    /**
     * Four activity controllers and no saver, unlike the country detail fragment, which also
     * receives the ResultStateSaver.
     */
    private CompaniesDetailFragment injectCompaniesDetailFragment2(
        CompaniesDetailFragment instance) {
      CompaniesDetailFragment_MembersInjector.injectLoadingController(instance, activityCImpl.loadingControllerProvider.get());
      CompaniesDetailFragment_MembersInjector.injectRouterController(instance, activityCImpl.routerControllerProvider.get());
      CompaniesDetailFragment_MembersInjector.injectToolbarController(instance, activityCImpl.toolbarControllerProvider.get());
      CompaniesDetailFragment_MembersInjector.injectAlertController(instance, activityCImpl.dialogControllerProvider.get());
      return instance;
    }

    /**
     * Only the alert and router controllers; no toolbar or loading controller is injected into
     * this fragment.
     */
    private CompaniesFilterFragment injectCompaniesFilterFragment2(
        CompaniesFilterFragment instance) {
      CompaniesFilterFragment_MembersInjector.injectAlertController(instance, activityCImpl.dialogControllerProvider.get());
      CompaniesFilterFragment_MembersInjector.injectRouterController(instance, activityCImpl.routerControllerProvider.get());
      return instance;
    }

    /**
     * Same set as CompaniesFragment minus the DeviceController: four controllers plus the
     * singleton saver.
     */
    private CountriesFragment injectCountriesFragment2(CountriesFragment instance) {
      CountriesFragment_MembersInjector.injectToolbarController(instance, activityCImpl.toolbarControllerProvider.get());
      CountriesFragment_MembersInjector.injectLoadingController(instance, activityCImpl.loadingControllerProvider.get());
      CountriesFragment_MembersInjector.injectRouterController(instance, activityCImpl.routerControllerProvider.get());
      CountriesFragment_MembersInjector.injectAlertController(instance, activityCImpl.dialogControllerProvider.get());
      CountriesFragment_MembersInjector.injectResultStateSaver(instance, singletonCImpl.resultStateSaverProvider.get());
      return instance;
    }

    /**
     * Mirrors the companies comparator fragment: four controllers and no saver.
     */
    private CountriesComparatorFragment injectCountriesComparatorFragment2(
        CountriesComparatorFragment instance) {
      CountriesComparatorFragment_MembersInjector.injectLoadingController(instance, activityCImpl.loadingControllerProvider.get());
      CountriesComparatorFragment_MembersInjector.injectRouterController(instance, activityCImpl.routerControllerProvider.get());
      CountriesComparatorFragment_MembersInjector.injectAlertController(instance, activityCImpl.dialogControllerProvider.get());
      CountriesComparatorFragment_MembersInjector.injectToolbarController(instance, activityCImpl.toolbarControllerProvider.get());
      return instance;
    }

    /**
     * Mirrors the companies comparator selector fragment, including the ResultStateSaver; its view
     * model (id 5) reads through the ResultStateLoader over the same store.
     */
    private CountriesComparatorSelectorFragment injectCountriesComparatorSelectorFragment2(
        CountriesComparatorSelectorFragment instance) {
      CountriesComparatorSelectorFragment_MembersInjector.injectLoadingController(instance, activityCImpl.loadingControllerProvider.get());
      CountriesComparatorSelectorFragment_MembersInjector.injectRouterController(instance, activityCImpl.routerControllerProvider.get());
      CountriesComparatorSelectorFragment_MembersInjector.injectToolbarController(instance, activityCImpl.toolbarControllerProvider.get());
      CountriesComparatorSelectorFragment_MembersInjector.injectResultStateSaver(instance, singletonCImpl.resultStateSaverProvider.get());
      return instance;
    }

    /**
     * Receives five values, the ResultStateSaver among them, unlike CompaniesDetailFragment.
     */
    private CountriesDetailFragment injectCountriesDetailFragment2(
        CountriesDetailFragment instance) {
      CountriesDetailFragment_MembersInjector.injectLoadingController(instance, activityCImpl.loadingControllerProvider.get());
      CountriesDetailFragment_MembersInjector.injectRouterController(instance, activityCImpl.routerControllerProvider.get());
      CountriesDetailFragment_MembersInjector.injectToolbarController(instance, activityCImpl.toolbarControllerProvider.get());
      CountriesDetailFragment_MembersInjector.injectAlertController(instance, activityCImpl.dialogControllerProvider.get());
      CountriesDetailFragment_MembersInjector.injectResultStateSaver(instance, singletonCImpl.resultStateSaverProvider.get());
      return instance;
    }

    /**
     * Only the router controller is injected into this fragment.
     */
    private CountriesFilterFragment injectCountriesFilterFragment2(
        CountriesFilterFragment instance) {
      CountriesFilterFragment_MembersInjector.injectRouterController(instance, activityCImpl.routerControllerProvider.get());
      return instance;
    }

    /**
     * Toolbar, loading and alert controllers; no router controller is injected into HelpFragment.
     */
    private HelpFragment injectHelpFragment2(HelpFragment instance) {
      HelpFragment_MembersInjector.injectToolbarController(instance, activityCImpl.toolbarControllerProvider.get());
      HelpFragment_MembersInjector.injectLoadingController(instance, activityCImpl.loadingControllerProvider.get());
      HelpFragment_MembersInjector.injectAlertController(instance, activityCImpl.dialogControllerProvider.get());
      return instance;
    }

    /**
     * Four controllers plus the singleton ResultStateSaver.
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectRouterController(instance, activityCImpl.routerControllerProvider.get());
      HomeFragment_MembersInjector.injectToolbarController(instance, activityCImpl.toolbarControllerProvider.get());
      HomeFragment_MembersInjector.injectLoadingController(instance, activityCImpl.loadingControllerProvider.get());
      HomeFragment_MembersInjector.injectAlertController(instance, activityCImpl.dialogControllerProvider.get());
      HomeFragment_MembersInjector.injectResultStateSaver(instance, singletonCImpl.resultStateSaverProvider.get());
      return instance;
    }

    /**
     * Router, alert and loading controllers only; login needs no toolbar controller from the
     * graph.
     */
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      LoginFragment_MembersInjector.injectRouterController(instance, activityCImpl.routerControllerProvider.get());
      LoginFragment_MembersInjector.injectAlertController(instance, activityCImpl.dialogControllerProvider.get());
      LoginFragment_MembersInjector.injectLoadingController(instance, activityCImpl.loadingControllerProvider.get());
      return instance;
    }

    /**
     * The only fragment given the MenuController; that controller is still cached per activity by
     * menuControllerProvider, so repeated injection within one activity reuses it.
     */
    private MenuFragment injectMenuFragment2(MenuFragment instance) {
      MenuFragment_MembersInjector.injectRouterController(instance, activityCImpl.routerControllerProvider.get());
      MenuFragment_MembersInjector.injectMenuController(instance, activityCImpl.menuControllerProvider.get());
      return instance;
    }

    /**
     * Toolbar, loading and router controllers plus the ResultStateSaver; no alert controller is
     * injected.
     */
    private NoveltiesFragment injectNoveltiesFragment2(NoveltiesFragment instance) {
      NoveltiesFragment_MembersInjector.injectToolbarController(instance, activityCImpl.toolbarControllerProvider.get());
      NoveltiesFragment_MembersInjector.injectLoadingController(instance, activityCImpl.loadingControllerProvider.get());
      NoveltiesFragment_MembersInjector.injectRouterController(instance, activityCImpl.routerControllerProvider.get());
      NoveltiesFragment_MembersInjector.injectResultStateSaver(instance, singletonCImpl.resultStateSaverProvider.get());
      return instance;
    }

    /**
     * Loading, router and alert controllers; no toolbar controller or saver.
     */
    private NoveltiesDetailFragment injectNoveltiesDetailFragment2(
        NoveltiesDetailFragment instance) {
      NoveltiesDetailFragment_MembersInjector.injectLoadingController(instance, activityCImpl.loadingControllerProvider.get());
      NoveltiesDetailFragment_MembersInjector.injectRouterController(instance, activityCImpl.routerControllerProvider.get());
      NoveltiesDetailFragment_MembersInjector.injectAlertController(instance, activityCImpl.dialogControllerProvider.get());
      return instance;
    }

    /**
     * Router controller only, like CountriesFilterFragment.
     */
    private NoveltiesFilterFragment injectNoveltiesFilterFragment2(
        NoveltiesFilterFragment instance) {
      NoveltiesFilterFragment_MembersInjector.injectRouterController(instance, activityCImpl.routerControllerProvider.get());
      return instance;
    }

    /**
     * Five activity controllers including the DeviceController, and no ResultStateSaver.
     */
    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectLoadingController(instance, activityCImpl.loadingControllerProvider.get());
      ProfileFragment_MembersInjector.injectRouterController(instance, activityCImpl.routerControllerProvider.get());
      ProfileFragment_MembersInjector.injectToolbarController(instance, activityCImpl.toolbarControllerProvider.get());
      ProfileFragment_MembersInjector.injectAlertController(instance, activityCImpl.dialogControllerProvider.get());
      ProfileFragment_MembersInjector.injectDeviceController(instance, activityCImpl.providePermissionControllerProvider.get());
      return instance;
    }

    /**
     * Loading, router and toolbar controllers only.
     */
    private SelectAvatarFragment injectSelectAvatarFragment2(SelectAvatarFragment instance) {
      SelectAvatarFragment_MembersInjector.injectLoadingController(instance, activityCImpl.loadingControllerProvider.get());
      SelectAvatarFragment_MembersInjector.injectRouterController(instance, activityCImpl.routerControllerProvider.get());
      SelectAvatarFragment_MembersInjector.injectToolbarController(instance, activityCImpl.toolbarControllerProvider.get());
      return instance;
    }
  }

  /**
   * View component directly under an activity; it keeps references to its parents and declares no
   * bindings or injection methods of its own.
   */
  private static final class ViewCImpl extends AltumApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference kept in line with the other components.
     */
    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Owns six activity-scoped UI controllers, each made from the host Activity by a ScreenModule
   * factory on first request and cached for this component's lifetime. It also assembles the
   * view-model key map and the factory Hilt uses to create view models for this activity and,
   * through FragmentCImpl, for its fragments.
   */
  private static final class ActivityCImpl extends AltumApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Read only inside the switching provider, so every controller of this component is bound to
     * this one Activity instance.
     */
    private final Activity activity;

    /**
     * Field initializers run before the constructor body, so this is already set when initialize()
     * passes it to the switching providers.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Each of the six provider fields is assigned once in initialize() and wraps a
     * SwitchingProvider in DoubleCheck, so get() builds the controller on the first call and
     * returns that same object afterward.
     */
    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<LoadingController> loadingControllerProvider;

    private Provider<RouterController> routerControllerProvider;

    private Provider<AlertController> dialogControllerProvider;

    private Provider<DeviceController> providePermissionControllerProvider;

    private Provider<MenuController> menuControllerProvider;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
      // Runs after activity is stored; initialize() only creates providers and calls no get(), so
      // no controller exists until a fragment or getter asks for one.
      initialize(activityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      // The id picks the branch in SwitchingProvider.get(): 0 is the toolbar, 1 loading, 2 router,
      // 3 dialog, 4 permission, 5 menu. Changing an id without changing the switch would put the
      // wrong object behind this field, and any id outside 0 to 5 throws AssertionError on first
      // get().
      this.toolbarControllerProvider = DoubleCheck.provider(new SwitchingProvider<ToolbarController>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      this.loadingControllerProvider = DoubleCheck.provider(new SwitchingProvider<LoadingController>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      this.routerControllerProvider = DoubleCheck.provider(new SwitchingProvider<RouterController>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      this.dialogControllerProvider = DoubleCheck.provider(new SwitchingProvider<AlertController>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
      this.providePermissionControllerProvider = DoubleCheck.provider(new SwitchingProvider<DeviceController>(singletonCImpl, activityRetainedCImpl, activityCImpl, 4));
      this.menuControllerProvider = DoubleCheck.provider(new SwitchingProvider<MenuController>(singletonCImpl, activityRetainedCImpl, activityCImpl, 5));
    }

    /**
     * Empty body: no fields of MainActivity are set by this component.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    /**
     * Empty body: SplashActivity receives no injected fields from this component either.
     */
    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    /**
     * Returns the same cached ToolbarController that fragments of this activity receive, creating
     * it if this is the first request.
     */
    @Override
    public ToolbarController getToolbarController() {
      return toolbarControllerProvider.get();
    }

    /**
     * A new FragmentCBuilder per call, so each fragment gets its own FragmentCImpl while all of
     * them share this activity's controllers.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * A new builder per call for views that are not nested in a fragment.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new key map and a new ViewModelCBuilder on every call. The Hilt factory later
      // builds a ViewModelCImpl from that builder when a view model is created, seeded with that
      // view model's SavedStateHandle and lifecycle.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Lists the 21 view-model classes Hilt may create here; newMapBuilder(21) is sized to the 21
      // puts. Keys are class-name strings from LazyClassKeyProvider, and LazyClassKeyMap matches a
      // lookup by Class through the class's name, so building the map loads no view-model class.
      // Adding a view model needs a put here and a matching provider entry in
      // ViewModelCImpl.getHiltViewModelMap().
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(21).put(LazyClassKeyProvider.com_telnoto_altum_screen_companies_comparator_selector_CompaniesComparatorSelectorViewModel, CompaniesComparatorSelectorViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telnoto_altum_screen_companies_comparator_CompaniesComparatorViewModel, CompaniesComparatorViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telnoto_altum_screen_companies_detail_CompaniesDetailViewModel, CompaniesDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telnoto_altum_screen_companies_filter_CompaniesFilterViewModel, CompaniesFilterViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telnoto_altum_screen_companies_CompaniesViewModel, CompaniesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telnoto_altum_screen_countries_comparator_selector_CountriesComparatorSelectorViewModel, CountriesComparatorSelectorViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telnoto_altum_screen_countries_comparator_CountriesComparatorViewModel, CountriesComparatorViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telnoto_altum_screen_countries_detail_CountriesDetailViewModel, CountriesDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telnoto_altum_screen_countries_filter_CountriesFilterViewModel, CountriesFilterViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telnoto_altum_screen_countries_CountriesViewModel, CountriesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telnoto_altum_screen_help_HelpViewModel, HelpViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telnoto_altum_screen_home_HomeViewModel, HomeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telnoto_altum_screen_login_LoginViewModel, LoginViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telnoto_altum_screen_main_MainViewModel, MainViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telnoto_altum_screen_main_menu_MenuViewModel, MenuViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telnoto_altum_screen_novelties_detail_NoveltiesDetailViewModel, NoveltiesDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telnoto_altum_screen_novelties_filter_NoveltiesFilterViewModel, NoveltiesFilterViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telnoto_altum_screen_novelties_NoveltiesViewModel, NoveltiesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telnoto_altum_screen_profile_ProfileViewModel, ProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telnoto_altum_screen_profile_avatar_SelectAvatarViewModel, SelectAvatarViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_telnoto_altum_screen_splash_SplashViewModel, SplashViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A fresh builder each call; the resulting component links to this activity's retained
      // parent, not to the activity itself.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * One class covers all six controller bindings: the id fixed at construction selects the
     * branch in get(), and the three parent references give each branch access to the activity.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      /**
       * Fixed at construction; it alone decides which controller get() returns.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // get() caches nothing; an unwrapped instance would build a new controller on each call.
        // The single-instance-per-activity behaviour comes only from the DoubleCheck wrapper
        // applied in initialize().
        switch (id) {
          case 0: // com.telnoto.altum.screen.common.ToolbarController 
          // Each ScreenModule factory takes the stored Activity, so a controller is tied to the
          // activity of this component and not to the application context.
          return (T) ScreenModule_ToolbarControllerFactory.toolbarController(activityCImpl.activity);

          case 1: // com.telnoto.altum.screen.common.LoadingController 
          return (T) ScreenModule_LoadingControllerFactory.loadingController(activityCImpl.activity);

          case 2: // com.telnoto.altum.screen.common.RouterController 
          return (T) ScreenModule_RouterControllerFactory.routerController(activityCImpl.activity);

          case 3: // com.telnoto.altum.screen.common.dialog.AlertController 
          return (T) ScreenModule_DialogControllerFactory.dialogController(activityCImpl.activity);

          case 4: // com.telnoto.altum.screen.common.DeviceController 
          return (T) ScreenModule_ProvidePermissionControllerFactory.providePermissionController(activityCImpl.activity);

          case 5: // com.telnoto.altum.screen.common.MenuController 
          return (T) ScreenModule_MenuControllerFactory.menuController(activityCImpl.activity);

          // An id without a case has no binding and fails with AssertionError carrying the id; for
          // example a provider built with id 6 throws AssertionError(6) on its first get().
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Holds the fully qualified class name of each of the 21 view models as a static string, used
     * as the keys of the class-key maps built in getViewModelKeys().
     */
    private static final class LazyClassKeyProvider {
      static String com_telnoto_altum_screen_main_menu_MenuViewModel = "com.telnoto.altum.screen.main.menu.MenuViewModel";

      static String com_telnoto_altum_screen_countries_comparator_CountriesComparatorViewModel = "com.telnoto.altum.screen.countries.comparator.CountriesComparatorViewModel";

      static String com_telnoto_altum_screen_profile_avatar_SelectAvatarViewModel = "com.telnoto.altum.screen.profile.avatar.SelectAvatarViewModel";

      static String com_telnoto_altum_screen_home_HomeViewModel = "com.telnoto.altum.screen.home.HomeViewModel";

      static String com_telnoto_altum_screen_main_MainViewModel = "com.telnoto.altum.screen.main.MainViewModel";

      static String com_telnoto_altum_screen_novelties_detail_NoveltiesDetailViewModel = "com.telnoto.altum.screen.novelties.detail.NoveltiesDetailViewModel";

      static String com_telnoto_altum_screen_countries_comparator_selector_CountriesComparatorSelectorViewModel = "com.telnoto.altum.screen.countries.comparator.selector.CountriesComparatorSelectorViewModel";

      static String com_telnoto_altum_screen_companies_detail_CompaniesDetailViewModel = "com.telnoto.altum.screen.companies.detail.CompaniesDetailViewModel";

      static String com_telnoto_altum_screen_splash_SplashViewModel = "com.telnoto.altum.screen.splash.SplashViewModel";

      static String com_telnoto_altum_screen_profile_ProfileViewModel = "com.telnoto.altum.screen.profile.ProfileViewModel";

      static String com_telnoto_altum_screen_help_HelpViewModel = "com.telnoto.altum.screen.help.HelpViewModel";

      static String com_telnoto_altum_screen_companies_comparator_CompaniesComparatorViewModel = "com.telnoto.altum.screen.companies.comparator.CompaniesComparatorViewModel";

      static String com_telnoto_altum_screen_companies_filter_CompaniesFilterViewModel = "com.telnoto.altum.screen.companies.filter.CompaniesFilterViewModel";

      static String com_telnoto_altum_screen_countries_filter_CountriesFilterViewModel = "com.telnoto.altum.screen.countries.filter.CountriesFilterViewModel";

      static String com_telnoto_altum_screen_login_LoginViewModel = "com.telnoto.altum.screen.login.LoginViewModel";

      static String com_telnoto_altum_screen_countries_CountriesViewModel = "com.telnoto.altum.screen.countries.CountriesViewModel";

      static String com_telnoto_altum_screen_companies_comparator_selector_CompaniesComparatorSelectorViewModel = "com.telnoto.altum.screen.companies.comparator.selector.CompaniesComparatorSelectorViewModel";

      static String com_telnoto_altum_screen_companies_CompaniesViewModel = "com.telnoto.altum.screen.companies.CompaniesViewModel";

      static String com_telnoto_altum_screen_novelties_NoveltiesViewModel = "com.telnoto.altum.screen.novelties.NoveltiesViewModel";

      static String com_telnoto_altum_screen_countries_detail_CountriesDetailViewModel = "com.telnoto.altum.screen.countries.detail.CountriesDetailViewModel";

      static String com_telnoto_altum_screen_novelties_filter_NoveltiesFilterViewModel = "com.telnoto.altum.screen.novelties.filter.NoveltiesFilterViewModel";

      CompaniesComparatorSelectorViewModel com_telnoto_altum_screen_companies_comparator_selector_CompaniesComparatorSelectorViewModel2;

      CompaniesComparatorViewModel com_telnoto_altum_screen_companies_comparator_CompaniesComparatorViewModel2;

      CompaniesDetailViewModel com_telnoto_altum_screen_companies_detail_CompaniesDetailViewModel2;

      CompaniesFilterViewModel com_telnoto_altum_screen_companies_filter_CompaniesFilterViewModel2;

      CompaniesViewModel com_telnoto_altum_screen_companies_CompaniesViewModel2;

      CountriesComparatorSelectorViewModel com_telnoto_altum_screen_countries_comparator_selector_CountriesComparatorSelectorViewModel2;

      CountriesComparatorViewModel com_telnoto_altum_screen_countries_comparator_CountriesComparatorViewModel2;

      CountriesDetailViewModel com_telnoto_altum_screen_countries_detail_CountriesDetailViewModel2;

      CountriesFilterViewModel com_telnoto_altum_screen_countries_filter_CountriesFilterViewModel2;

      CountriesViewModel com_telnoto_altum_screen_countries_CountriesViewModel2;

      HelpViewModel com_telnoto_altum_screen_help_HelpViewModel2;

      HomeViewModel com_telnoto_altum_screen_home_HomeViewModel2;

      LoginViewModel com_telnoto_altum_screen_login_LoginViewModel2;

      MainViewModel com_telnoto_altum_screen_main_MainViewModel2;

      MenuViewModel com_telnoto_altum_screen_main_menu_MenuViewModel2;

      NoveltiesDetailViewModel com_telnoto_altum_screen_novelties_detail_NoveltiesDetailViewModel2;

      NoveltiesFilterViewModel com_telnoto_altum_screen_novelties_filter_NoveltiesFilterViewModel2;

      NoveltiesViewModel com_telnoto_altum_screen_novelties_NoveltiesViewModel2;

      ProfileViewModel com_telnoto_altum_screen_profile_ProfileViewModel2;

      SelectAvatarViewModel com_telnoto_altum_screen_profile_avatar_SelectAvatarViewModel2;

      SplashViewModel com_telnoto_altum_screen_splash_SplashViewModel2;
    }
  }

  /**
   * Creates each Hilt view model together with fresh use cases. Its providers are not wrapped in
   * DoubleCheck, so every get() constructs a new view model and new use-case objects, while the
   * domain providers inside those use cases come from the singleton component and are shared by
   * all of them.
   */
  private static final class ViewModelCImpl extends AltumApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed to each SwitchingProvider so a branch can call this component's use-case factory
     * methods.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The 21 provider fields below are set once in initialize() and read only by
     * getHiltViewModelMap(), which hands them to Hilt keyed by class name.
     */
    private Provider<CompaniesComparatorSelectorViewModel> companiesComparatorSelectorViewModelProvider;

    private Provider<CompaniesComparatorViewModel> companiesComparatorViewModelProvider;

    private Provider<CompaniesDetailViewModel> companiesDetailViewModelProvider;

    private Provider<CompaniesFilterViewModel> companiesFilterViewModelProvider;

    private Provider<CompaniesViewModel> companiesViewModelProvider;

    private Provider<CountriesComparatorSelectorViewModel> countriesComparatorSelectorViewModelProvider;

    private Provider<CountriesComparatorViewModel> countriesComparatorViewModelProvider;

    private Provider<CountriesDetailViewModel> countriesDetailViewModelProvider;

    private Provider<CountriesFilterViewModel> countriesFilterViewModelProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    private Provider<HelpViewModel> helpViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MenuViewModel> menuViewModelProvider;

    private Provider<NoveltiesDetailViewModel> noveltiesDetailViewModelProvider;

    private Provider<NoveltiesFilterViewModel> noveltiesFilterViewModelProvider;

    private Provider<NoveltiesViewModel> noveltiesViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<SelectAvatarViewModel> selectAvatarViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Called after the parent references are stored; it only creates providers, so no view model
      // or use case exists until Hilt calls a provider's get().
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each use-case method returns a new object wrapping a cached singleton provider, so two use
     * cases built here for one view model, such as the get and reload country use cases, act on
     * the same CountriesProvider instance.
     */
    private GetCountriesUseCase getCountriesUseCase() {
      return new GetCountriesUseCase(singletonCImpl.countriesProvider.get());
    }

    private ReloadCountriesUseCase reloadCountriesUseCase() {
      return new ReloadCountriesUseCase(singletonCImpl.countriesProvider.get());
    }

    private LoadMoreCountriesUseCase loadMoreCountriesUseCase() {
      return new LoadMoreCountriesUseCase(singletonCImpl.countriesProvider.get());
    }

    private SetCountriesFilterUseCase setCountriesFilterUseCase() {
      return new SetCountriesFilterUseCase(singletonCImpl.countriesProvider.get());
    }

    private GetCountriesFilterUseCase getCountriesFilterUseCase() {
      return new GetCountriesFilterUseCase(singletonCImpl.countriesProvider.get());
    }

    private GetCountriesToCompareUseCase getCountriesToCompareUseCase() {
      return new GetCountriesToCompareUseCase(singletonCImpl.countriesProvider.get());
    }

    /**
     * Needs both the countries and the companies provider, unlike the other country use cases
     * here, which take only CountriesProvider.
     */
    private GetCountryUseCase getCountryUseCase() {
      return new GetCountryUseCase(singletonCImpl.countriesProvider.get(), singletonCImpl.companiesProvider.get());
    }

    private SetCountryFavoriteUseCase setCountryFavoriteUseCase() {
      return new SetCountryFavoriteUseCase(singletonCImpl.countriesProvider.get());
    }

    private GetCountryIdsUseCase getCountryIdsUseCase() {
      return new GetCountryIdsUseCase(singletonCImpl.countriesProvider.get());
    }

    /**
     * Both help use cases wrap the one cached HelpProvider, which itself combines the help API
     * repository with the FAQ and glossary cache repositories.
     */
    private GetFaqsUseCase getFaqsUseCase() {
      return new GetFaqsUseCase(singletonCImpl.helpProvider.get());
    }

    private GetGlossaryUseCase getGlossaryUseCase() {
      return new GetGlossaryUseCase(singletonCImpl.helpProvider.get());
    }

    /**
     * Company use cases all wrap the single cached CompaniesProvider, so filter, favourite, paging
     * and comparison use cases built for different screens share its state.
     */
    private GetCompaniesUseCase getCompaniesUseCase() {
      return new GetCompaniesUseCase(singletonCImpl.companiesProvider.get());
    }

    private ReloadCompaniesUseCase reloadCompaniesUseCase() {
      return new ReloadCompaniesUseCase(singletonCImpl.companiesProvider.get());
    }

    private LoadMoreCompaniesUseCase loadMoreCompaniesUseCase() {
      return new LoadMoreCompaniesUseCase(singletonCImpl.companiesProvider.get());
    }

    private SetCompaniesFilterUseCase setCompaniesFilterUseCase() {
      return new SetCompaniesFilterUseCase(singletonCImpl.companiesProvider.get());
    }

    private GetCompaniesFilterUseCase getCompaniesFilterUseCase() {
      return new GetCompaniesFilterUseCase(singletonCImpl.companiesProvider.get());
    }

    private GetCompaniesToCompareUseCase getCompaniesToCompareUseCase() {
      return new GetCompaniesToCompareUseCase(singletonCImpl.companiesProvider.get());
    }

    private GetCompanyUseCase getCompanyUseCase() {
      return new GetCompanyUseCase(singletonCImpl.companiesProvider.get());
    }

    private SetCompanyFavoriteUseCase setCompanyFavoriteUseCase() {
      return new SetCompanyFavoriteUseCase(singletonCImpl.companiesProvider.get());
    }

    private GetCompanyIdsUseCase getCompanyIdsUseCase() {
      return new GetCompanyIdsUseCase(singletonCImpl.companiesProvider.get());
    }

    private GetGraphCompaniesUseCase getGraphCompaniesUseCase() {
      return new GetGraphCompaniesUseCase(singletonCImpl.companiesProvider.get());
    }

    /**
     * Config use cases wrap the cached ConfigProvider; the companies comparator and detail view
     * models receive a new GetConfigUseCase each time they are built.
     */
    private GetConfigUseCase getConfigUseCase() {
      return new GetConfigUseCase(singletonCImpl.configProvider.get());
    }

    private RegisterEventUseCase registerEventUseCase() {
      return new RegisterEventUseCase(singletonCImpl.configProvider.get());
    }

    /**
     * User use cases wrap the cached UserProvider; profile, menu and avatar screens therefore read
     * and update the same provider object.
     */
    private ListenUserProfileUseCase listenUserProfileUseCase() {
      return new ListenUserProfileUseCase(singletonCImpl.userProvider.get());
    }

    private UpdateUserProfileUseCase updateUserProfileUseCase() {
      return new UpdateUserProfileUseCase(singletonCImpl.userProvider.get());
    }

    private UpdateUserAvatarUseCase updateUserAvatarUseCase() {
      return new UpdateUserAvatarUseCase(singletonCImpl.userProvider.get());
    }

    private GetUserInvoicesUseCase getUserInvoicesUseCase() {
      return new GetUserInvoicesUseCase(singletonCImpl.userProvider.get());
    }

    /**
     * Takes four singleton collaborators: the user provider, the push service, the session
     * provider and the collection of clearable repositories.
     * SingletonCImpl.getClearSessionUseCase() builds its use case from the same four objects in a
     * different argument order.
     */
    private DeleteProfileUseCase deleteProfileUseCase() {
      return new DeleteProfileUseCase(singletonCImpl.userProvider.get(), singletonCImpl.pushServiceProvider.get(), singletonCImpl.sessionProvider.get(), singletonCImpl.clearableRepositoryCollectionProvider.get());
    }

    private GetUserAvatarListUseCase getUserAvatarListUseCase() {
      return new GetUserAvatarListUseCase(singletonCImpl.userProvider.get());
    }

    /**
     * Login needs both the session provider and the user provider; both are the cached singleton
     * instances.
     */
    private LoginUseCase loginUseCase() {
      return new LoginUseCase(singletonCImpl.sessionProvider.get(), singletonCImpl.userProvider.get());
    }

    /**
     * Used by both MainViewModel and SplashViewModel; each receives its own use case over the same
     * SessionProvider.
     */
    private ListenSessionUpdatesUseCase listenSessionUpdatesUseCase() {
      return new ListenSessionUpdatesUseCase(singletonCImpl.sessionProvider.get());
    }

    /**
     * Combines the cached UserProvider with the cached PushService, which itself holds the user
     * API repository and language provider.
     */
    private SubscribePushUseCase subscribePushUseCase() {
      return new SubscribePushUseCase(singletonCImpl.userProvider.get(), singletonCImpl.pushServiceProvider.get());
    }

    /**
     * Both home use cases wrap the one cached HomeProvider, built from the home API and cache
     * repositories.
     */
    private GetHomeDataUseCase getHomeDataUseCase() {
      return new GetHomeDataUseCase(singletonCImpl.homeProvider.get());
    }

    private SendSurveyVoteUseCase sendSurveyVoteUseCase() {
      return new SendSurveyVoteUseCase(singletonCImpl.homeProvider.get());
    }

    /**
     * Novelty use cases share the single cached NoveltiesProvider, so the filter set from the
     * filter screen is held by the same provider the list and detail screens use.
     */
    private GetNoveltyUseCase getNoveltyUseCase() {
      return new GetNoveltyUseCase(singletonCImpl.noveltiesProvider.get());
    }

    private SetNoveltiesFilterUseCase setNoveltiesFilterUseCase() {
      return new SetNoveltiesFilterUseCase(singletonCImpl.noveltiesProvider.get());
    }

    private GetNoveltiesFilterUseCase getNoveltiesFilterUseCase() {
      return new GetNoveltiesFilterUseCase(singletonCImpl.noveltiesProvider.get());
    }

    private GetNoveltiesUseCase getNoveltiesUseCase() {
      return new GetNoveltiesUseCase(singletonCImpl.noveltiesProvider.get());
    }

    private ReloadNoveltiesUseCase reloadNoveltiesUseCase() {
      return new ReloadNoveltiesUseCase(singletonCImpl.noveltiesProvider.get());
    }

    private LoadMoreNoveltiesUseCase loadMoreNoveltiesUseCase() {
      return new LoadMoreNoveltiesUseCase(singletonCImpl.noveltiesProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 to 20 here must match the cases in SwitchingProvider.get(); for example id 11 builds
      // HomeViewModel and id 20 SplashViewModel. Field initializers have already set
      // viewModelCImpl to this before this runs.
      this.companiesComparatorSelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.companiesComparatorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.companiesDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.companiesFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.companiesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.countriesComparatorSelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.countriesComparatorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.countriesDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.countriesFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.countriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.helpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.menuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.noveltiesDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.noveltiesFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.noveltiesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.selectAvatarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
    }

    /**
     * Maps each of the 21 view-model class names to its provider; Hilt looks up the requested
     * class here and calls get(). The raw (Provider) casts are needed because
     * Provider<CompaniesViewModel> is not a subtype of javax.inject.Provider<ViewModel> under Java
     * generics, while the objects themselves are javax providers, since dagger.internal.Provider
     * extends that interface.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(21).put(LazyClassKeyProvider.com_telnoto_altum_screen_companies_comparator_selector_CompaniesComparatorSelectorViewModel, ((Provider) companiesComparatorSelectorViewModelProvider)).put(LazyClassKeyProvider.com_telnoto_altum_screen_companies_comparator_CompaniesComparatorViewModel, ((Provider) companiesComparatorViewModelProvider)).put(LazyClassKeyProvider.com_telnoto_altum_screen_companies_detail_CompaniesDetailViewModel, ((Provider) companiesDetailViewModelProvider)).put(LazyClassKeyProvider.com_telnoto_altum_screen_companies_filter_CompaniesFilterViewModel, ((Provider) companiesFilterViewModelProvider)).put(LazyClassKeyProvider.com_telnoto_altum_screen_companies_CompaniesViewModel, ((Provider) companiesViewModelProvider)).put(LazyClassKeyProvider.com_telnoto_altum_screen_countries_comparator_selector_CountriesComparatorSelectorViewModel, ((Provider) countriesComparatorSelectorViewModelProvider)).put(LazyClassKeyProvider.com_telnoto_altum_screen_countries_comparator_CountriesComparatorViewModel, ((Provider) countriesComparatorViewModelProvider)).put(LazyClassKeyProvider.com_telnoto_altum_screen_countries_detail_CountriesDetailViewModel, ((Provider) countriesDetailViewModelProvider)).put(LazyClassKeyProvider.com_telnoto_altum_screen_countries_filter_CountriesFilterViewModel, ((Provider) countriesFilterViewModelProvider)).put(LazyClassKeyProvider.com_telnoto_altum_screen_countries_CountriesViewModel, ((Provider) countriesViewModelProvider)).put(LazyClassKeyProvider.com_telnoto_altum_screen_help_HelpViewModel, ((Provider) helpViewModelProvider)).put(LazyClassKeyProvider.com_telnoto_altum_screen_home_HomeViewModel, ((Provider) homeViewModelProvider)).put(LazyClassKeyProvider.com_telnoto_altum_screen_login_LoginViewModel, ((Provider) loginViewModelProvider)).put(LazyClassKeyProvider.com_telnoto_altum_screen_main_MainViewModel, ((Provider) mainViewModelProvider)).put(LazyClassKeyProvider.com_telnoto_altum_screen_main_menu_MenuViewModel, ((Provider) menuViewModelProvider)).put(LazyClassKeyProvider.com_telnoto_altum_screen_novelties_detail_NoveltiesDetailViewModel, ((Provider) noveltiesDetailViewModelProvider)).put(LazyClassKeyProvider.com_telnoto_altum_screen_novelties_filter_NoveltiesFilterViewModel, ((Provider) noveltiesFilterViewModelProvider)).put(LazyClassKeyProvider.com_telnoto_altum_screen_novelties_NoveltiesViewModel, ((Provider) noveltiesViewModelProvider)).put(LazyClassKeyProvider.com_telnoto_altum_screen_profile_ProfileViewModel, ((Provider) profileViewModelProvider)).put(LazyClassKeyProvider.com_telnoto_altum_screen_profile_avatar_SelectAvatarViewModel, ((Provider) selectAvatarViewModelProvider)).put(LazyClassKeyProvider.com_telnoto_altum_screen_splash_SplashViewModel, ((Provider) splashViewModelProvider)).build());
    }

    /**
     * Empty map: no view model here is bound for assisted creation, so every one comes from
     * getHiltViewModelMap().
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * Turns an id into a view-model constructor call with its dependencies fetched on the spot:
     * singleton objects through the cached providers of singletonCImpl, and use cases through new
     * factory calls on viewModelCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; it alone selects which view model get() builds.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // No caching: two get() calls with the same id return two distinct view models, each with
        // its own use cases.
        switch (id) {
          case 0: // com.telnoto.altum.screen.companies.comparator.selector.CompaniesComparatorSelectorViewModel 
          // Example for id 0: resultStateLoaderProvider.get() returns the one loader built over
          // the shared ResultStateStore, while getCompanyIdsUseCase() makes a new use case around
          // the cached CompaniesProvider.
          return (T) new CompaniesComparatorSelectorViewModel(singletonCImpl.resultStateLoaderProvider.get(), viewModelCImpl.getCompanyIdsUseCase());

          case 1: // com.telnoto.altum.screen.companies.comparator.CompaniesComparatorViewModel 
          // Also takes Resources from the singleton graph, built once from the application context
          // by AppModule_ResourcesFactory.
          return (T) new CompaniesComparatorViewModel(singletonCImpl.resultStateLoaderProvider.get(), singletonCImpl.resourcesProvider.get(), viewModelCImpl.getConfigUseCase(), viewModelCImpl.getCompaniesToCompareUseCase());

          case 2: // com.telnoto.altum.screen.companies.detail.CompaniesDetailViewModel 
          // Six arguments: the state loader, resources, and four new use cases, of which
          // RegisterEventUseCase wraps the same ConfigProvider as GetConfigUseCase.
          return (T) new CompaniesDetailViewModel(singletonCImpl.resultStateLoaderProvider.get(), singletonCImpl.resourcesProvider.get(), viewModelCImpl.getConfigUseCase(), viewModelCImpl.getCompanyUseCase(), viewModelCImpl.setCompanyFavoriteUseCase(), viewModelCImpl.registerEventUseCase());

          case 3: // com.telnoto.altum.screen.companies.filter.CompaniesFilterViewModel 
          return (T) new CompaniesFilterViewModel(viewModelCImpl.getCompaniesFilterUseCase(), viewModelCImpl.setCompaniesFilterUseCase());

          case 4: // com.telnoto.altum.screen.companies.CompaniesViewModel 
          // Receives seven arguments. CountriesDetailViewModel (id 7) also gets companies filter
          // use cases over the same CompaniesProvider instance, so both screens act on one
          // provider object.
          return (T) new CompaniesViewModel(singletonCImpl.resourcesProvider.get(), viewModelCImpl.getCompaniesUseCase(), viewModelCImpl.reloadCompaniesUseCase(), viewModelCImpl.loadMoreCompaniesUseCase(), viewModelCImpl.getCompaniesFilterUseCase(), viewModelCImpl.setCompaniesFilterUseCase(), viewModelCImpl.getGraphCompaniesUseCase());

          case 5: // com.telnoto.altum.screen.countries.comparator.selector.CountriesComparatorSelectorViewModel 
          return (T) new CountriesComparatorSelectorViewModel(singletonCImpl.resultStateLoaderProvider.get(), viewModelCImpl.getCountryIdsUseCase());

          case 6: // com.telnoto.altum.screen.countries.comparator.CountriesComparatorViewModel 
          return (T) new CountriesComparatorViewModel(singletonCImpl.resultStateLoaderProvider.get(), singletonCImpl.resourcesProvider.get(), viewModelCImpl.getCountriesToCompareUseCase());

          case 7: // com.telnoto.altum.screen.countries.detail.CountriesDetailViewModel 
          // Mixes country use cases with companies filter use cases; the GetCountryUseCase inside
          // already wraps both the countries and the companies provider.
          return (T) new CountriesDetailViewModel(singletonCImpl.resultStateLoaderProvider.get(), singletonCImpl.resourcesProvider.get(), viewModelCImpl.getCountryUseCase(), viewModelCImpl.setCountryFavoriteUseCase(), viewModelCImpl.getCompaniesFilterUseCase(), viewModelCImpl.setCompaniesFilterUseCase(), viewModelCImpl.registerEventUseCase());

          case 8: // com.telnoto.altum.screen.countries.filter.CountriesFilterViewModel 
          return (T) new CountriesFilterViewModel(viewModelCImpl.getCountriesFilterUseCase(), viewModelCImpl.setCountriesFilterUseCase());

          case 9: // com.telnoto.altum.screen.countries.CountriesViewModel 
          // Same shape as CompaniesViewModel minus the graph use case: resources plus five country
          // use cases.
          return (T) new CountriesViewModel(singletonCImpl.resourcesProvider.get(), viewModelCImpl.getCountriesUseCase(), viewModelCImpl.reloadCountriesUseCase(), viewModelCImpl.loadMoreCountriesUseCase(), viewModelCImpl.getCountriesFilterUseCase(), viewModelCImpl.setCountriesFilterUseCase());

          case 10: // com.telnoto.altum.screen.help.HelpViewModel 
          return (T) new HelpViewModel(singletonCImpl.resourcesProvider.get(), viewModelCImpl.getFaqsUseCase(), viewModelCImpl.getGlossaryUseCase());

          case 11: // com.telnoto.altum.screen.home.HomeViewModel 
          return (T) new HomeViewModel(singletonCImpl.resourcesProvider.get(), viewModelCImpl.getHomeDataUseCase(), viewModelCImpl.sendSurveyVoteUseCase());

          case 12: // com.telnoto.altum.screen.login.LoginViewModel 
          // Needs resources and the login use case; the login use case carries both the session
          // and user providers.
          return (T) new LoginViewModel(singletonCImpl.resourcesProvider.get(), viewModelCImpl.loginUseCase());

          case 13: // com.telnoto.altum.screen.main.MainViewModel 
          // Gets session-update and push-subscription use cases; no Resources are passed to this
          // view model.
          return (T) new MainViewModel(viewModelCImpl.listenSessionUpdatesUseCase(), viewModelCImpl.subscribePushUseCase());

          case 14: // com.telnoto.altum.screen.main.menu.MenuViewModel 
          return (T) new MenuViewModel(viewModelCImpl.listenUserProfileUseCase());

          case 15: // com.telnoto.altum.screen.novelties.detail.NoveltiesDetailViewModel 
          return (T) new NoveltiesDetailViewModel(singletonCImpl.resultStateLoaderProvider.get(), singletonCImpl.resourcesProvider.get(), viewModelCImpl.getNoveltyUseCase(), viewModelCImpl.getNoveltiesFilterUseCase(), viewModelCImpl.setNoveltiesFilterUseCase());

          case 16: // com.telnoto.altum.screen.novelties.filter.NoveltiesFilterViewModel 
          return (T) new NoveltiesFilterViewModel(viewModelCImpl.getNoveltiesFilterUseCase(), viewModelCImpl.setNoveltiesFilterUseCase());

          case 17: // com.telnoto.altum.screen.novelties.NoveltiesViewModel 
          return (T) new NoveltiesViewModel(viewModelCImpl.getNoveltiesUseCase(), viewModelCImpl.reloadNoveltiesUseCase(), viewModelCImpl.loadMoreNoveltiesUseCase(), viewModelCImpl.getNoveltiesFilterUseCase(), viewModelCImpl.setNoveltiesFilterUseCase());

          case 18: // com.telnoto.altum.screen.profile.ProfileViewModel 
          // Mixes use cases from this component with getClearSessionUseCase() from the singleton
          // component; both paths build new use-case objects over the same singleton providers.
          return (T) new ProfileViewModel(singletonCImpl.resourcesProvider.get(), viewModelCImpl.listenUserProfileUseCase(), viewModelCImpl.updateUserProfileUseCase(), viewModelCImpl.updateUserAvatarUseCase(), viewModelCImpl.getUserInvoicesUseCase(), singletonCImpl.getClearSessionUseCase(), viewModelCImpl.deleteProfileUseCase());

          case 19: // com.telnoto.altum.screen.profile.avatar.SelectAvatarViewModel 
          return (T) new SelectAvatarViewModel(viewModelCImpl.getUserAvatarListUseCase());

          case 20: // com.telnoto.altum.screen.splash.SplashViewModel 
          // Splash shares only the session-update use case type with MainViewModel, each instance
          // new.
          return (T) new SplashViewModel(viewModelCImpl.listenSessionUpdatesUseCase());

          // Ids outside 0 to 20 have no case and throw AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Second copy of the class-name keys for this component; its strings match ActivityCImpl's
     * copy, so a class listed in getViewModelKeys() is found in getHiltViewModelMap() under the
     * same name.
     */
    private static final class LazyClassKeyProvider {
      static String com_telnoto_altum_screen_main_menu_MenuViewModel = "com.telnoto.altum.screen.main.menu.MenuViewModel";

      static String com_telnoto_altum_screen_countries_comparator_CountriesComparatorViewModel = "com.telnoto.altum.screen.countries.comparator.CountriesComparatorViewModel";

      static String com_telnoto_altum_screen_profile_avatar_SelectAvatarViewModel = "com.telnoto.altum.screen.profile.avatar.SelectAvatarViewModel";

      static String com_telnoto_altum_screen_home_HomeViewModel = "com.telnoto.altum.screen.home.HomeViewModel";

      static String com_telnoto_altum_screen_main_MainViewModel = "com.telnoto.altum.screen.main.MainViewModel";

      static String com_telnoto_altum_screen_novelties_detail_NoveltiesDetailViewModel = "com.telnoto.altum.screen.novelties.detail.NoveltiesDetailViewModel";

      static String com_telnoto_altum_screen_countries_comparator_selector_CountriesComparatorSelectorViewModel = "com.telnoto.altum.screen.countries.comparator.selector.CountriesComparatorSelectorViewModel";

      static String com_telnoto_altum_screen_companies_detail_CompaniesDetailViewModel = "com.telnoto.altum.screen.companies.detail.CompaniesDetailViewModel";

      static String com_telnoto_altum_screen_splash_SplashViewModel = "com.telnoto.altum.screen.splash.SplashViewModel";

      static String com_telnoto_altum_screen_profile_ProfileViewModel = "com.telnoto.altum.screen.profile.ProfileViewModel";

      static String com_telnoto_altum_screen_help_HelpViewModel = "com.telnoto.altum.screen.help.HelpViewModel";

      static String com_telnoto_altum_screen_companies_comparator_CompaniesComparatorViewModel = "com.telnoto.altum.screen.companies.comparator.CompaniesComparatorViewModel";

      static String com_telnoto_altum_screen_companies_filter_CompaniesFilterViewModel = "com.telnoto.altum.screen.companies.filter.CompaniesFilterViewModel";

      static String com_telnoto_altum_screen_countries_filter_CountriesFilterViewModel = "com.telnoto.altum.screen.countries.filter.CountriesFilterViewModel";

      static String com_telnoto_altum_screen_login_LoginViewModel = "com.telnoto.altum.screen.login.LoginViewModel";

      static String com_telnoto_altum_screen_countries_CountriesViewModel = "com.telnoto.altum.screen.countries.CountriesViewModel";

      static String com_telnoto_altum_screen_companies_comparator_selector_CompaniesComparatorSelectorViewModel = "com.telnoto.altum.screen.companies.comparator.selector.CompaniesComparatorSelectorViewModel";

      static String com_telnoto_altum_screen_companies_CompaniesViewModel = "com.telnoto.altum.screen.companies.CompaniesViewModel";

      static String com_telnoto_altum_screen_novelties_NoveltiesViewModel = "com.telnoto.altum.screen.novelties.NoveltiesViewModel";

      static String com_telnoto_altum_screen_countries_detail_CountriesDetailViewModel = "com.telnoto.altum.screen.countries.detail.CountriesDetailViewModel";

      static String com_telnoto_altum_screen_novelties_filter_NoveltiesFilterViewModel = "com.telnoto.altum.screen.novelties.filter.NoveltiesFilterViewModel";

      CompaniesComparatorSelectorViewModel com_telnoto_altum_screen_companies_comparator_selector_CompaniesComparatorSelectorViewModel2;

      CompaniesComparatorViewModel com_telnoto_altum_screen_companies_comparator_CompaniesComparatorViewModel2;

      CompaniesDetailViewModel com_telnoto_altum_screen_companies_detail_CompaniesDetailViewModel2;

      CompaniesFilterViewModel com_telnoto_altum_screen_companies_filter_CompaniesFilterViewModel2;

      CompaniesViewModel com_telnoto_altum_screen_companies_CompaniesViewModel2;

      CountriesComparatorSelectorViewModel com_telnoto_altum_screen_countries_comparator_selector_CountriesComparatorSelectorViewModel2;

      CountriesComparatorViewModel com_telnoto_altum_screen_countries_comparator_CountriesComparatorViewModel2;

      CountriesDetailViewModel com_telnoto_altum_screen_countries_detail_CountriesDetailViewModel2;

      CountriesFilterViewModel com_telnoto_altum_screen_countries_filter_CountriesFilterViewModel2;

      CountriesViewModel com_telnoto_altum_screen_countries_CountriesViewModel2;

      HelpViewModel com_telnoto_altum_screen_help_HelpViewModel2;

      HomeViewModel com_telnoto_altum_screen_home_HomeViewModel2;

      LoginViewModel com_telnoto_altum_screen_login_LoginViewModel2;

      MainViewModel com_telnoto_altum_screen_main_MainViewModel2;

      MenuViewModel com_telnoto_altum_screen_main_menu_MenuViewModel2;

      NoveltiesDetailViewModel com_telnoto_altum_screen_novelties_detail_NoveltiesDetailViewModel2;

      NoveltiesFilterViewModel com_telnoto_altum_screen_novelties_filter_NoveltiesFilterViewModel2;

      NoveltiesViewModel com_telnoto_altum_screen_novelties_NoveltiesViewModel2;

      ProfileViewModel com_telnoto_altum_screen_profile_ProfileViewModel2;

      SelectAvatarViewModel com_telnoto_altum_screen_profile_avatar_SelectAvatarViewModel2;

      SplashViewModel com_telnoto_altum_screen_splash_SplashViewModel2;
    }
  }

  /**
   * Scope that outlives an activity's configuration changes. It owns the cached
   * ActivityRetainedLifecycle and creates activity components which, through their builders, make
   * view-model components that reference this scope.
   */
  private static final class ActivityRetainedCImpl extends AltumApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck in initialize(), so it yields one lifecycle object per retained
     * component.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // The holder reaches initialize() but the only provider created there depends on none of its
      // data.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck keeps the lifecycle to a single object per retained component, so every
      // activity component built from this scope sees the same instance.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per call; each activity component it builds shares this retained component
      // and the singleton above it.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through the switching provider; later calls return
      // that same object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-binding switching provider: id 0 is the only valid value, used for the retained
     * lifecycle.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Calls the Hilt lifecycle module's static factory, which needs no arguments from this
          // graph.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 throws AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component with only a singleton parent; it declares no bindings or injection methods
   * of its own.
   */
  private static final class ServiceCImpl extends AltumApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Application-wide graph: an HTTP stack, one TransactionRequest shared by every repository,
   * cache and API repositories per feature, and the domain providers that combine them. Every
   * binding is a DoubleCheck over a SwitchingProvider, so each object is created on its first
   * get() and reused for the component's lifetime. The entry-point methods expose a few of these
   * objects and build session use cases on demand.
   */
  private static final class SingletonCImpl extends AltumApp_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Field initializers run before the constructor body, so this is set when initialize() passes
     * it to each SwitchingProvider.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * All provider fields below are assigned in initialize() before the constructor returns and
     * are not reassigned afterward; child components read them directly through their
     * singletonCImpl reference.
     */
    private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    private Provider<Cache> cacheProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<ResultStateStore> resultStateStoreProvider;

    private Provider<ResultStateSaver> resultStateSaverProvider;

    private Provider<LanguageProvider> languageProvider;

    /**
     * One TransactionRequest, cached here, is passed to every cache and API repository in the
     * switch below, so they all share that object.
     */
    private Provider<TransactionRequest> transactionRequestProvider;

    private Provider<Moshi> moshiProvider;

    private Provider<RestApiClient> restApiClientProvider;

    private Provider<ApiClient> apiClientProvider;

    private Provider<SessionApiRepository> sessionApiRepositoryProvider;

    private Provider<SessionCacheRepository> sessionCacheRepositoryProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<SessionPersistenceRepository> sessionPersistenceRepositoryProvider;

    /**
     * Combines the session API, cache and persistence repositories (id 6); the same cached
     * instance goes to login, session listeners, deletion and clearing use cases.
     */
    private Provider<SessionProvider> sessionProvider;

    private Provider<UserCacheRepository> userCacheRepositoryProvider;

    private Provider<InvoicesCacheRepository> invoicesCacheRepositoryProvider;

    private Provider<AvatarsCacheRepository> avatarsCacheRepositoryProvider;

    private Provider<UserApiRepository> userApiRepositoryProvider;

    private Provider<UserProvider> userProvider;

    private Provider<CompaniesCacheRepository> companiesCacheRepositoryProvider;

    private Provider<CountriesCacheRepository> countriesCacheRepositoryProvider;

    private Provider<HomeCacheRepository> homeCacheRepositoryProvider;

    /**
     * Receives the same cached repository instances that the domain providers hold, so any state
     * it changes on them is the state those providers see.
     */
    private Provider<ClearableRepositoryCollection> clearableRepositoryCollectionProvider;

    /**
     * Built from the cached LanguageProvider and UserApiRepository; shared by the subscribe,
     * delete and clear-session use cases.
     */
    private Provider<PushService> pushServiceProvider;

    /**
     * Backed by the same ResultStateStore as resultStateSaverProvider, so view models given the
     * loader and fragments given the saver work on one store.
     */
    private Provider<ResultStateLoader> resultStateLoaderProvider;

    private Provider<CompaniesSampleCacheRepository> companiesSampleCacheRepositoryProvider;

    private Provider<CompanyIdsCacheRepository> companyIdsCacheRepositoryProvider;

    private Provider<CompaniesApiRepository> companiesApiRepositoryProvider;

    private Provider<CountriesApiRepository> countriesApiRepositoryProvider;

    private Provider<CompaniesFilterCacheRepository> companiesFilterCacheRepositoryProvider;

    private Provider<CompaniesGraphCacheRepository> companiesGraphCacheRepositoryProvider;

    private Provider<CompaniesProvider> companiesProvider;

    private Provider<Resources> resourcesProvider;

    private Provider<ConfigCacheRepository> configCacheRepositoryProvider;

    private Provider<ConfigApiRepository> configApiRepositoryProvider;

    private Provider<ConfigProvider> configProvider;

    private Provider<CountriesIdsCacheRepository> countriesIdsCacheRepositoryProvider;

    private Provider<CountriesFilterCacheRepository> countriesFilterCacheRepositoryProvider;

    private Provider<CountriesProvider> countriesProvider;

    private Provider<HelpApiRepository> helpApiRepositoryProvider;

    private Provider<FaqsCacheRepository> faqsCacheRepositoryProvider;

    private Provider<GlossaryCacheRepository> glossaryCacheRepositoryProvider;

    private Provider<HelpProvider> helpProvider;

    private Provider<HomeApiRepository> homeApiRepositoryProvider;

    private Provider<HomeProvider> homeProvider;

    private Provider<NoveltiesCacheRepository> noveltiesCacheRepositoryProvider;

    private Provider<NoveltiesApiRepository> noveltiesApiRepositoryProvider;

    private Provider<NoveltiesFilterCacheRepository> noveltiesFilterCacheRepositoryProvider;

    private Provider<NoveltiesProvider> noveltiesProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // Must finish before any getter runs, since every getter and child component dereferences
      // the provider fields it assigns.
      initialize(applicationContextModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Assignment order differs from id order and from dependency order; this is harmless because
      // a SwitchingProvider resolves its dependencies only when get() runs, and no get() happens
      // until every field is set. okHttpClientProvider (id 0), for instance, is assigned after ids
      // 1 and 2 yet reads them only when first asked for a client.
      this.httpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 1));
      this.cacheProvider = DoubleCheck.provider(new SwitchingProvider<Cache>(singletonCImpl, 2));
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 0));
      this.resultStateStoreProvider = DoubleCheck.provider(new SwitchingProvider<ResultStateStore>(singletonCImpl, 4));
      this.resultStateSaverProvider = DoubleCheck.provider(new SwitchingProvider<ResultStateSaver>(singletonCImpl, 3));
      this.languageProvider = DoubleCheck.provider(new SwitchingProvider<LanguageProvider>(singletonCImpl, 5));
      this.transactionRequestProvider = DoubleCheck.provider(new SwitchingProvider<TransactionRequest>(singletonCImpl, 8));
      // One Moshi instance serves RestApiClient, ApiClient and the session persistence client
      // alike.
      this.moshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonCImpl, 11));
      this.restApiClientProvider = DoubleCheck.provider(new SwitchingProvider<RestApiClient>(singletonCImpl, 10));
      this.apiClientProvider = DoubleCheck.provider(new SwitchingProvider<ApiClient>(singletonCImpl, 9));
      this.sessionApiRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SessionApiRepository>(singletonCImpl, 7));
      this.sessionCacheRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SessionCacheRepository>(singletonCImpl, 12));
      this.sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 14));
      this.sessionPersistenceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SessionPersistenceRepository>(singletonCImpl, 13));
      this.sessionProvider = DoubleCheck.provider(new SwitchingProvider<SessionProvider>(singletonCImpl, 6));
      this.userCacheRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserCacheRepository>(singletonCImpl, 16));
      this.invoicesCacheRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<InvoicesCacheRepository>(singletonCImpl, 17));
      this.avatarsCacheRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AvatarsCacheRepository>(singletonCImpl, 18));
      this.userApiRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserApiRepository>(singletonCImpl, 19));
      this.userProvider = DoubleCheck.provider(new SwitchingProvider<UserProvider>(singletonCImpl, 15));
      this.companiesCacheRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CompaniesCacheRepository>(singletonCImpl, 21));
      this.countriesCacheRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CountriesCacheRepository>(singletonCImpl, 22));
      this.homeCacheRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HomeCacheRepository>(singletonCImpl, 23));
      // The collection (id 20) is assigned after the six repository providers it reads, though its
      // reads still happen only on first get().
      this.clearableRepositoryCollectionProvider = DoubleCheck.provider(new SwitchingProvider<ClearableRepositoryCollection>(singletonCImpl, 20));
      this.pushServiceProvider = DoubleCheck.provider(new SwitchingProvider<PushService>(singletonCImpl, 24));
      this.resultStateLoaderProvider = DoubleCheck.provider(new SwitchingProvider<ResultStateLoader>(singletonCImpl, 25));
      this.companiesSampleCacheRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CompaniesSampleCacheRepository>(singletonCImpl, 27));
      this.companyIdsCacheRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CompanyIdsCacheRepository>(singletonCImpl, 28));
      this.companiesApiRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CompaniesApiRepository>(singletonCImpl, 29));
      this.countriesApiRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CountriesApiRepository>(singletonCImpl, 30));
      this.companiesFilterCacheRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CompaniesFilterCacheRepository>(singletonCImpl, 31));
      this.companiesGraphCacheRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CompaniesGraphCacheRepository>(singletonCImpl, 32));
      this.companiesProvider = DoubleCheck.provider(new SwitchingProvider<CompaniesProvider>(singletonCImpl, 26));
      this.resourcesProvider = DoubleCheck.provider(new SwitchingProvider<Resources>(singletonCImpl, 33));
      this.configCacheRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ConfigCacheRepository>(singletonCImpl, 35));
      this.configApiRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ConfigApiRepository>(singletonCImpl, 36));
      this.configProvider = DoubleCheck.provider(new SwitchingProvider<ConfigProvider>(singletonCImpl, 34));
      this.countriesIdsCacheRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CountriesIdsCacheRepository>(singletonCImpl, 38));
      this.countriesFilterCacheRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CountriesFilterCacheRepository>(singletonCImpl, 39));
      this.countriesProvider = DoubleCheck.provider(new SwitchingProvider<CountriesProvider>(singletonCImpl, 37));
      this.helpApiRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HelpApiRepository>(singletonCImpl, 41));
      this.faqsCacheRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FaqsCacheRepository>(singletonCImpl, 42));
      this.glossaryCacheRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GlossaryCacheRepository>(singletonCImpl, 43));
      this.helpProvider = DoubleCheck.provider(new SwitchingProvider<HelpProvider>(singletonCImpl, 40));
      this.homeApiRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HomeApiRepository>(singletonCImpl, 45));
      this.homeProvider = DoubleCheck.provider(new SwitchingProvider<HomeProvider>(singletonCImpl, 44));
      this.noveltiesCacheRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NoveltiesCacheRepository>(singletonCImpl, 47));
      this.noveltiesApiRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NoveltiesApiRepository>(singletonCImpl, 48));
      this.noveltiesFilterCacheRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NoveltiesFilterCacheRepository>(singletonCImpl, 49));
      this.noveltiesProvider = DoubleCheck.provider(new SwitchingProvider<NoveltiesProvider>(singletonCImpl, 46));
    }

    /**
     * Empty body: the application object receives no injected fields from this component.
     */
    @Override
    public void injectAltumApp(AltumApp altumApp) {
    }

    /**
     * Returns an empty set, so no Boolean value is contributed to this Hilt multibinding.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * A new builder per call; every retained component built from it shares this singleton graph.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * A new builder per call for services; service components get no providers beyond those of
     * this class.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Returns the cached client; the first call builds the logging interceptor, the HTTP cache, a
     * session interceptor and a language interceptor through case 0.
     */
    @Override
    public OkHttpClient getOkHttpClient() {
      return okHttpClientProvider.get();
    }

    /**
     * Same instance fragments receive through field injection; the first call also builds the
     * ResultStateStore it wraps.
     */
    @Override
    public ResultStateSaver getResultStateSaver() {
      return resultStateSaverProvider.get();
    }

    /**
     * The cached LanguageProvider, the same object PushService was built with.
     */
    @Override
    public LanguageProvider getLanguageProvider() {
      return languageProvider.get();
    }

    /**
     * Each session getter builds a new use case, but the SessionProvider inside is the cached
     * singleton, so state seen through one use case is seen through all.
     */
    @Override
    public GetSessionUseCase getGetSessionUseCase() {
      return new GetSessionUseCase(sessionProvider.get());
    }

    @Override
    public ClearSessionUseCase getClearSessionUseCase() {
      // First call here can trigger building most of the graph: user, session, clearable
      // collection and push service each pull their own repositories, the HTTP client and Moshi.
      return new ClearSessionUseCase(userProvider.get(), sessionProvider.get(), clearableRepositoryCollectionProvider.get(), pushServiceProvider.get());
    }

    @Override
    public RefreshSessionUseCase getRefreshSessionUseCase() {
      return new RefreshSessionUseCase(sessionProvider.get());
    }

    /**
     * Builds a new interceptor per call from the application context; only switching case 0 calls
     * it and that result is cached, so one interceptor ends up in the client.
     */
    private SessionInterceptor sessionInterceptor() {
      return new SessionInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * A new client per call over the cached Moshi and SharedPreferences; only case 13 calls it and
     * its result is cached, so one client backs the persistence repository.
     */
    private SessionPersistenceClient sessionPersistenceClient() {
      return new SessionPersistenceClient(moshiProvider.get(), sharedPreferencesProvider.get());
    }

    /**
     * Maps ids 0 to 49 to constructor or module-factory calls, fetching dependencies through the
     * other cached providers at call time. The first get() on a high-level provider walks its
     * whole chain: sessionProvider (6) pulls 7, which pulls 8 and 9; 9 pulls 10, which pulls 0
     * (itself pulling 1 and 2) and 11; then 12, 13 and 14 follow. Each node is built once.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction; selects the branch of get() and must match the case numbers used in
       * initialize().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // No caching here; a bare instance would rebuild its object on every call, so single
        // instances depend on the DoubleCheck wrapper added in initialize().
        switch (id) {
          case 0: // okhttp3.OkHttpClient 
          // The client gets two cached parts (logging interceptor, cache) and two built on the
          // spot (session and language interceptors); since this result is cached, those two are
          // built once as well.
          return (T) ClientModule_OkHttpClientFactory.okHttpClient(singletonCImpl.httpLoggingInterceptorProvider.get(), singletonCImpl.cacheProvider.get(), singletonCImpl.sessionInterceptor(), new LanguageInterceptor());

          case 1: // okhttp3.logging.HttpLoggingInterceptor 
          return (T) ClientModule_HttpLoggingInterceptorFactory.httpLoggingInterceptor();

          case 2: // okhttp3.Cache 
          // The HTTP cache is made from the application context, so it belongs to the application
          // rather than any activity.
          return (T) ClientModule_CacheFactory.cache(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.telnoto.altum.screen.common.state.ResultStateSaver 
          // Saver (3) and loader (25) both wrap resultStateStoreProvider (4), so they share one
          // store instance.
          return (T) AppModule_ResultStateSaverFactory.resultStateSaver(singletonCImpl.resultStateStoreProvider.get());

          case 4: // com.telnoto.altum.screen.common.state.ResultStateStore 
          // Takes no arguments; DoubleCheck keeps this single store for the whole component.
          return (T) AppModule_ResultStateStoreFactory.resultStateStore();

          case 5: // com.telnoto.altum.domain.LanguageProvider 
          return (T) new LanguageProvider();

          case 6: // com.telnoto.core.domain.provider.SessionProvider 
          // Gets three session repositories; building it forces the HTTP stack and shared
          // preferences into existence through ids 7, 12 and 13.
          return (T) new SessionProvider(singletonCImpl.sessionApiRepositoryProvider.get(), singletonCImpl.sessionCacheRepositoryProvider.get(), singletonCImpl.sessionPersistenceRepositoryProvider.get());

          case 7: // com.telnoto.core.domain.repository.session.SessionApiRepository 
          // Like every API repository in this switch, it pairs the shared TransactionRequest with
          // the shared ApiClient.
          return (T) new SessionApiRepository(singletonCImpl.transactionRequestProvider.get(), singletonCImpl.apiClientProvider.get());

          case 8: // com.telnoto.core.client.transaction.TransactionRequest 
          return (T) ClientModule_TransactionRequestFactory.transactionRequest();

          case 9: // com.telnoto.core.client.ApiClient 
          // Needs the application context, the cached RestApiClient and Moshi; the same Moshi also
          // goes to RestApiClient in case 10.
          return (T) ClientModule_ApiClientFactory.apiClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.restApiClientProvider.get(), singletonCImpl.moshiProvider.get());

          case 10: // com.telnoto.altum.client.api.RestApiClient 
          // Depends on the cached OkHttpClient, so every REST call goes through the interceptors
          // added in case 0.
          return (T) ClientModule_RestApiClientFactory.restApiClient(singletonCImpl.okHttpClientProvider.get(), singletonCImpl.moshiProvider.get());

          case 11: // com.squareup.moshi.Moshi 
          // Moshi is configured with three new adapter objects; as the result is cached, these
          // adapters are created once per component.
          return (T) ClientModule_MoshiFactory.moshi(new DateAdapter(), new UriAdapter(), new StringToListAdapter());

          case 12: // com.telnoto.core.domain.repository.session.SessionCacheRepository 
          return (T) new SessionCacheRepository(singletonCImpl.transactionRequestProvider.get());

          case 13: // com.telnoto.core.domain.repository.session.SessionPersistenceRepository 
          // Persistence repository pairs the shared TransactionRequest with a session persistence
          // client over Moshi and SharedPreferences.
          return (T) PersistenceModule_SessionPersistenceRepositoryFactory.sessionPersistenceRepository(singletonCImpl.transactionRequestProvider.get(), singletonCImpl.sessionPersistenceClient());

          case 14: // android.content.SharedPreferences 
          // SharedPreferences come from the application context through the persistence module and
          // are cached, so one object backs session persistence.
          return (T) PersistenceModule_SharedPreferencesFactory.sharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 15: // com.telnoto.core.domain.provider.UserProvider 
          // Combines the user, invoices and avatars cache repositories with the user API
          // repository; all four are cached, so other consumers such as the clearable collection
          // and PushService get the same objects.
          return (T) new UserProvider(singletonCImpl.userCacheRepositoryProvider.get(), singletonCImpl.invoicesCacheRepositoryProvider.get(), singletonCImpl.avatarsCacheRepositoryProvider.get(), singletonCImpl.userApiRepositoryProvider.get());

          case 16: // com.telnoto.core.domain.repository.user.UserCacheRepository 
          return (T) new UserCacheRepository(singletonCImpl.transactionRequestProvider.get());

          case 17: // com.telnoto.core.domain.repository.user.InvoicesCacheRepository 
          return (T) new InvoicesCacheRepository(singletonCImpl.transactionRequestProvider.get());

          case 18: // com.telnoto.core.domain.repository.user.AvatarsCacheRepository 
          return (T) new AvatarsCacheRepository(singletonCImpl.transactionRequestProvider.get());

          case 19: // com.telnoto.core.domain.repository.user.UserApiRepository 
          return (T) new UserApiRepository(singletonCImpl.transactionRequestProvider.get(), singletonCImpl.apiClientProvider.get());

          case 20: // com.telnoto.core.domain.repository.common.ClearableRepositoryCollection 
          // Receives seven repositories: user, invoices, companies, countries and home caches,
          // plus the session cache and session persistence repositories, each the cached instance
          // its domain provider also holds.
          return (T) new ClearableRepositoryCollection(singletonCImpl.userCacheRepositoryProvider.get(), singletonCImpl.invoicesCacheRepositoryProvider.get(), singletonCImpl.companiesCacheRepositoryProvider.get(), singletonCImpl.countriesCacheRepositoryProvider.get(), singletonCImpl.homeCacheRepositoryProvider.get(), singletonCImpl.sessionCacheRepositoryProvider.get(), singletonCImpl.sessionPersistenceRepositoryProvider.get());

          case 21: // com.telnoto.core.domain.repository.companies.CompaniesCacheRepository 
          return (T) new CompaniesCacheRepository(singletonCImpl.transactionRequestProvider.get());

          case 22: // com.telnoto.core.domain.repository.countries.CountriesCacheRepository 
          return (T) new CountriesCacheRepository(singletonCImpl.transactionRequestProvider.get());

          case 23: // com.telnoto.core.domain.repository.home.HomeCacheRepository 
          return (T) new HomeCacheRepository(singletonCImpl.transactionRequestProvider.get());

          case 24: // com.telnoto.altum.domain.push.PushService 
          // Built from the cached LanguageProvider and UserApiRepository, the same instances used
          // by getLanguageProvider() and UserProvider.
          return (T) new PushService(singletonCImpl.languageProvider.get(), singletonCImpl.userApiRepositoryProvider.get());

          case 25: // com.telnoto.altum.screen.common.state.ResultStateLoader 
          return (T) AppModule_ResultStateLoaderFactory.resultStateLoader(singletonCImpl.resultStateStoreProvider.get());

          case 26: // com.telnoto.core.domain.provider.CompaniesProvider 
          // Takes seven repositories, including the CountriesApiRepository that CountriesProvider
          // (case 37) also receives, so both providers call through one object.
          return (T) new CompaniesProvider(singletonCImpl.companiesCacheRepositoryProvider.get(), singletonCImpl.companiesSampleCacheRepositoryProvider.get(), singletonCImpl.companyIdsCacheRepositoryProvider.get(), singletonCImpl.companiesApiRepositoryProvider.get(), singletonCImpl.countriesApiRepositoryProvider.get(), singletonCImpl.companiesFilterCacheRepositoryProvider.get(), singletonCImpl.companiesGraphCacheRepositoryProvider.get());

          case 27: // com.telnoto.core.domain.repository.companies.CompaniesSampleCacheRepository 
          return (T) new CompaniesSampleCacheRepository(singletonCImpl.transactionRequestProvider.get());

          case 28: // com.telnoto.core.domain.repository.companies.CompanyIdsCacheRepository 
          return (T) new CompanyIdsCacheRepository(singletonCImpl.transactionRequestProvider.get());

          case 29: // com.telnoto.core.domain.repository.companies.CompaniesApiRepository 
          return (T) new CompaniesApiRepository(singletonCImpl.transactionRequestProvider.get(), singletonCImpl.apiClientProvider.get());

          case 30: // com.telnoto.core.domain.repository.countries.CountriesApiRepository 
          return (T) new CountriesApiRepository(singletonCImpl.transactionRequestProvider.get(), singletonCImpl.apiClientProvider.get());

          case 31: // com.telnoto.core.domain.repository.companies.CompaniesFilterCacheRepository 
          return (T) new CompaniesFilterCacheRepository(singletonCImpl.transactionRequestProvider.get());

          case 32: // com.telnoto.core.domain.repository.companies.CompaniesGraphCacheRepository 
          return (T) new CompaniesGraphCacheRepository(singletonCImpl.transactionRequestProvider.get());

          case 33: // android.content.res.Resources 
          // Resources come from the application context and are cached, so every view model that
          // takes Resources gets this same object.
          return (T) AppModule_ResourcesFactory.resources(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 34: // com.telnoto.core.domain.provider.ConfigProvider 
          // Combines the config cache and API repositories; both config use cases wrap this one
          // cached provider.
          return (T) new ConfigProvider(singletonCImpl.configCacheRepositoryProvider.get(), singletonCImpl.configApiRepositoryProvider.get());

          case 35: // com.telnoto.core.domain.repository.config.ConfigCacheRepository 
          return (T) new ConfigCacheRepository(singletonCImpl.transactionRequestProvider.get());

          case 36: // com.telnoto.core.domain.repository.config.ConfigApiRepository 
          return (T) new ConfigApiRepository(singletonCImpl.transactionRequestProvider.get(), singletonCImpl.apiClientProvider.get());

          case 37: // com.telnoto.core.domain.provider.CountriesProvider 
          // Combines the countries cache, ids cache, API and filter cache repositories; the
          // countries cache repository is the same one held by the clearable collection.
          return (T) new CountriesProvider(singletonCImpl.countriesCacheRepositoryProvider.get(), singletonCImpl.countriesIdsCacheRepositoryProvider.get(), singletonCImpl.countriesApiRepositoryProvider.get(), singletonCImpl.countriesFilterCacheRepositoryProvider.get());

          case 38: // com.telnoto.core.domain.repository.countries.CountriesIdsCacheRepository 
          return (T) new CountriesIdsCacheRepository(singletonCImpl.transactionRequestProvider.get());

          case 39: // com.telnoto.core.domain.repository.countries.CountriesFilterCacheRepository 
          return (T) new CountriesFilterCacheRepository(singletonCImpl.transactionRequestProvider.get());

          case 40: // com.telnoto.core.domain.provider.HelpProvider 
          // Help API repository plus FAQ and glossary caches, each a cached singleton.
          return (T) new HelpProvider(singletonCImpl.helpApiRepositoryProvider.get(), singletonCImpl.faqsCacheRepositoryProvider.get(), singletonCImpl.glossaryCacheRepositoryProvider.get());

          case 41: // com.telnoto.core.domain.repository.help.HelpApiRepository 
          return (T) new HelpApiRepository(singletonCImpl.transactionRequestProvider.get(), singletonCImpl.apiClientProvider.get());

          case 42: // com.telnoto.core.domain.repository.help.FaqsCacheRepository 
          return (T) new FaqsCacheRepository(singletonCImpl.transactionRequestProvider.get());

          case 43: // com.telnoto.core.domain.repository.help.GlossaryCacheRepository 
          return (T) new GlossaryCacheRepository(singletonCImpl.transactionRequestProvider.get());

          case 44: // com.telnoto.core.domain.provider.HomeProvider 
          // Home API and cache repositories; the cache repository is the same instance held by the
          // clearable collection.
          return (T) new HomeProvider(singletonCImpl.homeApiRepositoryProvider.get(), singletonCImpl.homeCacheRepositoryProvider.get());

          case 45: // com.telnoto.core.domain.repository.home.HomeApiRepository 
          return (T) new HomeApiRepository(singletonCImpl.transactionRequestProvider.get(), singletonCImpl.apiClientProvider.get());

          case 46: // com.telnoto.core.domain.provider.NoveltiesProvider 
          // Novelties cache, API and filter cache repositories, each cached and shared with no
          // other provider here.
          return (T) new NoveltiesProvider(singletonCImpl.noveltiesCacheRepositoryProvider.get(), singletonCImpl.noveltiesApiRepositoryProvider.get(), singletonCImpl.noveltiesFilterCacheRepositoryProvider.get());

          case 47: // com.telnoto.core.domain.repository.novelties.NoveltiesCacheRepository 
          return (T) new NoveltiesCacheRepository(singletonCImpl.transactionRequestProvider.get());

          case 48: // com.telnoto.core.domain.repository.novelties.NoveltiesApiRepository 
          return (T) new NoveltiesApiRepository(singletonCImpl.transactionRequestProvider.get(), singletonCImpl.apiClientProvider.get());

          case 49: // com.telnoto.core.domain.repository.novelties.NoveltiesFilterCacheRepository 
          return (T) new NoveltiesFilterCacheRepository(singletonCImpl.transactionRequestProvider.get());

          // Ids outside 0 to 49 throw AssertionError carrying the id; a new binding needs a new
          // case here and a matching id in initialize().
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
