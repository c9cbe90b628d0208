package app.di.component;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;

import app.data.repository.AccountRepository;
import app.data.repository.AuthRepository;
import app.data.repository.ItemRepository;
import app.data.repository.ProductRepository;
import app.di.data.ApiModule;
import app.di.data.AppModule;
import app.di.data.ApplicationProvider;
import app.di.data.AuthDataStoreProvider;
import app.di.data.BusinessDataStoreProvider;
import app.di.data.CacheModule;
import app.di.data.ConfiguratorProvider;
import app.di.data.DataModule;
import app.di.data.DataStoreModule;
import app.di.data.PagingKeysDataStoreProvider;
import app.di.data.RetrofitModule;
import app.di.interactors.InteractorModule;
import app.perf.monitor.factory.MapWorkerFactory;
import app.perf.monitor.factory.SimpleViewModelFactory;
import app.perf.monitor.factory.ViewModelFactory;
import app.perf.monitor.factory.creator.AssistedViewModelCreator;
import app.perf.monitor.factory.creator.AssistedWorkerCreator;
import app.perf.monitor.factory.creator.BundleViewModelCreator;
import app.presentation.main.observers.MainActivityVMFactory;
import app.ui.empty.Placeholder;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import ua.com.wl.core.App;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.AuthDataStore;
import ua.com.wl.presentation.screens.auth.AuthActivity;
import ua.com.wl.presentation.screens.main.MainActivity;
import ua.com.wl.presentation.screens.main.MainActivityVM;

/**
 * The application component, written out the way Dagger generates it: application-scoped
 * bindings are held in DoubleCheck providers, activities get subcomponents whose
 * {@code ...ComponentFactory} classes are handed out by the {@code *FactoryProvider} classes, and
 * one DispatchingAndroidInjector serves the activity map.
 */
public final class AppComponent2 implements AppComponent {
    public final AppModule appModule;
    public final DataModule dataModule;
    public final CacheModule cacheModule;
    public final DataStoreModule dataStoreModule;
    public final RetrofitModule retrofitModule;
    public final ApiModule apiModule;
    public final InteractorModule interactorModule;
    public final Placeholder placeholder;
    public final Application setupApp;

    public Provider<Object> authActivityComponentFactoryProvider;
    public Provider<Object> mainActivityComponentFactoryProvider;
    public Provider<Application> setupAppProvider;
    public Provider<Application> applicationProvider;
    public Provider<Context> contextProvider;
    public Provider<Configurator> configuratorProvider;
    public Provider<AuthDataStore> authDataStoreProvider;
    public Provider<Object> businessDataStoreProvider;
    public Provider<Object> pagingKeysDataStoreProvider;
    public Provider<AuthRepository> authRepositoryProvider;
    public Provider<AccountRepository> accountRepositoryProvider;
    public Provider<ItemRepository> itemRepositoryProvider;
    public Provider<ProductRepository> productRepositoryProvider;
    public Provider<MainActivityVM> mainActivityVMProvider;

    private AppComponent2(AppModule appModule, DataModule dataModule, CacheModule cacheModule,
            DataStoreModule dataStoreModule, RetrofitModule retrofitModule, ApiModule apiModule,
            InteractorModule interactorModule, Placeholder placeholder, Application setupApp) {
        this.appModule = appModule;
        this.dataModule = dataModule;
        this.cacheModule = cacheModule;
        this.dataStoreModule = dataStoreModule;
        this.retrofitModule = retrofitModule;
        this.apiModule = apiModule;
        this.interactorModule = interactorModule;
        this.placeholder = placeholder;
        this.setupApp = setupApp;
        initialize();
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize() {
        this.authActivityComponentFactoryProvider = new AuthActivityFactoryProvider(this);
        this.mainActivityComponentFactoryProvider = new MainActivityFactoryProvider(this);
        this.setupAppProvider = InstanceFactory.create(setupApp);
        this.applicationProvider = new ApplicationProvider(appModule, setupAppProvider);
        this.contextProvider = (Provider) applicationProvider;
        this.configuratorProvider = DoubleCheck.provider(new ConfiguratorProvider(appModule, contextProvider));
        this.authDataStoreProvider = DoubleCheck.provider((Provider) new AuthDataStoreProvider(dataStoreModule, contextProvider));
        this.businessDataStoreProvider = DoubleCheck.provider(new BusinessDataStoreProvider(dataStoreModule, contextProvider));
        this.pagingKeysDataStoreProvider = DoubleCheck.provider(new PagingKeysDataStoreProvider(dataStoreModule, contextProvider));
        this.mainActivityVMProvider = new MainActivityVMFactory(applicationProvider, configuratorProvider,
                itemRepositoryProvider, productRepositoryProvider, accountRepositoryProvider);
    }

    /**
     * Injector factories of the activities, services and receivers, by class.
     */
    public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>(2);
        map.put(AuthActivity.class, (Provider) authActivityComponentFactoryProvider);
        map.put(MainActivity.class, (Provider) mainActivityComponentFactoryProvider);
        return Collections.unmodifiableMap(map);
    }

    public DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(
                mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * View models built from application-scoped bindings alone.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
        Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new LinkedHashMap<>();
        map.put(MainActivityVM.class, (Provider) mainActivityVMProvider);
        return Collections.unmodifiableMap(map);
    }

