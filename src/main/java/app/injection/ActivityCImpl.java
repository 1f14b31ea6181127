package app.injection;

import app.web.WebRepository;

import com.prirezo.app.api.respository.HomeRepository;
import com.prirezo.app.api.respository.WalletRepository;
import com.prirezo.app.api.source.HomeRemoteDataSource;
import com.prirezo.app.api.source.NotifyRemoteDataSource;
import com.prirezo.app.api.source.WalletRemoteDataSource;

/**
 * Each provider wraps a numbered SwitchingProvider in vs.a_2.a. The number chooses the branch in
 * get().
 */
public final  class ActivityCImpl extends AppBaseComponent {
    public final ActivityCImpl self = this;
    public final ApplicationComponent singletonC;

    public javax.inject.Provider<ns.a_2> notifyServiceProvider;
    public javax.inject.Provider<HomeRepository> homeRepositoryProvider;

    public javax.inject.Provider<WalletRepository> walletRepositoryProvider;
    public javax.inject.Provider<WebRepository> notifyRepositoryProvider;


    /**
     * Builds a new data source on every call, so the home and web repositories each get their own.
     */
    public static HomeRemoteDataSource homeRemoteDataSource(ActivityCImpl activityCImpl) {
        ApplicationComponent singletonC = activityCImpl.singletonC;
        return new HomeRemoteDataSource(singletonC.homeApiProvider.get(), singletonC.homeSecondaryApiProvider.get(),
                singletonC.sharedSourceProvider.get(), singletonC.homeNotifySourceProvider.get());
    }

    public ActivityCImpl(
            ApplicationComponent singletonCImpl) {

        this.singletonC = singletonCImpl;
        // singletonC is assigned before the providers, because every branch of get() reads it.
        this.notifyServiceProvider = vs.a_2.a(new SwitchingProvider<ns.a_2>(this, 0));
        this.homeRepositoryProvider = vs.a_2.a(new SwitchingProvider<HomeRepository>(this, 1));
        this.walletRepositoryProvider = vs.a_2.a(new SwitchingProvider<WalletRepository>(this, 2));
        this.notifyRepositoryProvider = vs.a_2.a(new SwitchingProvider<WebRepository>(this, 3));

    }


    @Override
    public final ns.a_2 a() {
        return notifyServiceProvider.get();
    }

    @Override
    public final ComponentPair b() {
        // self is this same instance.
        return new ComponentPair(singletonC, self);
    }


    public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
        public final ActivityCImpl componentImpl;

        public final int switchId;

        public SwitchingProvider(
                ActivityCImpl componentImpl,
                int switchId) {
            this.componentImpl = componentImpl;
            this.switchId = switchId;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // These ids must match the numbers passed in the constructor. An unknown id throws
            // AssertionError.
            switch (switchId) {
                case 0:
                    return (T) new rs.d_2();

                case 1:
                    return (T) new HomeRepository(homeRemoteDataSource(componentImpl));

                case 2: //  WalletRepository
                    return (T) new WalletRepository(new WalletRemoteDataSource(
                            componentImpl.singletonC.walletApiProvider.get(),
                            componentImpl.singletonC.sharedSourceProvider.get()));
                case 3:
                    return (T) new WebRepository(homeRemoteDataSource(componentImpl),
                            new NotifyRemoteDataSource(componentImpl.singletonC.notifyApiProvider.get(),
                                    componentImpl.singletonC.sharedSourceProvider.get(),
                                    componentImpl.singletonC.homeNotifySourceProvider.get()));

                default:
                    throw new AssertionError(switchId);
            }
        }
    }
}
