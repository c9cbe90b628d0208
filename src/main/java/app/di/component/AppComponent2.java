/*
 * Wires the app's object graph by hand. initialize() creates every provider field once, in
 * dependency order, and wraps most of them in DoubleCheck so each one yields a single shared
 * instance. The map methods register view-model factories, assisted and bundle creators, worker
 * creators and Android injector factories by class, and they rebuild their maps on every call.
 * attachApp gives the App a dispatching injector over the activity, service and receiver
 * factories. An AuthActivityComponent or MainActivityComponent copies that map and adds its own
 * fragment factories, whose injectors assign fields from the enclosing component's providers.
 */
package app.di.component;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;

import app.data.repository.AccountRepository;
import app.data.repository.AuthRepository;
import app.data.repository.CardRepository;
import app.data.repository.CatalogRepository;
import app.data.repository.HistoryRepository;
import app.data.repository.ItemRepository;
import app.data.repository.OffersRepository;
import app.data.repository.PagingRepository;
import app.data.repository.ProductRepository;
import app.data.repository.PromoRepository;
import app.data.repository.StoreRepository;
import app.di.data.ApiModule;
import app.di.data.AppModule;
import app.di.data.ApplicationProvider;
import app.di.data.AuthApiProvider;
import app.di.data.AuthDataStoreProvider;
import app.di.data.AuthInterceptorProvider;
import app.di.data.BookingApiProvider;
import app.di.data.BusinessDataStoreProvider;
import app.di.data.CacheModule;
import app.di.data.ChuckerInterceptorProvider;
import app.di.data.AppPreferencesProvider;
import app.di.data.ConfiguratorProvider;
import app.di.data.ConsumerApiV1Provider;
import app.di.data.ConsumerApiV2Provider;
import app.di.data.ApiErrorMapperProvider;
import app.di.data.CouponsApiV2Provider;
import app.di.data.DataModule;
import app.di.data.DataStoreModule;
import app.di.data.DatabaseModule;
import app.di.data.DebugFlagProvider;
import app.di.data.GsonProvider;
import app.di.data.HistoryApiV2Provider;
import app.di.data.InMemoryDatabaseProvider;
import app.di.data.LoggingInterceptorProvider;
import app.di.data.NewsFeedApiV1Provider;
import app.di.data.NewsFeedApiV2Provider;
import app.di.data.OffersApiV1Provider;
import app.di.data.OffersApiV2Provider;
import app.di.data.OkHttpClientProvider;
import app.di.data.OrdersApiV1Provider;
import app.di.data.OrdersApiV2Provider;
import app.di.data.PagingKeysDataStoreProvider;
import app.di.data.PromotionsApiProvider;
import app.di.data.WarnScheduleDataStoreProvider;
import app.di.data.RetrofitModule;
import app.di.data.RetrofitProvider;
import app.di.data.ShopsApiV2Provider;
import app.di.data.UployalDatabaseProvider;
import app.di.interactors.AuthInteractorFactory;
import app.di.interactors.BookingInteractorFactory;
import app.di.interactors.CartInteractorFactory;
import app.di.interactors.ConsumerInteractorFactory;
import app.di.interactors.CouponsInteractorFactory;
import app.di.interactors.EventsCenterFactory;
import app.di.interactors.HistoryInteractorFactory;
import app.di.interactors.InteractorModule;
import app.di.interactors.NewsFeedInteractorFactory;
import app.di.interactors.OffersInteractorFactory;
import app.di.interactors.OrdersInteractorFactory;
import app.di.interactors.PromotionsInteractorFactory;
import app.di.interactors.ShopsInteractorFactory;
import app.perf.monitor.factory.MapWorkerFactory;
import app.perf.monitor.factory.SimpleViewModelFactory;
import app.perf.monitor.factory.ViewModelFactory;
import app.perf.monitor.factory.creator.AssistedViewModelCreator;
import app.perf.monitor.factory.creator.AssistedWorkerCreator;
import app.perf.monitor.factory.creator.BundleViewModelCreator;
import app.analytics.Analytics;
import app.auth.authentication.AuthenticationViewModelFactory;
import app.model.InputValidator;
import app.model.InputValidatorFactory;
import app.work.FirebaseTokenDeliveryWorkerFactory;
import app.work.ConsumerSyncDependencies;
import app.work.ConsumerSyncWorkerFactory;
import app.splash.SplashFragmentVMFactory;
import app.auth.signin.SignInFragmentVMFactory;
import app.auth.signin.SignInFragmentVMProviders;
import app.signup.listeners.SignUpViewModelDependencies;
import app.signup.listeners.SignUpViewModelFactory;
import app.presentation.main.observers.MainActivityVMFactory;
import shop.screen.ShopFragmentDependencies;
import shop.screen.ShopViewModelFactory;
import app.bookings.book.BookFragmentVMFactory;
import app.cart2.CartFragmentVMFactory;
import app.chains.ui.ChainsFragmentVM_Factory;
import app.establishments.cities.CitiesFilterModule;
import app.establishments.cities.CitiesFilterViewModelFactory;
import app.establishments.map.MapFragmentVM_Factory;
import app.lantazo.ui.LantaZoFragmentVM_Factory;
import app.offers.rubric.RubricOffersDependencies;
import app.offers.rubric.RubricOffersVmProvider;
import app.offers.search.SearchOffersDependencies;
import app.offers.search.SearchOffersVmProvider;
import app.other.OtherFragmentVmFactory;
import app.presentation.home.newsfeed.HomeFragmentVMFactory;
import chain.screen.ChainFragmentDependencies;
import chain.screen.ChainViewModelFactory;
import offer.ui.OfferDependencies;
import offer.ui.OfferViewModelFactory;
import profile.ui.ProfileViewModelFactory;
import ua.com.wl.presentation.screens.establishments.shops.observers.ShopsFragmentVMFactory;
import ua.com.wl.presentation.screens.offers.listeners.novelty.NoveltyOffersFragmentVMFactory;
import ua.com.wl.presentation.screens.offers.listeners.rubrics.RubricsFragmentVMFactory;
import ua.com.wl.presentation.screens.bookings.book.BookFragmentVM;
import ua.com.wl.presentation.screens.cart.CartFragmentVM;
import ua.com.wl.presentation.screens.cart.CartFragment;
import ua.com.wl.presentation.screens.pre_order.PreOrderFragment;
import ua.com.wl.presentation.screens.chains.ChainsFragmentVM;
import ua.com.wl.presentation.screens.establishments.filter.CitiesFilterFragmentVM;
import ua.com.wl.presentation.screens.establishments.map.MapFragmentVM;
import ua.com.wl.presentation.screens.shop_selector.LantaZoFragmentVM;
import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragmentVM;
import ua.com.wl.presentation.screens.offers.search.SearchOffersFragmentVM;
import ua.com.wl.presentation.screens.other.OtherFragmentVM;
import ua.com.wl.presentation.screens.home.HomeFragmentVM;
import ua.com.wl.presentation.screens.chain.ChainFragmentVM;
import ua.com.wl.presentation.screens.offer.OfferFragmentVM;
import ua.com.wl.presentation.screens.profile.ProfileFragmentVM;
import ua.com.wl.presentation.screens.establishments.shops.ShopsFragmentVM;
import ua.com.wl.presentation.screens.establishments.shops.ShopsFragment;
import ua.com.wl.presentation.screens.chains.ChainsFragment;
import ua.com.wl.presentation.screens.chain.ChainFragment;
import ua.com.wl.presentation.screens.offers.novelty.NoveltyOffersFragmentVM;
import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragmentVM;
import app.work.FirebaseTokenDependencies;

import app.bookings.booked.BookedFragmentDependencies;
import app.bookings.booked.BookedViewModelFactory;
import app.bookings.booking.BookingFragmentDependencies;
import app.bookings.booking.BookingViewModelFactory;
import n.a.a.h.h.q.transactionhistory.TransactionsHistoryFragmentVMFactory;
import ua.com.wl.presentation.screens.bookings.BookingsFragment;
import ua.com.wl.presentation.screens.bookings.booking.BookingFragment;
import ua.com.wl.presentation.screens.bookings.book.BookFragment;
import ua.com.wl.presentation.views.adapters.GuestAdapter;
import ua.com.wl.presentation.screens.history.notifications.NotificationsHistoryFragment;
import ua.com.wl.presentation.screens.history.transactions.TransactionsHistoryFragment;
import ua.com.wl.presentation.screens.history.transactions.TransactionsHistoryFragmentVM;
import app.order.rate.OrderRateDependencies;
import app.order.rate.OrderRateVmFactory;
import app.purchases.orders.OrdersFragmentVM_Factory;
import app.purchases.preorders.PreOrdersFragmentVM_Factory;
import app.ranks.RanksFragmentVMFactory;
import article.screen.ArticleViewModelDependencies;
import article.screen.ArticleViewModelFactory;
import n.a.a.h.h.order.OrderViewModelDependencies;
import n.a.a.h.h.order.OrderViewModelFactory;
import pre_order.ui.PreOrderDependencies;
import pre_order.ui.PreOrderViewModelFactory;
import profile.ui.delete.DeleteAccountViewModelFactory;
import ua.com.wl.presentation.screens.article.ArticleFragmentVM;
import ua.com.wl.presentation.screens.bookings.booked.BookedFragmentVM;
import ua.com.wl.presentation.screens.bookings.booking.BookingFragmentVM;
import ua.com.wl.presentation.screens.feedback.FeedbackFragmentVM;
import ua.com.wl.presentation.screens.feedback2.FeedbackFragmentVMFactory;
import ua.com.wl.presentation.screens.order.OrderFragmentVM;
import ua.com.wl.presentation.screens.order.rate.OrderRateFragmentVM;
import ua.com.wl.presentation.screens.pre_order.PreOrderFragmentVM;
import ua.com.wl.presentation.screens.profile.delete_profile.DeleteAccountSecondStepFragmentVM;
import ua.com.wl.presentation.screens.purchases.orders.OrdersFragmentVM;
import ua.com.wl.presentation.screens.purchases.pre_orders.PreOrdersFragmentVM;
import ua.com.wl.presentation.screens.ranks.RanksFragmentVM;
import ua.com.wl.presentation.screens.card.CardFragmentVM;
import app.card.CardFragmentVMFactory;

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

import com.google.gson.Gson;

