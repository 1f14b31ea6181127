// Lines of FragmentInjectorImpl.java waiting for the classes they name to compile; each joins FragmentInjectorImpl.java again once its
// screen compiles (then this piece goes).
import factory.FilterStoreFactory;
        // newTestStore, like newAuthStore and newAuthLocalStore, is a static on DaggerAppComponent
        // that takes the component as its argument.
        DaggerAppComponent.newTestStore(appComponent);
