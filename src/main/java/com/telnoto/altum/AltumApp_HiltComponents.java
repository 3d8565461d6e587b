/*
 * Wires the app's dependency graph as a tree of Dagger components: SingletonC at the root,
 * ActivityRetainedC and ServiceC beneath it, ActivityC and ViewModelC under ActivityRetainedC,
 * FragmentC and ViewC under ActivityC, and ViewWithFragmentC under FragmentC. Each parent-child
 * link is made by a small builder module that names the child in its subcomponents attribute and
 * is installed in the parent. The parent then hands out the child's builder through an entry point
 * it implements. A child component can therefore be built only after its parent exists. Activities
 * and fragments are injected through the injector interfaces that ActivityC and FragmentC
 * implement.
 */
package com.telnoto.altum;

import com.telnoto.altum.injection.ActivityEntryPoint;
import com.telnoto.altum.injection.AppEntryPoint;
import com.telnoto.altum.injection.AppModule;
import com.telnoto.altum.injection.ScreenModule;
import com.telnoto.altum.injection.client.ClientModule;
import com.telnoto.altum.injection.client.PersistenceModule;
import com.telnoto.altum.screen.companies.CompaniesFragment_GeneratedInjector;
import com.telnoto.altum.screen.companies.CompaniesViewModel_HiltModules;
import com.telnoto.altum.screen.companies.comparator.CompaniesComparatorFragment_GeneratedInjector;
import com.telnoto.altum.screen.companies.comparator.CompaniesComparatorViewModel_HiltModules;
import com.telnoto.altum.screen.companies.comparator.selector.CompaniesComparatorSelectorFragment_GeneratedInjector;
import com.telnoto.altum.screen.companies.comparator.selector.CompaniesComparatorSelectorViewModel_HiltModules;
import com.telnoto.altum.screen.companies.detail.CompaniesDetailFragment_GeneratedInjector;
import com.telnoto.altum.screen.companies.detail.CompaniesDetailViewModel_HiltModules;
import com.telnoto.altum.screen.companies.filter.CompaniesFilterFragment_GeneratedInjector;
import com.telnoto.altum.screen.companies.filter.CompaniesFilterViewModel_HiltModules;
import com.telnoto.altum.screen.countries.CountriesFragment_GeneratedInjector;
import com.telnoto.altum.screen.countries.CountriesViewModel_HiltModules;
import com.telnoto.altum.screen.countries.comparator.CountriesComparatorFragment_GeneratedInjector;
import com.telnoto.altum.screen.countries.comparator.CountriesComparatorViewModel_HiltModules;
import com.telnoto.altum.screen.countries.comparator.selector.CountriesComparatorSelectorFragment_GeneratedInjector;
import com.telnoto.altum.screen.countries.comparator.selector.CountriesComparatorSelectorViewModel_HiltModules;
import com.telnoto.altum.screen.countries.detail.CountriesDetailFragment_GeneratedInjector;
import com.telnoto.altum.screen.countries.detail.CountriesDetailViewModel_HiltModules;
import com.telnoto.altum.screen.countries.filter.CountriesFilterFragment_GeneratedInjector;
import com.telnoto.altum.screen.countries.filter.CountriesFilterViewModel_HiltModules;
import com.telnoto.altum.screen.help.HelpFragment_GeneratedInjector;
import com.telnoto.altum.screen.help.HelpViewModel_HiltModules;
import com.telnoto.altum.screen.home.HomeFragment_GeneratedInjector;
import com.telnoto.altum.screen.home.HomeViewModel_HiltModules;
import com.telnoto.altum.screen.login.LoginFragment_GeneratedInjector;
import com.telnoto.altum.screen.login.LoginViewModel_HiltModules;
import com.telnoto.altum.screen.main.MainActivity_GeneratedInjector;
import com.telnoto.altum.screen.main.MainViewModel_HiltModules;
import com.telnoto.altum.screen.main.menu.MenuFragment_GeneratedInjector;
import com.telnoto.altum.screen.main.menu.MenuViewModel_HiltModules;
import com.telnoto.altum.screen.novelties.NoveltiesFragment_GeneratedInjector;
import com.telnoto.altum.screen.novelties.NoveltiesViewModel_HiltModules;
import com.telnoto.altum.screen.novelties.detail.NoveltiesDetailFragment_GeneratedInjector;
import com.telnoto.altum.screen.novelties.detail.NoveltiesDetailViewModel_HiltModules;
import com.telnoto.altum.screen.novelties.filter.NoveltiesFilterFragment_GeneratedInjector;
import com.telnoto.altum.screen.novelties.filter.NoveltiesFilterViewModel_HiltModules;
import com.telnoto.altum.screen.profile.ProfileFragment_GeneratedInjector;
import com.telnoto.altum.screen.profile.ProfileViewModel_HiltModules;
import com.telnoto.altum.screen.profile.avatar.SelectAvatarFragment_GeneratedInjector;
import com.telnoto.altum.screen.profile.avatar.SelectAvatarViewModel_HiltModules;
import com.telnoto.altum.screen.splash.SplashActivity_GeneratedInjector;
import com.telnoto.altum.screen.splash.SplashViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only groups the nested component, builder and module types; it holds no state of its own.
 */