import app.prefs.AppPreferences;
import ua.com.wl.core.App;
import ua.com.wl.presentation.receivers.ConsumerReceiver;
import ua.com.wl.presentation.services.NotificationsService;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.AuthDataStore;
import ua.com.wl.presentation.screens.auth.AuthActivity;
import ua.com.wl.presentation.screens.auth.authentication.AuthenticationFragment;
import ua.com.wl.presentation.screens.auth.authentication.AuthenticationFragmentVM;
import ua.com.wl.presentation.screens.auth.sign_in.SignInFragment;
import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragment;
import ua.com.wl.presentation.screens.auth.splash.SplashFragment;
import ua.com.wl.presentation.screens.onboarding.OnboardingViewPagerFragment;
import ua.com.wl.data.workers.FirebaseTokenDeliveryWorker;
import ua.com.wl.data.workers.ConsumerSyncWorker;
import ua.com.wl.presentation.screens.auth.splash.SplashFragmentVM;
import ua.com.wl.presentation.screens.auth.sign_in.SignInFragmentVM;
import ua.com.wl.presentation.screens.auth.sign_up.SignUpFragmentVM;
import ua.com.wl.presentation.screens.main.MainActivityVM;
import ua.com.wl.presentation.screens.shop.ShopFragmentVM;
import ua.com.wl.presentation.screens.main.MainActivity;
import ua.com.wl.presentation.screens.ranks.RanksFragment;
import ua.com.wl.presentation.screens.faq.FaqFragment;
import ua.com.wl.presentation.screens.feedback.FeedbackFragment;
import ua.com.wl.presentation.screens.profile.ProfileFragment;
import ua.com.wl.presentation.screens.card.CardFragment;
import ua.com.wl.presentation.screens.other.OtherFragment;
import ua.com.wl.presentation.screens.coupon.barcode.CouponBarcodeDialog;
import ua.com.wl.presentation.screens.referral.ReferralDialog;
import ua.com.wl.presentation.screens.referral.ReferralDialogVM;
import ua.com.wl.presentation.screens.referral.invite.InviteFragment;
import ua.com.wl.presentation.screens.referral.invite.InviteFragmentVM;
import app.referral.ReferralDialogVMFactory;
import app.referral.invite.InviteFragmentVMFactory;
import ua.com.wl.presentation.screens.cart.ordering.OrderingFragment;
import ua.com.wl.presentation.screens.profile.delete_profile.DeleteAccountSecondStepFragment;
import ua.com.wl.presentation.screens.shop.ShopFragment;
import ua.com.wl.presentation.screens.establishments.filter.CitiesFilterFragment;
import ua.com.wl.presentation.screens.shop_selector.LantaZoFragment;
import ua.com.wl.presentation.screens.offers.OffersAdapter;
import ua.com.wl.presentation.screens.offers.novelty.NoveltyOffersFragment;
import ua.com.wl.presentation.screens.offers.search.SearchOffersFragment;
import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragment;
import app.offers.rubric.RubricOffersFragment;
import ua.com.wl.dlp.data.store.proto.WarnScheduleDataStore;
import app.establishments.map.MapFragment;
import ua.com.wl.presentation.screens.order.OrderFragment;
import ua.com.wl.presentation.screens.home.HomeFragment;
import ua.com.wl.presentation.views.adapters.ReservationTimeAdapter;
import ua.com.wl.presentation.screens.order.rate.OrderRateFragment;
import ua.com.wl.presentation.screens.purchases.PurchasesFragment;
import ua.com.wl.presentation.screens.purchases.orders.OrdersFragment;
import ua.com.wl.presentation.screens.purchases.pre_orders.PreOrdersFragment;
import app.bookings.listeners.BookingsFragmentVMFactory;
import app.coupon.detail.CouponViewModelDeps;
import app.coupon.detail.CouponViewModelFactory;
import app.coupon.list.CouponsFragmentVM_Factory;
import app.notifications.history.ui.NotificationsHistoryViewModelFactory;
import promotion.ui.PromotionDependencies;
import promotion.ui.PromotionViewModelFactory;
import ordering.support.OrderingVmDependencies;
import ordering.support.OrderingVmFactory;
import ua.com.wl.presentation.screens.cart.ordering.OrderingFragmentVM;
import ua.com.wl.presentation.screens.bookings.BookingsFragmentVM;
import ua.com.wl.presentation.screens.coupon.CouponFragmentVM;
import ua.com.wl.presentation.screens.coupons.CouponsFragmentVM;
import ua.com.wl.presentation.screens.coupons.CouponsFragment;
import ua.com.wl.presentation.screens.coupon.CouponFragment;
import ua.com.wl.presentation.screens.promotions.PromotionsFragment;
import ua.com.wl.presentation.screens.promotion.PromotionFragment;
import ua.com.wl.presentation.screens.promotions.PromotionsFragmentVM;
import promotions.screen.PromotionsViewModelFactory;
import ua.com.wl.presentation.screens.history.notifications.NotificationsHistoryFragmentVM;
import ua.com.wl.presentation.screens.promotion.PromotionFragmentVM;
import news.ui.NewsFeedDependencies;
import news.ui.NewsFeedViewModelFactory;
import ua.com.wl.presentation.screens.news.NewsFeedFragment;
import ua.com.wl.presentation.screens.news.NewsFeedFragmentVM;
import ua.com.wl.presentation.screens.article.ArticleFragment;
import ua.com.wl.presentation.screens.offer.OfferFragment;

/**
 * The application component, written out the way Dagger generates it: application-scoped
 * bindings are held in DoubleCheck providers, activities get subcomponents whose
 * {@code ...ComponentFactory} classes are handed out by the {@code *FactoryProvider} classes, and
 * one DispatchingAndroidInjector serves the activity map.
 */
public final class AppComponent2 implements AppComponent {
    /**
     * Each module is either given to the builder or made by build() with its no-argument
     * constructor. initialize() passes these fields to the provider factories, so they must be
     * assigned before it runs.
     */
    public final AppModule appModule;
    public final DataModule dataModule;
    public final CacheModule cacheModule;
    public final DataStoreModule dataStoreModule;
    public final RetrofitModule retrofitModule;
    public final ApiModule apiModule;
    public final InteractorModule interactorModule;
    public final DatabaseModule databaseModule;
    /**
     * The Application passed to Builder.setupApp. build() throws if it was never set, so this
     * field is not null here, and initialize() wraps it in setupAppProvider.
     */
    public final Application setupApp;

    /**
     * Providers of the injector factories for the two activities, the push service and the
     * receiver. They become the values of the app-level dispatching map, and each is typed as
     * Object and cast to the map's provider type where the map is filled.
     */
    public Provider<Object> authActivityComponentFactoryProvider;
    public Provider<Object> mainActivityComponentFactoryProvider;
    public Provider<Object> notificationsServiceComponentFactoryProvider;
    public Provider<Object> consumerReceiverComponentFactoryProvider;
    /**
     * Returns the very Application given to the builder on every get().
     */
    public Provider<Application> setupAppProvider;
    /**
     * Not memoized: each get() goes through ApplicationProvider again, with the app module and
     * setupAppProvider.
     */
    public Provider<Application> applicationProvider;
    /**
     * The same object as applicationProvider under a raw cast. An Application is a Context, so
     * every factory that asks for a Context receives the application.
     */
    public Provider<Context> contextProvider;
    public Provider<Configurator> configuratorProvider;
    /**
     * Fields typed Provider<Object> are cast at each use. They become a raw Provider when passed
     * to a factory, or the concrete type when an injector reads them, as in (Gson)
     * gsonProvider.get().
     */
    public Provider<Object> gsonProvider;
    public Provider<Object> apiErrorMapperProvider;
    public Provider<AuthDataStore> authDataStoreProvider;
    public Provider<Object> businessDataStoreProvider;
    public Provider<Object> pagingKeysDataStoreProvider;
    public Provider<Object> appPreferencesProvider;
    public Provider<Object> authInterceptorProvider;
    public Provider<Object> debugFlagProvider;
    public Provider<Object> loggingInterceptorProvider;
    /**
     * Built by ChuckerInterceptorProvider from the cache module and the context, then passed to
     * OkHttpClientProvider as its fourth provider.
     */
    public Provider<Object> extraInterceptorProvider;
    public Provider<Object> okHttpClientProvider;
    public Provider<Object> retrofitProvider;
    /**
     * API service providers, all derived from the single memoized Retrofit. Their field names
     * differ from the classes behind them: feedbackApiProvider is built by ConsumerApiV1Provider,
     * referralApiProvider by ConsumerApiV2Provider, couponApiProvider by CouponsApiV2Provider and
     * notificationApiProvider by HistoryApiV2Provider, as assigned in initialize().
     */
    public Provider<Object> authApiProvider;
    public Provider<Object> bookingApiProvider;
    public Provider<Object> feedbackApiProvider;
    public Provider<Object> referralApiProvider;
    public Provider<Object> couponApiProvider;
    public Provider<Object> notificationApiProvider;
    public Provider<Object> newsViewApiProvider;
    public Provider<Object> newsApiProvider;
    public Provider<Object> offerViewApiProvider;
    public Provider<Object> offersApiProvider;
    public Provider<Object> orderRateApiProvider;
    public Provider<Object> orderApiProvider;
    public Provider<Object> promotionApiProvider;
    public Provider<Object> shopApiProvider;
    /**
     * The persistent database, passed to most interactors. inMemoryDatabaseProvider, the next
     * field, goes to the offers interactor alone.
     */
    public Provider<Object> databaseProvider;
    public Provider<Object> inMemoryDatabaseProvider;
    public Provider<Object> eventsCenterProvider;
    /**
     * Repository fields are paired with interactor factories by assignment, not by name.
     * pagingRepositoryProvider comes from BookingInteractorFactory, catalogRepositoryProvider from
     * CouponsInteractorFactory, cardRepositoryProvider from NewsFeedInteractorFactory,
     * storeRepositoryProvider from OrdersInteractorFactory and productRepositoryProvider from
     * ShopsInteractorFactory.
     */
    public Provider<AuthRepository> authRepositoryProvider;
    public Provider<PagingRepository> pagingRepositoryProvider;
    public Provider<ItemRepository> itemRepositoryProvider;
    public Provider<AccountRepository> accountRepositoryProvider;
    public Provider<CatalogRepository> catalogRepositoryProvider;
    public Provider<HistoryRepository> historyRepositoryProvider;
    public Provider<CardRepository> cardRepositoryProvider;
    public Provider<StoreRepository> storeRepositoryProvider;
    public Provider<PromoRepository> promoRepositoryProvider;
    public Provider<OffersRepository> offersRepositoryProvider;
    public Provider<ProductRepository> productRepositoryProvider;
    /**
     * Not memoized, unlike the repositories: each get() runs InputValidatorFactory again over the
     * shared configurator.
     */
    public Provider<InputValidator> inputValidatorProvider;
    public Provider<Analytics> analyticsProvider;
    /**
     * Declared among the last fields but created in initialize() right after the paging keys
     * store. The home, novelty, search, rubric offers, promotion and offer screens all receive
     * this one instance.
     */
    public Provider<WarnScheduleDataStore> warnScheduleDataStoreProvider;
    /**
     * The only view-model provider kept in a field. The view-model map methods build every other
     * factory afresh on each call.
     */
    public Provider<Object> authenticationFragmentVMProvider;

    /**
     * Private: only Builder.build() calls it, after filling any module left unset and checking the
     * Application.
     */
    private AppComponent2(AppModule appModule, DataModule dataModule, CacheModule cacheModule,
            DataStoreModule dataStoreModule, RetrofitModule retrofitModule, ApiModule apiModule,
            InteractorModule interactorModule, DatabaseModule databaseModule, Application setupApp) {
        this.appModule = appModule;
        this.dataModule = dataModule;
        this.cacheModule = cacheModule;
        this.dataStoreModule = dataStoreModule;
        this.retrofitModule = retrofitModule;
        this.apiModule = apiModule;
        this.interactorModule = interactorModule;
        this.databaseModule = databaseModule;
        this.setupApp = setupApp;
        // Must come after the assignments above. The factories created in initialize() capture the
        // current values of the module fields, so calling it first would hand them null modules.
        initialize();
    }

