// Lines of ActivityCImpl.java waiting for the classes they name to compile; each joins ActivityCImpl.java again once its
// screen compiles (then this piece goes).
import com.prirezo.app.api.respository.HomeRepository;
import app.web.WebRepository;
import com.prirezo.app.api.source.NotifyRemoteDataSource;
//@field
    public javax.inject.Provider<HomeRepository> homeRepositoryProvider;
//@field
    public javax.inject.Provider<WalletRepository> walletRepositoryProvider;
//@field
    public javax.inject.Provider<WebRepository> notifyRepositoryProvider;
//@member
    /**
     * Builds a new data source on every call, so the home and web repositories each get their own.
     */
    public static HomeRemoteDataSource homeRemoteDataSource(ActivityCImpl activityCImpl) {
        DaggerAppComponent singletonC = activityCImpl.singletonC;
        return new HomeRemoteDataSource(singletonC.homeServiceProvider.get(), singletonC.popupServiceProvider.get(),
                singletonC.preferencesProvider.get(), singletonC.recentSearchRepositoryProvider.get());
    }
//@ctor
        this.homeRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<HomeRepository>(this, 1));
//@ctor
        this.walletRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<WalletRepository>(this, 2));
//@ctor
        this.notifyRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<WebRepository>(this, 3));
//@case
                case 1:
                    return (T) new HomeRepository(homeRemoteDataSource(componentImpl));
//@case
                case 2: //  WalletRepository
                    return (T) new WalletRepository(new WalletRemoteDataSource(
                            componentImpl.singletonC.walletServiceProvider.get(),
                            componentImpl.singletonC.preferencesProvider.get()));
//@case
                case 3:
                    return (T) new WebRepository(homeRemoteDataSource(componentImpl),
                            new NotifyRemoteDataSource(componentImpl.singletonC.notifyServiceProvider.get(),
                                    componentImpl.singletonC.preferencesProvider.get(),
                                    componentImpl.singletonC.recentSearchRepositoryProvider.get()));
