// Lines of DaggerAppComponent.java waiting for the classes they name to compile; each joins DaggerAppComponent.java again once its
// screen compiles (then this piece goes).
import app.repository.AncillaryRepositoryImpl;
//@field
  public javax.inject.Provider<BookingDataSource> localAncillaryDataProvider;
//@ctor
    this.localAncillaryDataProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 22));
//@case
        case 22: // AncillaryRepositoryImpl
        // SeatDetailResponseMapper is qualified with the seatmap package because the simple name
        // is imported from pnr. ErrorResponseMapper is built separately for seats and for
        // services.
        return (T) new AncillaryRepositoryImpl(component.ancillaryApiProvider.get(), new AncillaryServiceRequestMapper(), new AddServiceRequestMapper(new ServiceRequestMapper()), new AddSeatsRequestMapper(), new AncillaryServiceResponseMapper2(new AncillarySaleableResponseMapper2(new FlightResponseMapper(DaggerAppComponent.createFeeInformationMapper()), DaggerAppComponent.createFeeInformationMapper())), new BaggageAmountResponseMapper(new AncillaryBaggageResponseMapper(new BaggageResponseMapper(new BaggagePerGuestResponseMapper(new TaxResponseMapper())))), new SeatMapDetailsResponseMapper(new SeatMapDetailResponseMapper(new DeckDetailResponseMapper(new CabinDetailResponseMapper(new com.prirezo.data.model.response.seatmap.SeatDetailResponseMapper(new TravelerResponseMapper(new PriceResponseMapper()))), new DeckDimensionsResponseMapper()))), new AddSeatsResponseMapper(new ErrorResponseMapper(), new SeatItemResponseMapper(new SeatSelectionMapper())), new AddServiceResponseMapper(new ErrorResponseMapper(), new ServiceItemResponseMapper()), component.createTokenStore());

import app.booking.paging.FlightLocalMediator;
import app.booking.paging.FlightRemoteMediator;
import app.repository.ManageBookingRepositoryImpl;
import com.prirezo.app.api.module.NetworkModule_ProvideHomeServiceFactory;
import com.prirezo.app.api.module.NetworkModule_ProvideNotifyServiceFactory;
import com.prirezo.app.api.module.NetworkModule_ProvidePopupServiceFactory;
import com.prirezo.app.api.module.NetworkModule_ProvideWalletServiceFactory;
import com.prirezo.app.api.service.NotifyService;
//@field
  public javax.inject.Provider<HomeService> homeServiceProvider;
//@field
  public javax.inject.Provider<NotificationDataSource> localManageBookingDataProvider;
//@field
  public javax.inject.Provider<WalletService> walletServiceProvider;
//@field
  public javax.inject.Provider<NotifyService> notifyServiceProvider;
//@field
  public javax.inject.Provider<PopupService> popupServiceProvider;
//@ctor
    this.homeServiceProvider = ServiceProviders.createProvider(component, 14);
//@ctor
    this.popupServiceProvider = ServiceProviders.createProvider(component, 15);
//@ctor
    this.localManageBookingDataProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 24));
//@ctor
    this.walletServiceProvider = ServiceProviders.createProvider(component, 27);
//@ctor
    this.notifyServiceProvider = ServiceProviders.createProvider(component, 35);
//@case
        case 14: // HomeService
        return (T) NetworkModule_ProvideHomeServiceFactory.provideHomeService(component.retrofitProvider.get());
//@case
        case 15: // PopupService
        return (T) NetworkModule_ProvidePopupServiceFactory.providePopupService(component.retrofitProvider.get());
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
//@case
        case 27: // WalletService
        return (T) NetworkModule_ProvideWalletServiceFactory.provideWalletService(component.retrofitProvider.get());
//@case
        case 35: // NotifyService
        return (T) NetworkModule_ProvideNotifyServiceFactory.provideNotifyService(component.retrofitProvider.get());