    /**
     * Starts empty. Every module is optional, and only setupApp must be set before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates the providers in dependency order. Each factory constructor receives the value a
     * field holds at that moment, so a provider must be assigned before any line that passes it
     * on; moving okHttpClientProvider below retrofitProvider would hand RetrofitProvider a null.
     * DoubleCheck.provider memoizes the first get() of its delegate, so retrofitProvider builds
     * one Retrofit that all API providers share. The providers left unwrapped call their factory
     * on every get().
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize() {
        // Each of the four injector-factory providers is given this component.
        this.authActivityComponentFactoryProvider = new AuthActivityFactoryProvider(this);
        this.mainActivityComponentFactoryProvider = new MainActivityFactoryProvider(this);
        this.notificationsServiceComponentFactoryProvider = new NotificationsServiceFactoryProvider(this);
        this.consumerReceiverComponentFactoryProvider = new ConsumerReceiverFactoryProvider(this);
        // InstanceFactory.create throws on a null instance. build() has already required one, so
        // this call succeeds.
        this.setupAppProvider = InstanceFactory.create(setupApp);
        this.applicationProvider = new ApplicationProvider(appModule, setupAppProvider);
        this.contextProvider = (Provider) applicationProvider;
        // Wrapped in DoubleCheck: the first get() reads the configurator through the context, and
        // later calls return that same object. It feeds the auth interceptor, Retrofit, the input
        // validator and many view models.
        this.configuratorProvider = DoubleCheck.provider(new ConfiguratorProvider(appModule, contextProvider));
        this.gsonProvider = DoubleCheck.provider(new GsonProvider(dataModule));
        // Takes gsonProvider, so the Gson provider must be assigned first. Both are memoized, so
        // the error mapper and Retrofit use the same Gson instance.
        this.apiErrorMapperProvider = DoubleCheck.provider(new ApiErrorMapperProvider(dataModule, (Provider) gsonProvider));
        // The four data stores follow, and each is memoized so every consumer shares one store
        // object. For example, the auth interactor, the splash view model, the auth interceptor
        // and the token worker all read the one AuthDataStore.
        this.authDataStoreProvider = DoubleCheck.provider((Provider) new AuthDataStoreProvider(dataStoreModule, contextProvider));
        this.businessDataStoreProvider = DoubleCheck.provider(new BusinessDataStoreProvider(dataStoreModule, contextProvider));
        this.pagingKeysDataStoreProvider = DoubleCheck.provider(new PagingKeysDataStoreProvider(dataStoreModule, contextProvider));
        this.warnScheduleDataStoreProvider = DoubleCheck.provider((Provider) new WarnScheduleDataStoreProvider(dataStoreModule, contextProvider));
        // Comes from the API module, not the data-store module. It is memoized and read by the
        // consumer receiver and by the LantaZo, map and shops screens.
        this.appPreferencesProvider = DoubleCheck.provider((Provider) new AppPreferencesProvider(apiModule, contextProvider));
        this.authInterceptorProvider = DoubleCheck.provider(new AuthInterceptorProvider(dataModule, configuratorProvider, (Provider) authDataStoreProvider));
        // Not memoized: the logging interceptor and the OkHttp client each call through to
        // DebugFlagProvider whenever they read the flag.
        this.debugFlagProvider = new DebugFlagProvider(cacheModule);
        this.loggingInterceptorProvider = DoubleCheck.provider(new LoggingInterceptorProvider(dataModule, (Provider) debugFlagProvider));
        this.extraInterceptorProvider = DoubleCheck.provider(new ChuckerInterceptorProvider(cacheModule, contextProvider));
        // OkHttpClientProvider takes the auth, logging and extra interceptors and the debug flag,
        // so all four must be assigned above this line. The memoized client is then the one
        // Retrofit receives.
        this.okHttpClientProvider = DoubleCheck.provider(new OkHttpClientProvider(dataModule, (Provider) authInterceptorProvider,
                (Provider) loggingInterceptorProvider, (Provider) debugFlagProvider, (Provider) extraInterceptorProvider));
        // Retrofit combines the shared Gson, the configurator and the client. Every API provider
        // below reads this one memoized Retrofit, so moving this line after them would hand them
        // null.
        this.retrofitProvider = DoubleCheck.provider(new RetrofitProvider(dataModule, (Provider) gsonProvider, configuratorProvider,
                (Provider) okHttpClientProvider));
        // AuthApiProvider and, further down, PromotionsApiProvider take the data module. The other
        // API factories take the Retrofit module, and all of them read retrofitProvider.
        this.authApiProvider = DoubleCheck.provider(new AuthApiProvider(dataModule, (Provider) retrofitProvider));
        this.bookingApiProvider = DoubleCheck.provider((Provider) new BookingApiProvider(retrofitModule, (Provider) retrofitProvider));
        this.feedbackApiProvider = DoubleCheck.provider((Provider) new ConsumerApiV1Provider(retrofitModule, (Provider) retrofitProvider));
        this.referralApiProvider = DoubleCheck.provider((Provider) new ConsumerApiV2Provider(retrofitModule, (Provider) retrofitProvider));
        this.couponApiProvider = DoubleCheck.provider((Provider) new CouponsApiV2Provider(retrofitModule, (Provider) retrofitProvider));
        this.notificationApiProvider = DoubleCheck.provider((Provider) new HistoryApiV2Provider(retrofitModule, (Provider) retrofitProvider));
        this.newsViewApiProvider = DoubleCheck.provider((Provider) new NewsFeedApiV1Provider(retrofitModule, (Provider) retrofitProvider));
        this.newsApiProvider = DoubleCheck.provider((Provider) new NewsFeedApiV2Provider(retrofitModule, (Provider) retrofitProvider));
        this.offerViewApiProvider = DoubleCheck.provider((Provider) new OffersApiV1Provider(retrofitModule, (Provider) retrofitProvider));
        this.offersApiProvider = DoubleCheck.provider((Provider) new OffersApiV2Provider(retrofitModule, (Provider) retrofitProvider));
        this.orderRateApiProvider = DoubleCheck.provider((Provider) new OrdersApiV1Provider(retrofitModule, (Provider) retrofitProvider));
        this.orderApiProvider = DoubleCheck.provider((Provider) new OrdersApiV2Provider(retrofitModule, (Provider) retrofitProvider));
        this.promotionApiProvider = DoubleCheck.provider(new PromotionsApiProvider(dataModule, (Provider) retrofitProvider));
        this.shopApiProvider = DoubleCheck.provider((Provider) new ShopsApiV2Provider(retrofitModule, (Provider) retrofitProvider));
        // Two databases: UployalDatabaseProvider builds the persistent one, and the in-memory one
        // is handed only to OffersInteractorFactory.
        this.databaseProvider = DoubleCheck.provider((Provider) new UployalDatabaseProvider(databaseModule, contextProvider));
        this.inMemoryDatabaseProvider = DoubleCheck.provider((Provider) new InMemoryDatabaseProvider(databaseModule, contextProvider));
        // Built from the module alone, then shared by the auth, consumer, history, news feed,
        // offers and shops interactors.
        this.eventsCenterProvider = DoubleCheck.provider(new EventsCenterFactory(interactorModule));
        // The auth interactor sees all three of the auth, business and paging keys stores plus the
        // events center. getNetworkDelegate and the authentication, splash, other, delete-account,
        // sign-in and sign-up view models all share this instance.
        this.authRepositoryProvider = DoubleCheck.provider((Provider) new AuthInteractorFactory(interactorModule,
                (Provider) apiErrorMapperProvider, (Provider) authApiProvider, (Provider) databaseProvider,
                (Provider) authDataStoreProvider, (Provider) businessDataStoreProvider,
                (Provider) pagingKeysDataStoreProvider, (Provider) eventsCenterProvider));
        // pagingKeysDataStoreProvider goes to five interactors: this one, auth, orders, offers and
        // shops. All of them read and write the same PagingKeys store object.
        this.pagingRepositoryProvider = DoubleCheck.provider((Provider) new BookingInteractorFactory(interactorModule,
                (Provider) apiErrorMapperProvider, (Provider) bookingApiProvider, (Provider) databaseProvider,
                (Provider) pagingKeysDataStoreProvider));
        // The cart interactor works from the error mapper and the database alone, with no API
        // provider.
        this.itemRepositoryProvider = DoubleCheck.provider((Provider) new CartInteractorFactory(interactorModule,
                (Provider) apiErrorMapperProvider, (Provider) databaseProvider));
        // The consumer interactor also takes the context, both consumer APIs and the business data
        // store. Its repository reaches the most places, including the home, card, ranks, referral
        // and invite view models and both workers.
        this.accountRepositoryProvider = DoubleCheck.provider((Provider) new ConsumerInteractorFactory(interactorModule,
                contextProvider, (Provider) apiErrorMapperProvider, (Provider) feedbackApiProvider,
                (Provider) referralApiProvider, (Provider) databaseProvider, (Provider) businessDataStoreProvider,
                (Provider) eventsCenterProvider));
        this.catalogRepositoryProvider = DoubleCheck.provider((Provider) new CouponsInteractorFactory(interactorModule,
                (Provider) apiErrorMapperProvider, (Provider) couponApiProvider));
        this.historyRepositoryProvider = DoubleCheck.provider((Provider) new HistoryInteractorFactory(interactorModule,
                (Provider) apiErrorMapperProvider, (Provider) notificationApiProvider, (Provider) databaseProvider,
                (Provider) eventsCenterProvider));
        this.cardRepositoryProvider = DoubleCheck.provider((Provider) new NewsFeedInteractorFactory(interactorModule,
                contextProvider, (Provider) apiErrorMapperProvider, (Provider) newsViewApiProvider,
                (Provider) newsApiProvider, (Provider) databaseProvider, (Provider) eventsCenterProvider));
        // Both order APIs arrive here, together with the database and the paging keys. The orders,
        // pre-orders, order, pre-order, order-rate and ordering view models read this repository.
        this.storeRepositoryProvider = DoubleCheck.provider((Provider) new OrdersInteractorFactory(interactorModule,
                (Provider) apiErrorMapperProvider, (Provider) orderRateApiProvider, (Provider) orderApiProvider,
                (Provider) databaseProvider, (Provider) pagingKeysDataStoreProvider));
        this.promoRepositoryProvider = DoubleCheck.provider((Provider) new PromotionsInteractorFactory(interactorModule,
                (Provider) apiErrorMapperProvider, (Provider) promotionApiProvider));
        // Takes the most providers of any interactor: both offer APIs, both databases, the paging
        // keys store and the events center.
        this.offersRepositoryProvider = DoubleCheck.provider((Provider) new OffersInteractorFactory(interactorModule,
                contextProvider, (Provider) apiErrorMapperProvider, (Provider) offerViewApiProvider, (Provider) offersApiProvider,
                (Provider) databaseProvider, (Provider) inMemoryDatabaseProvider, (Provider) pagingKeysDataStoreProvider,
                (Provider) eventsCenterProvider));
        // productRepositoryProvider holds the shops interactor. Many view models, the offer-row
        // adapters, the guest adapter and the sync worker take it.
        this.productRepositoryProvider = DoubleCheck.provider((Provider) new ShopsInteractorFactory(interactorModule,
                (Provider) apiErrorMapperProvider, (Provider) eventsCenterProvider, (Provider) shopApiProvider,
                (Provider) databaseProvider, (Provider) pagingKeysDataStoreProvider));
        this.inputValidatorProvider = (Provider) new InputValidatorFactory(configuratorProvider);
        // A constructor reference serves as the delegate. DoubleCheck turns it into one Analytics
        // for the whole app, created on the first get().
        this.analyticsProvider = DoubleCheck.provider((Provider<Analytics>) Analytics::new);
        // Assigned last because it reads authRepositoryProvider and inputValidatorProvider, which
        // exist only after the lines above.
        this.authenticationFragmentVMProvider = (Provider) new AuthenticationViewModelFactory(applicationProvider,
                authRepositoryProvider, inputValidatorProvider);
    }

    /**
     * Injector factories of the activities, services and receivers, by class.
     */
    public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // Capacity 4 matches the four entries, and LinkedHashMap keeps insertion order. Each
        // activity subcomponent copies this map before adding its fragments, so the subcomponents'
        // maps also carry these four entries.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>(4);
        map.put(AuthActivity.class, (Provider) authActivityComponentFactoryProvider);
        map.put(MainActivity.class, (Provider) mainActivityComponentFactoryProvider);
        map.put(NotificationsService.class, (Provider) notificationsServiceComponentFactoryProvider);
        map.put(ConsumerReceiver.class, (Provider) consumerReceiverComponentFactoryProvider);
        return Collections.unmodifiableMap(map);
    }

    /**
     * DispatchingAndroidInjector looks up an instance's class in the first map; the second map,
     * keyed by class name, is empty here. A class found in neither map cannot be injected, so any
     * activity, service or receiver that asks for injection needs an entry above.
     */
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
        // Builds a fresh map of fresh factory objects on each call. The factories only hold
        // providers, so the memoized repositories underneath are still shared. For example,
        // SplashFragmentVM is given the application, the auth data store and the auth, shops and
        // consumer repositories.
        Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new LinkedHashMap<>();
        // The only entry that reuses a stored provider field; every other value is constructed
        // here.
        map.put(AuthenticationFragmentVM.class, (Provider) authenticationFragmentVMProvider);
        map.put(SplashFragmentVM.class, (Provider) new SplashFragmentVMFactory(applicationProvider, authDataStoreProvider,
                authRepositoryProvider, productRepositoryProvider, accountRepositoryProvider));
        map.put(MainActivityVM.class, (Provider) new MainActivityVMFactory(applicationProvider, configuratorProvider,
                itemRepositoryProvider, productRepositoryProvider, accountRepositoryProvider));
        map.put(HomeFragmentVM.class, (Provider) new HomeFragmentVMFactory(applicationProvider, catalogRepositoryProvider,
                cardRepositoryProvider, promoRepositoryProvider, configuratorProvider, itemRepositoryProvider,
                productRepositoryProvider, offersRepositoryProvider, accountRepositoryProvider, (Provider) businessDataStoreProvider));
        map.put(CartFragmentVM.class, (Provider) new CartFragmentVMFactory(applicationProvider, configuratorProvider,
                itemRepositoryProvider, productRepositoryProvider));
        map.put(ChainsFragmentVM.class, (Provider) new ChainsFragmentVM_Factory(applicationProvider, configuratorProvider, productRepositoryProvider));
        map.put(LantaZoFragmentVM.class, (Provider) new LantaZoFragmentVM_Factory(applicationProvider, configuratorProvider, productRepositoryProvider));
        map.put(ShopsFragmentVM.class, (Provider) new ShopsFragmentVMFactory(applicationProvider, configuratorProvider, productRepositoryProvider));
        // Bookings view models take pagingRepositoryProvider, which the booking interactor backs.
        map.put(BookingsFragmentVM.class, (Provider) new BookingsFragmentVMFactory(applicationProvider, pagingRepositoryProvider));
        map.put(CouponsFragmentVM.class, (Provider) new CouponsFragmentVM_Factory(applicationProvider, catalogRepositoryProvider));
        map.put(PromotionsFragmentVM.class, (Provider) new PromotionsViewModelFactory(applicationProvider, configuratorProvider,
                productRepositoryProvider, promoRepositoryProvider));
        map.put(NotificationsHistoryFragmentVM.class, (Provider) new NotificationsHistoryViewModelFactory(applicationProvider,
                historyRepositoryProvider, configuratorProvider, productRepositoryProvider));
        map.put(MapFragmentVM.class, (Provider) new MapFragmentVM_Factory(applicationProvider, configuratorProvider, productRepositoryProvider));
        map.put(BookFragmentVM.class, (Provider) new BookFragmentVMFactory(applicationProvider, productRepositoryProvider, pagingRepositoryProvider, configuratorProvider));
        map.put(TransactionsHistoryFragmentVM.class, (Provider) new TransactionsHistoryFragmentVMFactory(applicationProvider, historyRepositoryProvider));
        map.put(OtherFragmentVM.class, (Provider) new OtherFragmentVmFactory(applicationProvider, authRepositoryProvider,
                productRepositoryProvider, accountRepositoryProvider, (Provider) businessDataStoreProvider, configuratorProvider));
        map.put(ProfileFragmentVM.class, (Provider) new ProfileViewModelFactory(applicationProvider, productRepositoryProvider, accountRepositoryProvider));
        map.put(NoveltyOffersFragmentVM.class, (Provider) new NoveltyOffersFragmentVMFactory(applicationProvider, offersRepositoryProvider,
                configuratorProvider, itemRepositoryProvider, productRepositoryProvider));
        // RubricsFragmentVM also receives shopApiProvider directly. It is the one view model in
        // these maps given an API provider rather than only repositories and stores.
        map.put(RubricsFragmentVM.class, (Provider) new RubricsFragmentVMFactory(applicationProvider, configuratorProvider,
                itemRepositoryProvider, productRepositoryProvider, offersRepositoryProvider, (Provider) shopApiProvider,
                accountRepositoryProvider, (Provider) businessDataStoreProvider));
        map.put(FeedbackFragmentVM.class, (Provider) new FeedbackFragmentVMFactory(applicationProvider, inputValidatorProvider, accountRepositoryProvider));
        // The orders and pre-orders view models both read storeRepositoryProvider, which the
        // orders interactor backs.
        map.put(OrdersFragmentVM.class, (Provider) new OrdersFragmentVM_Factory(applicationProvider, storeRepositoryProvider));
        map.put(PreOrdersFragmentVM.class, (Provider) new PreOrdersFragmentVM_Factory(applicationProvider, storeRepositoryProvider));
        map.put(RanksFragmentVM.class, (Provider) new RanksFragmentVMFactory(applicationProvider, accountRepositoryProvider));
        map.put(DeleteAccountSecondStepFragmentVM.class, (Provider) new DeleteAccountViewModelFactory(applicationProvider, authRepositoryProvider, inputValidatorProvider));
        map.put(CardFragmentVM.class, (Provider) new CardFragmentVMFactory(applicationProvider, configuratorProvider, accountRepositoryProvider));
        map.put(ReferralDialogVM.class, (Provider) new ReferralDialogVMFactory(applicationProvider, accountRepositoryProvider));
        map.put(InviteFragmentVM.class, (Provider) new InviteFragmentVMFactory(applicationProvider, accountRepositoryProvider));
        return Collections.unmodifiableMap(map);
    }

    /**
     * Holds a single creator: RubricOffersVmProvider wraps a dependencies object of five
     * providers. viewModelFactory() passes this map as its second argument.
     */
    public Map<Class<? extends ViewModel>, AssistedViewModelCreator<? extends ViewModel>> mapOfClassOfAndAssistedViewModelCreatorOf() {
        Map<Class<? extends ViewModel>, AssistedViewModelCreator<? extends ViewModel>> map = new LinkedHashMap<>();
        map.put(RubricOffersFragmentVM.class, new RubricOffersVmProvider(new RubricOffersDependencies(applicationProvider,
                offersRepositoryProvider, itemRepositoryProvider, productRepositoryProvider, (Provider) businessDataStoreProvider)));
        return Collections.unmodifiableMap(map);
    }

    /**
     * Each creator is given a dependencies object that bundles the providers its view model needs.
     * viewModelFactory() passes this map as its third argument, and SimpleViewModelFactory is
     * never given it, so view models registered only here need the full factory.
     */
    public Map<Class<? extends ViewModel>, BundleViewModelCreator<? extends ViewModel>> mapOfClassOfAndBundleViewModelCreatorOf() {
        Map<Class<? extends ViewModel>, BundleViewModelCreator<? extends ViewModel>> map = new LinkedHashMap<>();
        map.put(SignInFragmentVM.class, new SignInFragmentVMFactory(new SignInFragmentVMProviders(applicationProvider,
                configuratorProvider, productRepositoryProvider, authRepositoryProvider, accountRepositoryProvider,
                inputValidatorProvider, analyticsProvider)));
        map.put(SignUpFragmentVM.class, new SignUpViewModelFactory(new SignUpViewModelDependencies(applicationProvider,
                configuratorProvider, inputValidatorProvider, accountRepositoryProvider, authRepositoryProvider,
                productRepositoryProvider, analyticsProvider)));
        map.put(ShopFragmentVM.class, new ShopViewModelFactory(new ShopFragmentDependencies(applicationProvider, productRepositoryProvider)));
        map.put(CouponFragmentVM.class, new CouponViewModelFactory(new CouponViewModelDeps(applicationProvider,
                catalogRepositoryProvider, accountRepositoryProvider)));
        map.put(PromotionFragmentVM.class, new PromotionViewModelFactory(new PromotionDependencies(applicationProvider,
                itemRepositoryProvider, configuratorProvider, productRepositoryProvider, offersRepositoryProvider,
                promoRepositoryProvider, (Provider) businessDataStoreProvider, analyticsProvider)));
        map.put(OrderingFragmentVM.class, new OrderingVmFactory(new OrderingVmDependencies(applicationProvider, configuratorProvider,
                itemRepositoryProvider, productRepositoryProvider, storeRepositoryProvider, (Provider) businessDataStoreProvider,
                analyticsProvider)));
        map.put(CitiesFilterFragmentVM.class, new CitiesFilterViewModelFactory(new CitiesFilterModule(applicationProvider, productRepositoryProvider)));
        map.put(SearchOffersFragmentVM.class, new SearchOffersVmProvider(new SearchOffersDependencies(applicationProvider,
                offersRepositoryProvider, itemRepositoryProvider, productRepositoryProvider, analyticsProvider)));
        map.put(ChainFragmentVM.class, new ChainViewModelFactory(new ChainFragmentDependencies(applicationProvider,
                configuratorProvider, productRepositoryProvider)));
        map.put(OfferFragmentVM.class, new OfferViewModelFactory(new OfferDependencies(applicationProvider, itemRepositoryProvider,
                productRepositoryProvider, offersRepositoryProvider, accountRepositoryProvider, (Provider) businessDataStoreProvider,
                analyticsProvider)));
        map.put(OrderRateFragmentVM.class, new OrderRateVmFactory(new OrderRateDependencies(applicationProvider, storeRepositoryProvider)));
        map.put(BookingFragmentVM.class, new BookingViewModelFactory(new BookingFragmentDependencies(applicationProvider, pagingRepositoryProvider)));
        map.put(BookedFragmentVM.class, new BookedViewModelFactory(new BookedFragmentDependencies(applicationProvider, pagingRepositoryProvider)));
        map.put(ArticleFragmentVM.class, new ArticleViewModelFactory(new ArticleViewModelDependencies(applicationProvider, cardRepositoryProvider, analyticsProvider)));
        map.put(OrderFragmentVM.class, new OrderViewModelFactory(new OrderViewModelDependencies(applicationProvider, storeRepositoryProvider)));
        map.put(PreOrderFragmentVM.class, new PreOrderViewModelFactory(new PreOrderDependencies(applicationProvider, storeRepositoryProvider)));
        map.put(NewsFeedFragmentVM.class, new NewsFeedViewModelFactory(new NewsFeedDependencies(applicationProvider, configuratorProvider,
                accountRepositoryProvider, productRepositoryProvider, cardRepositoryProvider)));
        return Collections.unmodifiableMap(map);
    }

    /**
     * Holds only the provider map, so it serves screens whose view models are registered there.
     * Each call rebuilds that map with its factories.
     */
    public SimpleViewModelFactory simpleViewModelFactory() {
        return new SimpleViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Combines all three view-model maps, 27 provider entries, one assisted creator and 17 bundle
     * creators, and builds each map anew on every call.
     */
    public ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel(),
                mapOfClassOfAndAssistedViewModelCreatorOf(), mapOfClassOfAndBundleViewModelCreatorOf());
    }

    /**
     * Worker creators keyed by worker class. The token worker gets the auth data store and the
     * consumer repository, and the sync worker gets the configurator and the shops and consumer
     * repositories.
     */
    public Map<Class<? extends ListenableWorker>, AssistedWorkerCreator<? extends ListenableWorker>> mapOfClassOfAndAssistedWorkerCreatorOf() {
        Map<Class<? extends ListenableWorker>, AssistedWorkerCreator<? extends ListenableWorker>> map = new LinkedHashMap<>();
        map.put(FirebaseTokenDeliveryWorker.class, new FirebaseTokenDeliveryWorkerFactory(new FirebaseTokenDependencies(
                authDataStoreProvider, accountRepositoryProvider)));
        map.put(ConsumerSyncWorker.class, new ConsumerSyncWorkerFactory(new ConsumerSyncDependencies(
                configuratorProvider, productRepositoryProvider, accountRepositoryProvider)));
        return Collections.unmodifiableMap(map);
    }

    /**
     * Returns a new MapWorkerFactory over a freshly built worker-creator map on each call.
     */
    @Override
    public MapWorkerFactory getActivityDelegate() {
        return new MapWorkerFactory(mapOfClassOfAndAssistedWorkerCreatorOf());
    }

    /**
     * Returns the shared auth repository. Repeated calls give the same object because the provider
     * is memoized.
     */
    @Override
    public AuthRepository getNetworkDelegate() {
        return authRepositoryProvider.get();
    }

    /**
     * Stores a new dispatching injector in the app's injector field. This must happen before any
     * activity, service or receiver asks the app to inject it.
     */
    @Override
    public void attachApp(App app) {
        injectApp(app);
    }

    /**
     * Field injection only: the app is returned with its injector set and nothing else changed.
     */
    private App injectApp(App instance) {
        instance.injector = dispatchingAndroidInjectorOfObject();
        return instance;
    }

    /**
     * Collects modules and the Application for build(). Modules left unset receive defaults there,
     * while setupApp has no default.
     */
    public static final class Builder {
        private AppModule appModule;
        private DataModule dataModule;
        private CacheModule cacheModule;
        private DataStoreModule dataStoreModule;
        private RetrofitModule retrofitModule;
        private ApiModule apiModule;
        private InteractorModule interactorModule;
        private DatabaseModule databaseModule;
        private Application setupApp;

        private Builder() {
        }

        public Builder appModule(AppModule appModule) {
            // Each setter rejects null with a NullPointerException right away, so a later build()
            // never sees a null module that was explicitly passed.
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

        public Builder databaseModule(DatabaseModule databaseModule) {
            this.databaseModule = Preconditions.checkNotNull(databaseModule);
            return this;
        }

        public Builder setupApp(Application setupApp) {
            this.setupApp = Preconditions.checkNotNull(setupApp);
            return this;
        }

        /**
         * Fills each missing module with a new default, then checkBuilderRequirement throws
         * IllegalStateException if setupApp was never set. Example:
         * builder().setupApp(app).build() yields a component whose eight modules are all freshly
         * constructed.
         */
        public AppComponent2 build() {
            if (appModule == null) appModule = new AppModule();
            if (dataModule == null) dataModule = new DataModule();
            if (cacheModule == null) cacheModule = new CacheModule();
            if (dataStoreModule == null) dataStoreModule = new DataStoreModule();
            if (retrofitModule == null) retrofitModule = new RetrofitModule();
            if (apiModule == null) apiModule = new ApiModule();
            if (interactorModule == null) interactorModule = new InteractorModule();
            if (databaseModule == null) databaseModule = new DatabaseModule();
            Preconditions.checkBuilderRequirement(setupApp, Application.class);
            return new AppComponent2(appModule, dataModule, cacheModule, dataStoreModule, retrofitModule,
                    apiModule, interactorModule, databaseModule, setupApp);
        }
    }

    /**
     * The push service's injector: it takes the app's Gson to read the pushes' arguments.
     */
    public final class NotificationsServiceComponentFactory implements AndroidInjector.Factory<NotificationsService> {
        /**
         * The argument is not stored. The factory reaches the component's providers through its
         * enclosing instance.
         */
        public NotificationsServiceComponentFactory(Object unused) {
        }

        @Override
        public AndroidInjector<NotificationsService> create(NotificationsService arg0) {
            // Only the argument's nullness is checked here. The returned injector assigns to
            // whatever service it is later applied to, not to arg0 itself.
            Preconditions.checkNotNull(arg0);
            // Uses the app-wide memoized Gson, cast from the Object-typed provider.
            return service -> service.gson = (Gson) gsonProvider.get();
        }
    }

    /**
     * The consumer receiver's injector: it reads the bonus sound and vibration settings.
     */
    public final class ConsumerReceiverComponentFactory implements AndroidInjector.Factory<ConsumerReceiver> {
        public ConsumerReceiverComponentFactory(Object unused) {
        }

        @Override
        public AndroidInjector<ConsumerReceiver> create(ConsumerReceiver arg0) {
            Preconditions.checkNotNull(arg0);
            // Uses the same memoized AppPreferences that the LantaZo, map and shops screens
            // receive.
            return receiver -> receiver.appPreferences = (AppPreferences) appPreferencesProvider.get();
        }
    }

    /**
     * Unlike the service and receiver factories, this one builds a whole subcomponent for each
     * activity, with its own fragment factory providers.
     */
    public final class AuthActivityComponentFactory implements AndroidInjector.Factory<AuthActivity> {
        public AuthActivityComponentFactory(Object unused) {
        }

        @Override
        public AndroidInjector<AuthActivity> create(AuthActivity arg0) {
            Preconditions.checkNotNull(arg0);
            // Each create call makes a new subcomponent bound to that activity.
            return new AuthActivityComponent(arg0);
        }
    }

    /**
     * The auth activity's graph. It adds five fragment factories to the app-level map and gives
     * the activity a dispatching injector over the result.
     */
    public final class AuthActivityComponent implements AndroidInjector<AuthActivity> {
        public final AuthActivity instance;
        public Provider<Object> splashFragmentComponentFactoryProvider;
        public Provider<Object> phoneComponentFactoryProvider;
        public Provider<Object> codeConfirmComponentFactoryProvider;
        public Provider<Object> registrationComponentFactoryProvider;
        public Provider<Object> onboardingViewPagerFragmentComponentFactoryProvider;

        private AuthActivityComponent(AuthActivity instance) {
            this.instance = instance;
            // Creates the five fragment factory providers, each handed this subcomponent.
            initialize();
        }

        private void initialize() {
            this.splashFragmentComponentFactoryProvider = new SplashFactoryProvider(this);
            this.phoneComponentFactoryProvider = new PhoneFactoryProvider(this);
            this.codeConfirmComponentFactoryProvider = new CodeConfirmFactoryProvider(this);
            this.registrationComponentFactoryProvider = new RegistrationFactoryProvider(this);
            this.onboardingViewPagerFragmentComponentFactoryProvider = new OnboardingViewPagerFactoryProvider(this);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // AppComponent2.this is needed because this class has a method of the same name, and
            // an unqualified call would recurse into itself. The map keys, not the field names,
            // decide the pairing: phoneComponentFactoryProvider serves AuthenticationFragment,
            // codeConfirmComponentFactoryProvider serves SignInFragment and
            // registrationComponentFactoryProvider serves SignUpFragment.
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map =
                    new LinkedHashMap<>(AppComponent2.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf());
            map.put(SplashFragment.class, (Provider) splashFragmentComponentFactoryProvider);
            map.put(AuthenticationFragment.class, (Provider) phoneComponentFactoryProvider);
            map.put(SignInFragment.class, (Provider) codeConfirmComponentFactoryProvider);
            map.put(SignUpFragment.class, (Provider) registrationComponentFactoryProvider);
            map.put(OnboardingViewPagerFragment.class, (Provider) onboardingViewPagerFragmentComponentFactoryProvider);
            return Collections.unmodifiableMap(map);
        }

        /**
         * Rebuilds both maps every time it is called, which happens on each injection of the
         * activity.
         */
        public DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        @Override
        public void inject(AuthActivity arg0) {
            // The activity's fragments are injected through this injector, so a fragment class
            // absent from the map above cannot be injected.
            arg0.androidInjector = dispatchingAndroidInjectorOfObject();
        }

        public final class SplashFragmentComponentFactory implements AndroidInjector.Factory<SplashFragment> {
            public SplashFragmentComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<SplashFragment> create(SplashFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return fragment -> {
                    // The simple factory is enough because SplashFragmentVM sits in the provider
                    // map. The fragment also gets the shared configurator.
                    fragment.viewModelFactory = simpleViewModelFactory();
                    fragment.configurator = configuratorProvider.get();
                };
            }
        }

        public final class PhoneComponentFactory implements AndroidInjector.Factory<AuthenticationFragment> {
            public PhoneComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<AuthenticationFragment> create(AuthenticationFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return fragment -> {
                    // AuthenticationFragmentVM is in the provider map through the stored
                    // authenticationFragmentVMProvider, so the simple factory suffices.
                    fragment.viewModelFactory = simpleViewModelFactory();
                    fragment.configurator = configuratorProvider.get();
                };
            }
        }

        public final class CodeConfirmComponentFactory implements AndroidInjector.Factory<SignInFragment> {
            public CodeConfirmComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<SignInFragment> create(SignInFragment arg0) {
                Preconditions.checkNotNull(arg0);
                // Gets the full factory, whose bundle creators include SignInFragmentVM, built
                // with the validator, analytics and the auth, consumer and shops repositories.
                return fragment -> fragment.viewModelFactories = viewModelFactory();
            }
        }

        public final class RegistrationComponentFactory implements AndroidInjector.Factory<SignUpFragment> {
            public RegistrationComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<SignUpFragment> create(SignUpFragment arg0) {
                Preconditions.checkNotNull(arg0);
                // Gets the full factory, whose bundle creators include SignUpFragmentVM.
                return fragment -> fragment.viewModelFactories = viewModelFactory();
            }
        }

        public final class OnboardingViewPagerFragmentComponentFactory implements AndroidInjector.Factory<OnboardingViewPagerFragment> {
            public OnboardingViewPagerFragmentComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<OnboardingViewPagerFragment> create(OnboardingViewPagerFragment arg0) {
                Preconditions.checkNotNull(arg0);
                // Onboarding receives no view-model factory, only the shared Analytics.
                return fragment -> fragment.analytics = analyticsProvider.get();
            }
        }
    }

    /**
     * Builds one MainActivityComponent per activity instance. Its fragment factories read the
     * app-level providers.
     */
    public final class MainActivityComponentFactory implements AndroidInjector.Factory<MainActivity> {
        public MainActivityComponentFactory(Object unused) {
        }

        @Override
        public AndroidInjector<MainActivity> create(MainActivity arg0) {
            Preconditions.checkNotNull(arg0);
            // A new subcomponent for each create call, holding that activity.
            return new MainActivityComponent(arg0);
        }
    }

    /**
     * The main activity's graph. It holds 40 fragment and dialog factory providers and adds two
     * more entries built inline in its map.
     */
    public final class MainActivityComponent implements AndroidInjector<MainActivity> {
        public final MainActivity instance;
        public Provider<Object> barcodeComponentFactoryProvider;
        public Provider<Object> deleteAccountSecondStepFragmentComponentFactoryProvider;
        public Provider<Object> shopDetailsComponentFactoryProvider;
        public Provider<Object> filterComponentFactoryProvider;
        public Provider<Object> lantaZoFragmentComponentFactoryProvider;
        public Provider<Object> mapComponentFactoryProvider;
        public Provider<Object> ordersComponentFactoryProvider;
        public Provider<Object> preOrdersFragmentComponentFactoryProvider;
        public Provider<Object> bookingsFragmentComponentFactoryProvider;
        public Provider<Object> bookingFragmentComponentFactoryProvider;
        public Provider<Object> bookFragmentComponentFactoryProvider;
        public Provider<Object> transactionsComponentFactoryProvider;
        public Provider<Object> notificationsComponentFactoryProvider;
        public Provider<Object> orderDetailsComponentFactoryProvider;
        public Provider<Object> ratingComponentFactoryProvider;
        public Provider<Object> historyComponentFactoryProvider;
        public Provider<Object> homeComponentFactoryProvider;
        public Provider<Object> offersComponentFactoryProvider;
        public Provider<Object> newsComponentFactoryProvider;
        public Provider<Object> newsDetailsComponentFactoryProvider;
        public Provider<Object> couponsComponentFactoryProvider;
        public Provider<Object> couponFragmentComponentFactoryProvider;
        public Provider<Object> promotionsComponentFactoryProvider;
        public Provider<Object> promotionDetailsComponentFactoryProvider;
        public Provider<Object> shopsComponentFactoryProvider;
        public Provider<Object> chainsFragmentComponentFactoryProvider;
        public Provider<Object> chainFragmentComponentFactoryProvider;
        public Provider<Object> basketComponentFactoryProvider;
        public Provider<Object> productComponentFactoryProvider;
        public Provider<Object> preOrderFragmentComponentFactoryProvider;
        public Provider<Object> otherFragmentComponentFactoryProvider;
        public Provider<Object> cardComponentFactoryProvider;
        public Provider<Object> profileComponentFactoryProvider;
        public Provider<Object> feedbackComponentFactoryProvider;
        public Provider<Object> supportComponentFactoryProvider;
        public Provider<Object> bonusesComponentFactoryProvider;
        public Provider<Object> referralDialogComponentFactoryProvider;
        public Provider<Object> referralComponentFactoryProvider;
        public Provider<Object> searchComponentFactoryProvider;
        public Provider<Object> orderingFragmentComponentFactoryProvider;

        private MainActivityComponent(MainActivity instance) {
            this.instance = instance;
            initialize();
        }

        /**
         * Each fragment and dialog factory provider is handed this subcomponent.
         */
        private void initialize() {
            this.barcodeComponentFactoryProvider = new BarcodeFactoryProvider(this);
            this.deleteAccountSecondStepFragmentComponentFactoryProvider = new DeleteAccountSecondStepFactoryProvider(this);
            this.shopDetailsComponentFactoryProvider = new ShopDetailsFactoryProvider(this);
            this.filterComponentFactoryProvider = new FilterFactoryProvider(this);
            this.lantaZoFragmentComponentFactoryProvider = new LantaZoFactoryProvider(this);
            this.mapComponentFactoryProvider = new MapFactoryProvider(this);
            this.ordersComponentFactoryProvider = new OrdersFactoryProvider(this);
            this.preOrdersFragmentComponentFactoryProvider = new PreOrdersFactoryProvider(this);
            this.bookingsFragmentComponentFactoryProvider = new BookingsFactoryProvider(this);
            this.bookingFragmentComponentFactoryProvider = new BookingFactoryProvider(this);
            this.bookFragmentComponentFactoryProvider = new BookFactoryProvider(this);
            this.transactionsComponentFactoryProvider = new TransactionsFactoryProvider(this);
            this.notificationsComponentFactoryProvider = new NotificationsFactoryProvider(this);
            this.orderDetailsComponentFactoryProvider = new OrderDetailsFactoryProvider(this);
            this.ratingComponentFactoryProvider = new RatingFactoryProvider(this);
            this.historyComponentFactoryProvider = new HistoryFactoryProvider(this);
            this.homeComponentFactoryProvider = new HomeFactoryProvider(this);
            this.offersComponentFactoryProvider = new OffersFactoryProvider(this);
            this.newsComponentFactoryProvider = new NewsFactoryProvider(this);
            this.newsDetailsComponentFactoryProvider = new NewsDetailsFactoryProvider(this);
            this.couponsComponentFactoryProvider = new CouponsFactoryProvider(this);
            this.couponFragmentComponentFactoryProvider = new CouponFactoryProvider(this);
            this.promotionsComponentFactoryProvider = new PromotionsFactoryProvider(this);
            this.promotionDetailsComponentFactoryProvider = new PromotionDetailsFactoryProvider(this);
            this.shopsComponentFactoryProvider = new ShopsFactoryProvider(this);
            this.chainsFragmentComponentFactoryProvider = new ChainsFactoryProvider(this);
            this.chainFragmentComponentFactoryProvider = new ChainFactoryProvider(this);
            this.basketComponentFactoryProvider = new BasketFactoryProvider(this);
            this.productComponentFactoryProvider = new ProductFactoryProvider(this);
            this.preOrderFragmentComponentFactoryProvider = new PreOrderFactoryProvider(this);
            this.otherFragmentComponentFactoryProvider = new OtherFactoryProvider(this);
            this.cardComponentFactoryProvider = new CardFactoryProvider(this);
            this.profileComponentFactoryProvider = new ProfileFactoryProvider(this);
            this.feedbackComponentFactoryProvider = new FeedbackFactoryProvider(this);
            this.supportComponentFactoryProvider = new SupportFactoryProvider(this);
            this.bonusesComponentFactoryProvider = new BonusesFactoryProvider(this);
            this.referralDialogComponentFactoryProvider = new ReferralDialogFactoryProvider(this);
            this.referralComponentFactoryProvider = new ReferralFactoryProvider(this);
            this.searchComponentFactoryProvider = new SearchFactoryProvider(this);
            this.orderingFragmentComponentFactoryProvider = new OrderingFactoryProvider(this);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Copies the app-level entries first and adds 42 fragment and dialog entries. The key,
            // not the field name, decides which screen a factory serves:
            // historyComponentFactoryProvider serves PurchasesFragment,
            // productComponentFactoryProvider OfferFragment, basketComponentFactoryProvider
            // CartFragment, supportComponentFactoryProvider FaqFragment and
            // bonusesComponentFactoryProvider RanksFragment.
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map =
                    new LinkedHashMap<>(AppComponent2.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf());
            map.put(CouponBarcodeDialog.class, (Provider) barcodeComponentFactoryProvider);
            map.put(DeleteAccountSecondStepFragment.class, (Provider) deleteAccountSecondStepFragmentComponentFactoryProvider);
            map.put(ShopFragment.class, (Provider) shopDetailsComponentFactoryProvider);
            map.put(CitiesFilterFragment.class, (Provider) filterComponentFactoryProvider);
            map.put(LantaZoFragment.class, (Provider) lantaZoFragmentComponentFactoryProvider);
            map.put(MapFragment.class, (Provider) mapComponentFactoryProvider);
            map.put(OrdersFragment.class, (Provider) ordersComponentFactoryProvider);
            map.put(PreOrdersFragment.class, (Provider) preOrdersFragmentComponentFactoryProvider);
            map.put(BookingsFragment.class, (Provider) bookingsFragmentComponentFactoryProvider);
            map.put(BookingFragment.class, (Provider) bookingFragmentComponentFactoryProvider);
            map.put(BookFragment.class, (Provider) bookFragmentComponentFactoryProvider);
            map.put(TransactionsHistoryFragment.class, (Provider) transactionsComponentFactoryProvider);
            map.put(NotificationsHistoryFragment.class, (Provider) notificationsComponentFactoryProvider);
            map.put(OrderFragment.class, (Provider) orderDetailsComponentFactoryProvider);
            map.put(OrderRateFragment.class, (Provider) ratingComponentFactoryProvider);
            map.put(PurchasesFragment.class, (Provider) historyComponentFactoryProvider);
            map.put(HomeFragment.class, (Provider) homeComponentFactoryProvider);
            map.put(NoveltyOffersFragment.class, (Provider) offersComponentFactoryProvider);
            map.put(NewsFeedFragment.class, (Provider) newsComponentFactoryProvider);
            map.put(ArticleFragment.class, (Provider) newsDetailsComponentFactoryProvider);
            map.put(CouponsFragment.class, (Provider) couponsComponentFactoryProvider);
            map.put(CouponFragment.class, (Provider) couponFragmentComponentFactoryProvider);
            map.put(PromotionsFragment.class, (Provider) promotionsComponentFactoryProvider);
            map.put(PromotionFragment.class, (Provider) promotionDetailsComponentFactoryProvider);
            map.put(ShopsFragment.class, (Provider) shopsComponentFactoryProvider);
            map.put(ChainsFragment.class, (Provider) chainsFragmentComponentFactoryProvider);
            map.put(ChainFragment.class, (Provider) chainFragmentComponentFactoryProvider);
            map.put(CartFragment.class, (Provider) basketComponentFactoryProvider);
            map.put(OfferFragment.class, (Provider) productComponentFactoryProvider);
            map.put(PreOrderFragment.class, (Provider) preOrderFragmentComponentFactoryProvider);
            map.put(OtherFragment.class, (Provider) otherFragmentComponentFactoryProvider);
            map.put(CardFragment.class, (Provider) cardComponentFactoryProvider);
            map.put(ProfileFragment.class, (Provider) profileComponentFactoryProvider);
            map.put(FeedbackFragment.class, (Provider) feedbackComponentFactoryProvider);
            map.put(FaqFragment.class, (Provider) supportComponentFactoryProvider);
            map.put(RanksFragment.class, (Provider) bonusesComponentFactoryProvider);
            map.put(ReferralDialog.class, (Provider) referralDialogComponentFactoryProvider);
            map.put(InviteFragment.class, (Provider) referralComponentFactoryProvider);
            map.put(SearchOffersFragment.class, (Provider) searchComponentFactoryProvider);
            map.put(OrderingFragment.class, (Provider) orderingFragmentComponentFactoryProvider);
            // This provider is not held in a field: a new CatalogFactoryProvider is made each time
            // the map is built.
            map.put(RubricsFragment.class, new CatalogFactoryProvider(this));
            // A lambda provider that makes a new RubricOffersComponentFactory on every get(). The
            // constructor keeps no argument, so null is passed.
            map.put(RubricOffersFragment.class, () -> new RubricOffersComponentFactory(null));
            return Collections.unmodifiableMap(map);
        }

        /**
         * Rebuilt each time inject() runs for a main activity.
         */
        public DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        @Override
        public void inject(MainActivity arg0) {
            // Sets three fields: this dispatching injector for the activity's fragments, a simple
            // factory that holds MainActivityVM, and the shared configurator.
            arg0.androidInjector = dispatchingAndroidInjectorOfObject();
            arg0.viewModelFactory = simpleViewModelFactory();
            arg0.configurator = configuratorProvider.get();
        }

        public final class HomeComponentFactory implements AndroidInjector.Factory<HomeFragment> {
            public HomeComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<HomeFragment> create(HomeFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return fragment -> {
                    // HomeFragmentVM is in the provider map, so the simple factory suffices. The
                    // fragment also receives the memoized analytics, configurator and
                    // warn-schedule store.
                    fragment.analytics = analyticsProvider.get();
                    fragment.configurator = configuratorProvider.get();
                    fragment.warnScheduleDataStore = warnScheduleDataStoreProvider.get();
                    // A new reservation adapter on each injection, never shared between fragments.
                    fragment.reservationTimeAdapter = new ReservationTimeAdapter();
                    // Built inline with the same three arguments that offersAdapter() uses. Only
                    // the adapter is new; the configurator and both repositories are shared
                    // singletons.
                    fragment.noveltiesAdapter = new OffersAdapter(configuratorProvider.get(), accountRepositoryProvider.get(), productRepositoryProvider.get());
                    fragment.viewModelFactory = simpleViewModelFactory();
                };
            }
        }

        public final class BarcodeComponentFactory implements AndroidInjector.Factory<CouponBarcodeDialog> {
            public BarcodeComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<CouponBarcodeDialog> create(CouponBarcodeDialog arg0) {
                Preconditions.checkNotNull(arg0);
                // The barcode dialog needs only the configurator.
                return dialog -> dialog.configurator = configuratorProvider.get();
            }
        }

        public final class DeleteAccountSecondStepFragmentComponentFactory implements AndroidInjector.Factory<DeleteAccountSecondStepFragment> {
            public DeleteAccountSecondStepFragmentComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<DeleteAccountSecondStepFragment> create(DeleteAccountSecondStepFragment arg0) {
                Preconditions.checkNotNull(arg0);
                // DeleteAccountSecondStepFragmentVM is in the provider map, built with the auth
                // repository and the input validator.
                return fragment -> fragment.viewModelFactory = simpleViewModelFactory();
            }
        }

        public final class ShopDetailsComponentFactory implements AndroidInjector.Factory<ShopFragment> {
            public ShopDetailsComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<ShopFragment> create(ShopFragment arg0) {
                Preconditions.checkNotNull(arg0);
                // The full factory, because ShopFragmentVM is registered only among the bundle
                // creators.
                return fragment -> fragment.viewModelFactories = viewModelFactory();
            }
        }

        public final class FilterComponentFactory implements AndroidInjector.Factory<CitiesFilterFragment> {
            public FilterComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<CitiesFilterFragment> create(CitiesFilterFragment arg0) {
                Preconditions.checkNotNull(arg0);
                // The full factory, because CitiesFilterFragmentVM is registered only among the
                // bundle creators.
                return fragment -> fragment.viewModelFactories = viewModelFactory();
            }
        }

        public final class LantaZoFragmentComponentFactory implements AndroidInjector.Factory<LantaZoFragment> {
            public LantaZoFragmentComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<LantaZoFragment> create(LantaZoFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return fragment -> {
                    // LantaZoFragmentVM is in the provider map. The preferences come from the
                    // shared AppPreferences.
                    fragment.viewModelFactory = simpleViewModelFactory();
                    fragment.appPreferences = (AppPreferences) appPreferencesProvider.get();
                };
            }
        }

        public final class MapComponentFactory implements AndroidInjector.Factory<MapFragment> {
            public MapComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<MapFragment> create(MapFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return fragment -> {
                    // MapFragmentVM is in the provider map, and the preferences are the shared
                    // AppPreferences instance.
                    fragment.viewModelFactory = simpleViewModelFactory();
                    fragment.appPreferences = (AppPreferences) appPreferencesProvider.get();
                };
            }
        }

        public final class OrdersComponentFactory implements AndroidInjector.Factory<OrdersFragment> {
            public OrdersComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<OrdersFragment> create(OrdersFragment arg0) {
                Preconditions.checkNotNull(arg0);
                // OrdersFragmentVM is in the provider map over the orders interactor.
                return fragment -> fragment.viewModelFactory = simpleViewModelFactory();
            }
        }

        public final class PreOrdersFragmentComponentFactory implements AndroidInjector.Factory<PreOrdersFragment> {
            public PreOrdersFragmentComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<PreOrdersFragment> create(PreOrdersFragment arg0) {
                Preconditions.checkNotNull(arg0);
                // PreOrdersFragmentVM is in the provider map over the same orders interactor as
                // the orders tab.
                return fragment -> fragment.viewModelFactory = simpleViewModelFactory();
            }
        }

        public final class BookingsFragmentComponentFactory implements AndroidInjector.Factory<BookingsFragment> {
            public BookingsFragmentComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<BookingsFragment> create(BookingsFragment arg0) {
                Preconditions.checkNotNull(arg0);
                // BookingsFragmentVM, built on pagingRepositoryProvider, comes from the simple
                // factory.
                return fragment -> fragment.viewModelFactory = simpleViewModelFactory();
            }
        }

        public final class BookingFragmentComponentFactory implements AndroidInjector.Factory<BookingFragment> {
            public BookingFragmentComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<BookingFragment> create(BookingFragment arg0) {
                Preconditions.checkNotNull(arg0);
                // BookingFragmentVM is a bundle creator, so this screen takes the full factory.
                return fragment -> fragment.viewModelFactories = viewModelFactory();
            }
        }

        public final class BookFragmentComponentFactory implements AndroidInjector.Factory<BookFragment> {
            public BookFragmentComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<BookFragment> create(BookFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return fragment -> {
                    // BookFragmentVM is in the provider map. The GuestAdapter is new per injection
                    // and takes the shops repository and configurator singletons.
                    fragment.viewModelFactory = simpleViewModelFactory();
                    fragment.guestAdapter = new GuestAdapter(productRepositoryProvider.get(), configuratorProvider.get());
                };
            }
        }

        public final class TransactionsComponentFactory implements AndroidInjector.Factory<TransactionsHistoryFragment> {
            public TransactionsComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<TransactionsHistoryFragment> create(TransactionsHistoryFragment arg0) {
                Preconditions.checkNotNull(arg0);
                // TransactionsHistoryFragmentVM is in the provider map, over the history
                // repository.
                return fragment -> fragment.viewModelFactory = simpleViewModelFactory();
            }
        }

        public final class NotificationsComponentFactory implements AndroidInjector.Factory<NotificationsHistoryFragment> {
            public NotificationsComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<NotificationsHistoryFragment> create(NotificationsHistoryFragment arg0) {
                Preconditions.checkNotNull(arg0);
                // NotificationsHistoryFragmentVM is in the provider map, over the history
                // repository.
                return fragment -> fragment.viewModelFactory = simpleViewModelFactory();
            }
        }

        public final class OrderDetailsComponentFactory implements AndroidInjector.Factory<OrderFragment> {
            public OrderDetailsComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<OrderFragment> create(OrderFragment arg0) {
                Preconditions.checkNotNull(arg0);
                // OrderFragmentVM is a bundle creator, so this screen takes the full factory.
                return fragment -> fragment.viewModelFactories = viewModelFactory();
            }
        }

        public final class RatingComponentFactory implements AndroidInjector.Factory<OrderRateFragment> {
            public RatingComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<OrderRateFragment> create(OrderRateFragment arg0) {
                Preconditions.checkNotNull(arg0);
                // OrderRateFragmentVM is a bundle creator, so this screen takes the full factory.
                return fragment -> fragment.viewModelFactories = viewModelFactory();
            }
        }

        /**
         * The purchases screen only hosts the orders and pre-orders tabs: it has nothing to inject.
         */
        public final class HistoryComponentFactory implements AndroidInjector.Factory<PurchasesFragment> {
            public HistoryComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<PurchasesFragment> create(PurchasesFragment arg0) {
                Preconditions.checkNotNull(arg0);
                // The empty injector still gives PurchasesFragment a map entry, which the
                // dispatching injector needs before it accepts the fragment.
                return fragment -> {
                };
            }
        }

        /**
         * A new offer-row adapter for each screen that lists offers (the rows read the current rank
         * and shop).
         */
        public OffersAdapter offersAdapter() {
            // The three dependencies are memoized singletons, so only the adapter itself is new on
            // each call.
            return new OffersAdapter(configuratorProvider.get(), accountRepositoryProvider.get(),
                    productRepositoryProvider.get());
        }

        public final class OffersComponentFactory implements AndroidInjector.Factory<NoveltyOffersFragment> {
            public OffersComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<NoveltyOffersFragment> create(NoveltyOffersFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return fragment -> {
                    // NoveltyOffersFragmentVM is in the provider map. The fragment also gets its
                    // own adapter, the shared warn-schedule store and analytics.
                    fragment.viewModelFactory = simpleViewModelFactory();
                    fragment.adapter = offersAdapter();
                    fragment.warnScheduleDataStore = warnScheduleDataStoreProvider.get();
                    fragment.analytics = analyticsProvider.get();
                };
            }
        }

        public final class SearchComponentFactory implements AndroidInjector.Factory<SearchOffersFragment> {
            public SearchComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<SearchOffersFragment> create(SearchOffersFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return fragment -> {
                    // SearchOffersFragmentVM is a bundle creator, so this screen takes the full
                    // factory. The other three fields match the novelty screen.
                    fragment.viewModelFactories = viewModelFactory();
                    fragment.adapter = offersAdapter();
                    fragment.warnScheduleDataStore = warnScheduleDataStoreProvider.get();
                    fragment.analytics = analyticsProvider.get();
                };
            }
        }

        public final class CatalogComponentFactory implements AndroidInjector.Factory<RubricsFragment> {
            public CatalogComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<RubricsFragment> create(RubricsFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return fragment -> {
                    // RubricsFragmentVM is in the provider map. The fragment also gets the shared
                    // configurator and analytics.
                    fragment.viewModelFactory = simpleViewModelFactory();
                    fragment.configurator = configuratorProvider.get();
                    fragment.analytics = analyticsProvider.get();
                };
            }
        }

        public final class RubricOffersComponentFactory implements AndroidInjector.Factory<RubricOffersFragment> {
            public RubricOffersComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<RubricOffersFragment> create(RubricOffersFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return fragment -> {
                    // RubricOffersFragmentVM is the one assisted creator, and only the full
                    // factory carries that map.
                    fragment.viewModelFactories = viewModelFactory();
                    fragment.adapter = offersAdapter();
                    fragment.warnScheduleDataStore = warnScheduleDataStoreProvider.get();
                    fragment.analytics = analyticsProvider.get();
                };
            }
        }

        public final class NewsComponentFactory implements AndroidInjector.Factory<NewsFeedFragment> {
            public NewsComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<NewsFeedFragment> create(NewsFeedFragment arg0) {
                Preconditions.checkNotNull(arg0);
                // NewsFeedFragmentVM is a bundle creator, so this screen takes the full factory.
                return fragment -> fragment.viewModelFactories = viewModelFactory();
            }
        }

        public final class NewsDetailsComponentFactory implements AndroidInjector.Factory<ArticleFragment> {
            public NewsDetailsComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<ArticleFragment> create(ArticleFragment arg0) {
                Preconditions.checkNotNull(arg0);
                // ArticleFragmentVM is a bundle creator, built with the news feed repository and
                // analytics.
                return fragment -> fragment.viewModelFactories = viewModelFactory();
            }
        }

        public final class CouponsComponentFactory implements AndroidInjector.Factory<CouponsFragment> {
            public CouponsComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<CouponsFragment> create(CouponsFragment arg0) {
                Preconditions.checkNotNull(arg0);
                // CouponsFragmentVM is in the provider map, over the coupons repository.
                return fragment -> fragment.viewModelFactory = simpleViewModelFactory();
            }
        }

        public final class OtherFragmentComponentFactory implements AndroidInjector.Factory<OtherFragment> {
            public OtherFragmentComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<OtherFragment> create(OtherFragment arg0) {
                Preconditions.checkNotNull(arg0);
                // OtherFragmentVM is in the provider map, built with the auth, shops and consumer
                // repositories, the business store and the configurator.
                return fragment -> fragment.viewModelFactory = simpleViewModelFactory();
            }
        }

        public final class CouponFragmentComponentFactory implements AndroidInjector.Factory<CouponFragment> {
            public CouponFragmentComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<CouponFragment> create(CouponFragment arg0) {
                Preconditions.checkNotNull(arg0);
                // CouponFragmentVM is a bundle creator, so this screen takes the full factory.
                return fragment -> fragment.viewModelFactories = viewModelFactory();
            }
        }

        public final class PromotionsComponentFactory implements AndroidInjector.Factory<PromotionsFragment> {
            public PromotionsComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<PromotionsFragment> create(PromotionsFragment arg0) {
                Preconditions.checkNotNull(arg0);
                // PromotionsFragmentVM is in the provider map.
                return fragment -> fragment.viewModelFactory = simpleViewModelFactory();
            }
        }

        public final class CardComponentFactory implements AndroidInjector.Factory<CardFragment> {
            public CardComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<CardFragment> create(CardFragment arg0) {
                Preconditions.checkNotNull(arg0);
                // CardFragmentVM is in the provider map, over the consumer repository and the
                // configurator.
                return fragment -> fragment.viewModelFactory = simpleViewModelFactory();
            }
        }

        public final class PromotionDetailsComponentFactory implements AndroidInjector.Factory<PromotionFragment> {
            public PromotionDetailsComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<PromotionFragment> create(PromotionFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return fragment -> {
                    // PromotionFragmentVM is a bundle creator. The screen also lists offers
                    // through its own new adapter and receives the shared warn-schedule store.
                    fragment.viewModelFactories = viewModelFactory();
                    fragment.warnScheduleDataStore = warnScheduleDataStoreProvider.get();
                    fragment.offersAdapter = offersAdapter();
                    fragment.analytics = analyticsProvider.get();
                };
            }
        }

        public final class ShopsComponentFactory implements AndroidInjector.Factory<ShopsFragment> {
            public ShopsComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<ShopsFragment> create(ShopsFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return fragment -> {
                    // ShopsFragmentVM is in the provider map, and the preferences are the shared
                    // AppPreferences.
                    fragment.viewModelFactory = simpleViewModelFactory();
                    fragment.appPreferences = (AppPreferences) appPreferencesProvider.get();
                };
            }
        }

        public final class ChainsFragmentComponentFactory implements AndroidInjector.Factory<ChainsFragment> {
            public ChainsFragmentComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<ChainsFragment> create(ChainsFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return fragment -> {
                    // ChainsFragmentVM is in the provider map. Analytics is the app-wide instance.
                    fragment.viewModelFactory = simpleViewModelFactory();
                    fragment.analytics = analyticsProvider.get();
                };
            }
        }

        public final class ChainFragmentComponentFactory implements AndroidInjector.Factory<ChainFragment> {
            public ChainFragmentComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<ChainFragment> create(ChainFragment arg0) {
                Preconditions.checkNotNull(arg0);
                // ChainFragmentVM is a bundle creator, so this screen takes the full factory.
                return fragment -> fragment.viewModelFactories = viewModelFactory();
            }
        }
        public final class BasketComponentFactory implements AndroidInjector.Factory<CartFragment> {
            public BasketComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<CartFragment> create(CartFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return fragment -> {
                    // CartFragmentVM is in the provider map, built with the cart and shops
                    // repositories and the configurator.
                    fragment.viewModelFactory = simpleViewModelFactory();
                    fragment.analytics = analyticsProvider.get();
                };
            }
        }

        /**
         * The offer screen also gets the store that limits how often a shop's schedule warning shows.
         */
        public final class ProductComponentFactory implements AndroidInjector.Factory<OfferFragment> {
            public ProductComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<OfferFragment> create(OfferFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return fragment -> {
                    // OfferFragmentVM is a bundle creator, so this screen takes the full factory.
                    fragment.viewModelFactories = viewModelFactory();
                    fragment.warnScheduleDataStore = warnScheduleDataStoreProvider.get();
                };
            }
        }

        public final class PreOrderFragmentComponentFactory implements AndroidInjector.Factory<PreOrderFragment> {
            public PreOrderFragmentComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<PreOrderFragment> create(PreOrderFragment arg0) {
                Preconditions.checkNotNull(arg0);
                // PreOrderFragmentVM is a bundle creator over the orders repository, so this
                // screen takes the full factory.
                return fragment -> fragment.viewModelFactories = viewModelFactory();
            }
        }

        public final class ProfileComponentFactory implements AndroidInjector.Factory<ProfileFragment> {
            public ProfileComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<ProfileFragment> create(ProfileFragment arg0) {
                Preconditions.checkNotNull(arg0);
                // ProfileFragmentVM is in the provider map.
                return fragment -> fragment.viewModelFactory = simpleViewModelFactory();
            }
        }

        public final class FeedbackComponentFactory implements AndroidInjector.Factory<FeedbackFragment> {
            public FeedbackComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<FeedbackFragment> create(FeedbackFragment arg0) {
                Preconditions.checkNotNull(arg0);
                // FeedbackFragmentVM is in the provider map, built with the input validator and
                // the consumer repository.
                return fragment -> fragment.viewModelFactory = simpleViewModelFactory();
            }
        }

        public final class SupportComponentFactory implements AndroidInjector.Factory<FaqFragment> {
            public SupportComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<FaqFragment> create(FaqFragment arg0) {
                Preconditions.checkNotNull(arg0);
                // The FAQ screen takes the shared Gson and no view-model factory.
                return fragment -> fragment.gson = (Gson) gsonProvider.get();
            }
        }

        public final class BonusesComponentFactory implements AndroidInjector.Factory<RanksFragment> {
            public BonusesComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<RanksFragment> create(RanksFragment arg0) {
                Preconditions.checkNotNull(arg0);
                // RanksFragmentVM is in the provider map, over the consumer repository.
                return fragment -> fragment.viewModelFactory = simpleViewModelFactory();
            }
        }

        public final class ReferralDialogComponentFactory implements AndroidInjector.Factory<ReferralDialog> {
            public ReferralDialogComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<ReferralDialog> create(ReferralDialog arg0) {
                Preconditions.checkNotNull(arg0);
                // ReferralDialogVM is in the provider map.
                return dialog -> dialog.viewModelFactory = simpleViewModelFactory();
            }
        }

        public final class ReferralComponentFactory implements AndroidInjector.Factory<InviteFragment> {
            public ReferralComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<InviteFragment> create(InviteFragment arg0) {
                Preconditions.checkNotNull(arg0);
                // InviteFragmentVM is in the provider map.
                return fragment -> fragment.viewModelFactory = simpleViewModelFactory();
            }
        }

        // The ordering form: the view model comes from the screen's extras through the bundle creators.
        public final class OrderingFragmentComponentFactory implements AndroidInjector.Factory<OrderingFragment> {
            public OrderingFragmentComponentFactory(Object unused) {
            }

            @Override
            public AndroidInjector<OrderingFragment> create(OrderingFragment arg0) {
                Preconditions.checkNotNull(arg0);
                return fragment -> {
                    fragment.configurator = configuratorProvider.get();
                    // Assigns the full ViewModelFactory to a field named viewModelFactory, whereas
                    // the other full-factory screens receive it as viewModelFactories.
                    fragment.viewModelFactory = viewModelFactory();
                };
            }
        }
    }
}
