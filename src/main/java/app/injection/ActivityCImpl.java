package app.injection;


import com.prirezo.app.api.source.HomeRemoteDataSource;
import com.prirezo.app.api.respository.WalletRepository;
import com.prirezo.app.api.source.WalletRemoteDataSource;

/**
 * Each provider wraps a numbered SwitchingProvider in DoubleCheck.provider. The number chooses the branch in
 * get().
 */
public final  class ActivityCImpl extends AppBaseComponent {
    public final ActivityCImpl self = this;
    public final DaggerAppComponent singletonC;

    public javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> notifyServiceProvider;




    public ActivityCImpl(
            DaggerAppComponent singletonCImpl) {

        this.singletonC = singletonCImpl;
        // singletonC is assigned before the providers, because every branch of get() reads it.
        this.notifyServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<dagger.hilt.android.ActivityRetainedLifecycle>(this, 0));

    }


    @Override
    public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return notifyServiceProvider.get();
    }

    @Override
    public final ComponentPair activityComponentBuilder() {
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
                {
                    // The factory's own type names the lifecycle class, which is not public.
                    javax.inject.Provider<?> lifecycle = dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.create();
                    return (T) lifecycle.get();
                }

                default:
                    throw new AssertionError(switchId);
            }
        }
    }
}
