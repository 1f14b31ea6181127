// Lines of DaggerAppComponent.java waiting for the classes they name to compile; each joins DaggerAppComponent.java again once its
// screen compiles (then this piece goes).
import app.booking.paging.FlightLocalMediator;
import app.booking.paging.FlightRemoteMediator;
import app.repository.ManageBookingRepositoryImpl;
//@field
  public javax.inject.Provider<NotificationDataSource> localManageBookingDataProvider;
//@ctor
    this.localManageBookingDataProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 24));
//@case
        case 24: { // ManageBookingRepositoryImpl
          Context context = component.appModule.context;
          Preconditions.checkNotNull(context);
          // manageBookingApiProvider.get() and appDatabaseProvider.get() are each called three
          // times here: for the repository and for each of the two mediators. Whether all three
          // receive one instance depends on how those providers are wrapped. Mapper and pref
          // objects are never shared; each mediator builds its own.
          return (T) new ManageBookingRepositoryImpl(component.manageBookingApiProvider.get(), component.appDatabaseProvider.get(), DaggerAppComponent.createPnrMapper(), new RemoteFlightEntityMapper(), new LocalFlightEntityMapper(), component.createAppPreferenceStore(), component.createTokenStore(), new FlightRemoteMediator(component.manageBookingApiProvider.get(), component.appDatabaseProvider.get(), new RemoteFlightEntityMapper(), new com.prirezo.data.model.response.managebooking.FlightResponseMapper(), component.createCookieStore(), component.createTokenStore()), new FlightLocalMediator(context, component.manageBookingApiProvider.get(), component.appDatabaseProvider.get(), component.createAppPreferenceStore(), component.createTokenStore(), DaggerAppComponent.createPnrMapper(), new LocalFlightEntityMapper()), new PromotionCodeRequestMapper());
        }
