/*
 * Builds the activity-retained component. The constructor wraps four numbered SwitchingProviders
 * in DoubleCheck.provider, so each binding is built on its first get() and that same instance is
 * returned afterwards. SwitchingProvider.get() chooses what to build from its switchId: 0 for the
 * lifecycle, 1 for HomeRepository, 2 for WalletRepository and 3 for WebRepository. Branches 1 to 3
 * read the singleton component's providers through componentImpl.singletonC.
 * activityComponentBuilder() passes this component and the singleton to a new ComponentPair.
 */
package app.injection;


import com.prirezo.app.api.respository.HomeRepository;
import com.prirezo.app.api.source.HomeRemoteDataSource;
import com.prirezo.app.api.respository.WalletRepository;
import com.prirezo.app.api.source.WalletRemoteDataSource;
import app.web.WebRepository;
import com.prirezo.app.api.source.NotifyRemoteDataSource;

/**
 * Each provider wraps a numbered SwitchingProvider in DoubleCheck.provider. The number chooses the branch in
 * get().
 */
public final  class ActivityCImpl extends AppBaseComponent {
    public final ActivityCImpl self = this;
    public final DaggerAppComponent singletonC;

    /**
     * Despite its name, this provider holds the ActivityRetainedLifecycle (switchId 0), which
     * getActivityRetainedLifecycle() returns.
     */
    public javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> notifyServiceProvider;
    public javax.inject.Provider<HomeRepository> homeRepositoryProvider;
    public javax.inject.Provider<WalletRepository> walletRepositoryProvider;
    /**
     * Provides WebRepository (switchId 3), not a notify repository.
     */
    public javax.inject.Provider<WebRepository> notifyRepositoryProvider;




    public ActivityCImpl(
            DaggerAppComponent singletonCImpl) {

        // SwitchingProvider branches 1 to 3 read componentImpl.singletonC when get() runs, so this
        // field must be set before any provider is used.
        this.singletonC = singletonCImpl;
        // Each id here must match a case label in SwitchingProvider.get(). An id with no matching
        // case throws AssertionError on the first get(), not here.
        this.notifyServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<dagger.hilt.android.ActivityRetainedLifecycle>(this, 0));
        this.homeRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<HomeRepository>(this, 1));
        this.walletRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<WalletRepository>(this, 2));
        this.notifyRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<WebRepository>(this, 3));

    }


    @Override
    public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return notifyServiceProvider.get();
    }

    @Override
    public final ComponentPair activityComponentBuilder() {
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
            switch (switchId) {
                case 0:
                {
                    // The factory's own type names the lifecycle class, which is not public.
                    javax.inject.Provider<?> lifecycle = dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.create();
                    return (T) lifecycle.get();
                }

                case 1:
                    // homeRemoteDataSource() builds a new data source on each call, so this
                    // repository gets its own one.
                    return (T) new HomeRepository(homeRemoteDataSource(componentImpl));
                case 2: //  WalletRepository
                    return (T) new WalletRepository(new WalletRemoteDataSource(
                            componentImpl.singletonC.walletServiceProvider.get(),
                            componentImpl.singletonC.preferencesProvider.get()));
                case 3:
                    // This HomeRemoteDataSource is a separate object from the one inside
                    // HomeRepository, because the helper makes a new one per call.
                    return (T) new WebRepository(homeRemoteDataSource(componentImpl),
                            new NotifyRemoteDataSource(componentImpl.singletonC.notifyServiceProvider.get(),
                                    componentImpl.singletonC.preferencesProvider.get(),
                                    componentImpl.singletonC.recentSearchRepositoryProvider.get()));
                default:
                    // Reached only if a provider was created with an id other than 0 to 3.
                    throw new AssertionError(switchId);
            }
        }
    }
    /**
     * Builds a new HomeRemoteDataSource from four providers of the singleton component. Cases 1
     * and 3 both call it.
     */
    public static HomeRemoteDataSource homeRemoteDataSource(ActivityCImpl activityCImpl) {
        DaggerAppComponent singletonC = activityCImpl.singletonC;
        return new HomeRemoteDataSource(singletonC.homeServiceProvider.get(), singletonC.popupServiceProvider.get(),
                singletonC.preferencesProvider.get(), singletonC.recentSearchRepositoryProvider.get());
    }
}