    public Map<Class<? extends ViewModel>, AssistedViewModelCreator<? extends ViewModel>> mapOfClassOfAndAssistedViewModelCreatorOf() {
        return Collections.emptyMap();
    }

    public Map<Class<? extends ViewModel>, BundleViewModelCreator<? extends ViewModel>> mapOfClassOfAndBundleViewModelCreatorOf() {
        Map<Class<? extends ViewModel>, BundleViewModelCreator<? extends ViewModel>> map = new LinkedHashMap<>();
        return Collections.unmodifiableMap(map);
    }

    public SimpleViewModelFactory simpleViewModelFactory() {
        return new SimpleViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    public ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel(),
                mapOfClassOfAndAssistedViewModelCreatorOf(), mapOfClassOfAndBundleViewModelCreatorOf());
    }

    public Map<Class<? extends ListenableWorker>, AssistedWorkerCreator<? extends ListenableWorker>> mapOfClassOfAndAssistedWorkerCreatorOf() {
        Map<Class<? extends ListenableWorker>, AssistedWorkerCreator<? extends ListenableWorker>> map = new LinkedHashMap<>();
        return Collections.unmodifiableMap(map);
    }

    @Override
    public MapWorkerFactory getActivityDelegate() {
        return new MapWorkerFactory(mapOfClassOfAndAssistedWorkerCreatorOf());
    }

    @Override
    public AuthRepository getNetworkDelegate() {
        return authRepositoryProvider.get();
    }

    @Override
    public void attachApp(App app) {
        injectApp(app);
    }

    private App injectApp(App instance) {
        instance.injector = dispatchingAndroidInjectorOfObject();
        return instance;
    }

    public static final class Builder {
        private AppModule appModule;
        private DataModule dataModule;
        private CacheModule cacheModule;
        private DataStoreModule dataStoreModule;
        private RetrofitModule retrofitModule;
        private ApiModule apiModule;
        private InteractorModule interactorModule;
        private Placeholder placeholder;
        private Application setupApp;

        private Builder() {
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder dataModule(DataModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }

        public Builder cacheModule(CacheModule cacheModule) {
            this.cacheModule = Preconditions.checkNotNull(cacheModule);
            return this;
        }

        public Builder dataStoreModule(DataStoreModule dataStoreModule) {
            this.dataStoreModule = Preconditions.checkNotNull(dataStoreModule);
            return this;
        }

        public Builder retrofitModule(RetrofitModule retrofitModule) {
            this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
            return this;
        }

        public Builder apiModule(ApiModule apiModule) {
            this.apiModule = Preconditions.checkNotNull(apiModule);
            return this;
        }

        public Builder interactorModule(InteractorModule interactorModule) {
            this.interactorModule = Preconditions.checkNotNull(interactorModule);
            return this;
        }

        public Builder placeholder(Placeholder placeholder) {
            this.placeholder = Preconditions.checkNotNull(placeholder);
            return this;
        }

        public Builder setupApp(Application setupApp) {
            this.setupApp = Preconditions.checkNotNull(setupApp);
            return this;
        }

        public AppComponent2 build() {
            if (appModule == null) appModule = new AppModule();
            if (dataModule == null) dataModule = new DataModule();
            if (cacheModule == null) cacheModule = new CacheModule();
            if (dataStoreModule == null) dataStoreModule = new DataStoreModule();
            if (retrofitModule == null) retrofitModule = new RetrofitModule();
            if (apiModule == null) apiModule = new ApiModule();
            if (interactorModule == null) interactorModule = new InteractorModule();
            if (placeholder == null) placeholder = new Placeholder();
            Preconditions.checkBuilderRequirement(setupApp, Application.class);
            return new AppComponent2(appModule, dataModule, cacheModule, dataStoreModule, retrofitModule,
                    apiModule, interactorModule, placeholder, setupApp);
        }
    }

    public final class AuthActivityComponentFactory implements AndroidInjector.Factory<AuthActivity> {
        public AuthActivityComponentFactory(Object unused) {
        }

        @Override
        public AndroidInjector<AuthActivity> create(AuthActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new AuthActivityComponent(arg0);
        }
    }

    public final class AuthActivityComponent implements AndroidInjector<AuthActivity> {
        public final AuthActivity instance;

        private AuthActivityComponent(AuthActivity instance) {
            this.instance = instance;
        }

        public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map =
                    new LinkedHashMap<>(AppComponent2.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf());
            return Collections.unmodifiableMap(map);
        }

        public DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        @Override
        public void inject(AuthActivity arg0) {
            arg0.androidInjector = dispatchingAndroidInjectorOfObject();
        }
    }

    public final class MainActivityComponentFactory implements AndroidInjector.Factory<MainActivity> {
        public MainActivityComponentFactory(Object unused) {
        }

        @Override
        public AndroidInjector<MainActivity> create(MainActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new MainActivityComponent(arg0);
        }
    }

    public final class MainActivityComponent implements AndroidInjector<MainActivity> {
        public final MainActivity instance;

        private MainActivityComponent(MainActivity instance) {
            this.instance = instance;
        }

        public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map =
                    new LinkedHashMap<>(AppComponent2.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf());
            return Collections.unmodifiableMap(map);
        }

        public DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        @Override
        public void inject(MainActivity arg0) {
            arg0.androidInjector = dispatchingAndroidInjectorOfObject();
            arg0.viewModelFactory = simpleViewModelFactory();
            arg0.configurator = configuratorProvider.get();
        }
    }
}