public final class AltumApp_HiltComponents {
    /**
     * The private constructor keeps the outer type from being instantiated.
     */
    private AltumApp_HiltComponents() {}

    
    @Component(modules = {
        ActivityRetainedCBuilderModule.class,
        ServiceCBuilderModule.class,
        AppModule.class,
        ApplicationContextModule.class,
        ClientModule.class,
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        PersistenceModule.class
    })
    @Singleton
    public abstract static class SingletonC implements AltumApp_GeneratedInjector,
        AppEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        SingletonComponent,
        GeneratedComponent {
    }

    /**
     * Child of SingletonC, sitting between it and both ActivityC and ViewModelC. It installs one
     * KeyModule for each of the 21 view models, and ViewModelC installs the matching BindsModule
     * for the same 21. A view model added to one list needs its partner in the other.
     * HiltWrapper_SavedStateHandleModule and the lifecycle module live here, so ViewModelC can see
     * their bindings.
     */
    @Subcomponent(modules = {
        ActivityCBuilderModule.class,
        ViewModelCBuilderModule.class,
        CompaniesComparatorSelectorViewModel_HiltModules.KeyModule.class,
        CompaniesComparatorViewModel_HiltModules.KeyModule.class,
        CompaniesDetailViewModel_HiltModules.KeyModule.class,
        CompaniesFilterViewModel_HiltModules.KeyModule.class,
        CompaniesViewModel_HiltModules.KeyModule.class,
        CountriesComparatorSelectorViewModel_HiltModules.KeyModule.class,
        CountriesComparatorViewModel_HiltModules.KeyModule.class,
        CountriesDetailViewModel_HiltModules.KeyModule.class,
        CountriesFilterViewModel_HiltModules.KeyModule.class,
        CountriesViewModel_HiltModules.KeyModule.class,
        HelpViewModel_HiltModules.KeyModule.class,
        HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        HiltWrapper_SavedStateHandleModule.class,
        HomeViewModel_HiltModules.KeyModule.class,
        LoginViewModel_HiltModules.KeyModule.class,
        MainViewModel_HiltModules.KeyModule.class,
        MenuViewModel_HiltModules.KeyModule.class,
        NoveltiesDetailViewModel_HiltModules.KeyModule.class,
        NoveltiesFilterViewModel_HiltModules.KeyModule.class,
        NoveltiesViewModel_HiltModules.KeyModule.class,
        ProfileViewModel_HiltModules.KeyModule.class,
        SelectAvatarViewModel_HiltModules.KeyModule.class,
        SplashViewModel_HiltModules.KeyModule.class
    })
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {
        // ActivityRetainedCBuilderModule binds this builder to ActivityRetainedComponentBuilder.
        // SingletonC exposes that builder through the ActivityRetainedComponentBuilderEntryPoint
        // it implements.
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Child of ActivityRetainedC, because ActivityCBuilderModule is installed there. It injects
     * MainActivity and SplashActivity through their injector interfaces. Bindings from
     * ScreenModule are visible here and in FragmentC, ViewC and ViewWithFragmentC below it, but
     * not in SingletonC, ActivityRetainedC or ViewModelC. The view-model factory entry points let
     * an activity obtain view models backed by ViewModelC.
     */
    @Subcomponent(modules = {
        FragmentCBuilderModule.class,
        ViewCBuilderModule.class,
        HiltWrapper_ActivityModule.class,
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
        ScreenModule.class
    })
    public abstract static class ActivityC implements ActivityEntryPoint,
        MainActivity_GeneratedInjector,
        SplashActivity_GeneratedInjector,
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        GeneratedComponent {
        // ActivityRetainedC supplies this builder through the ActivityComponentBuilderEntryPoint
        // it implements, so an activity's component is built from its retained component.
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * Child of ActivityC through FragmentCBuilderModule. It implements the injector interface of
     * each of the 19 fragments listed, so it sees both fragment-level and activity-level bindings,
     * including ScreenModule. It installs ViewWithFragmentCBuilderModule, which is the only way a
     * ViewWithFragmentC is created.
     */
    @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
    public abstract static class FragmentC implements CompaniesFragment_GeneratedInjector,
        CompaniesComparatorFragment_GeneratedInjector,
        CompaniesComparatorSelectorFragment_GeneratedInjector,
        CompaniesDetailFragment_GeneratedInjector,
        CompaniesFilterFragment_GeneratedInjector,
        CountriesFragment_GeneratedInjector,
        CountriesComparatorFragment_GeneratedInjector,
        CountriesComparatorSelectorFragment_GeneratedInjector,
        CountriesDetailFragment_GeneratedInjector,
        CountriesFilterFragment_GeneratedInjector,
        HelpFragment_GeneratedInjector,
        HomeFragment_GeneratedInjector,
        LoginFragment_GeneratedInjector,
        MenuFragment_GeneratedInjector,
        NoveltiesFragment_GeneratedInjector,
        NoveltiesDetailFragment_GeneratedInjector,
        NoveltiesFilterFragment_GeneratedInjector,
        ProfileFragment_GeneratedInjector,
        SelectAvatarFragment_GeneratedInjector,
        FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        GeneratedComponent {
        /**
         * ActivityC supplies this builder through FragmentComponentBuilderEntryPoint, so a
         * fragment's component is built from its host activity's component.
         */
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Declares no modules of its own. As a child of ActivityC, it sees activity-level and higher
     * bindings but none from FragmentC.
     */
    @Subcomponent
    public abstract static class ViewC implements ViewComponent,
        GeneratedComponent {
        /**
         * ActivityC supplies this builder through ViewComponentBuilderEntryPoint.
         */
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * Child of FragmentC, so unlike ViewC it also sees FragmentC's bindings. It declares no
     * modules of its own.
     */
    @Subcomponent
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
        GeneratedComponent {
        /**
         * FragmentC supplies this builder through ViewWithFragmentComponentBuilderEntryPoint, so a
         * fragment component must already exist.
         */
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * Child of ActivityRetainedC, not ActivityC, so view models reach singleton and retained
     * bindings such as SavedStateHandle but not ScreenModule or anything activity-scoped. Each
     * BindsModule here pairs with the KeyModule of the same view model in ActivityRetainedC.
     * HiltViewModelFactory reads these bindings through the ViewModelFactoriesEntryPoint this
     * component implements.
     */
    @Subcomponent(modules = {
        CompaniesComparatorSelectorViewModel_HiltModules.BindsModule.class,
        CompaniesComparatorViewModel_HiltModules.BindsModule.class,
        CompaniesDetailViewModel_HiltModules.BindsModule.class,
        CompaniesFilterViewModel_HiltModules.BindsModule.class,
        CompaniesViewModel_HiltModules.BindsModule.class,
        CountriesComparatorSelectorViewModel_HiltModules.BindsModule.class,
        CountriesComparatorViewModel_HiltModules.BindsModule.class,
        CountriesDetailViewModel_HiltModules.BindsModule.class,
        CountriesFilterViewModel_HiltModules.BindsModule.class,
        CountriesViewModel_HiltModules.BindsModule.class,
        HelpViewModel_HiltModules.BindsModule.class,
        HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        HomeViewModel_HiltModules.BindsModule.class,
        LoginViewModel_HiltModules.BindsModule.class,
        MainViewModel_HiltModules.BindsModule.class,
        MenuViewModel_HiltModules.BindsModule.class,
        NoveltiesDetailViewModel_HiltModules.BindsModule.class,
        NoveltiesFilterViewModel_HiltModules.BindsModule.class,
        NoveltiesViewModel_HiltModules.BindsModule.class,
        ProfileViewModel_HiltModules.BindsModule.class,
        SelectAvatarViewModel_HiltModules.BindsModule.class,
        SplashViewModel_HiltModules.BindsModule.class
    })
    public abstract static class ViewModelC implements ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {
        // ViewModelCBuilderModule binds this builder to ViewModelComponentBuilder inside
        // ActivityRetainedC.
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * Direct child of SingletonC with no modules, so services see only singleton-level bindings.
     * It implements no injector interfaces.
     */
    @Subcomponent
    public abstract static class ServiceC implements ServiceComponent,
        GeneratedComponent {
        /**
         * SingletonC supplies this builder through ServiceComponentBuilderEntryPoint.
         */
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }

    /**
     * Listing ActivityRetainedC under subcomponents makes it a child of whichever component
     * installs this module, here SingletonC.
     */
    @Module(subcomponents = ActivityRetainedC.class)
    interface ActivityRetainedCBuilderModule {
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Installed in ActivityRetainedC, which makes ActivityC its child.
     */
    @Module(subcomponents = ActivityC.class)
    interface ActivityCBuilderModule {
        /**
         * Makes ActivityComponentBuilder resolve to ActivityC.Builder.
         */
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Installed in ActivityC, which makes FragmentC its child.
     */
    @Module(subcomponents = FragmentC.class)
    interface FragmentCBuilderModule {
        /**
         * Makes FragmentComponentBuilder resolve to FragmentC.Builder.
         */
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Installed in ActivityC next to FragmentCBuilderModule, so ViewC and FragmentC are siblings.
     */
    @Module(subcomponents = ViewC.class)
    interface ViewCBuilderModule {
        /**
         * Makes ViewComponentBuilder resolve to ViewC.Builder.
         */
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Installed in FragmentC, which ties each ViewWithFragmentC to one fragment's component.
     */
    @Module(subcomponents = ViewWithFragmentC.class)
    interface ViewWithFragmentCBuilderModule {
        /**
         * Makes ViewWithFragmentComponentBuilder resolve to ViewWithFragmentC.Builder.
         */
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * Installed in ActivityRetainedC, not ActivityC, so ViewModelC shares its parent with
     * ActivityC instead of sitting beneath it.
     */
    @Module(subcomponents = ViewModelC.class)
    interface ViewModelCBuilderModule {
        /**
         * Makes ViewModelComponentBuilder resolve to ViewModelC.Builder.
         */
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Installed in SingletonC alongside ActivityRetainedCBuilderModule, which makes ServiceC a
     * root-level child.
     */
    @Module(subcomponents = ServiceC.class)
    interface ServiceCBuilderModule {
        /**
         * Makes ServiceComponentBuilder resolve to ServiceC.Builder.
         */
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }
}
