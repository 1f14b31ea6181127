/*
 * Builds the application's dependency graph from one ContextHolder: repositories, Retrofit API
 * interfaces, coroutine dispatchers, a Room database, preference stores and nested request and
 * response mapper trees. Each node has an integer id, and SwitchingProvider turns an id into a
 * constructor call that reaches its own dependencies through the component's provider fields, so
 * nothing is built until some get() asks for it. Repositories are memoized per component by
 * DoubleCheck, while every create* helper builds a new preference or mapper object on each call.
 * Three Retrofit builds with different flags (ids 5, 8 and 13) back the API interfaces. inject()
 * fills the application's AppPref and PrireZoSdk, and the SDK pulls in the auth and booking
 * chains.
 */
package app.injection;

import android.content.Context;
import android.content.SharedPreferences;

import app.auth.SessionPreferences;
import ka.AddressDataSource;
import ka.BaggageDataSource;
import ka.BookingDataSource;
import ka.CheckoutDataSource;
import ka.ContactDataSource;
import ka.FlightDataSource;
import ka.LoyaltyDataSource;
import ka.NotificationDataSource;
import ka.PaymentDataSource;
import ka.InsuranceDataSource;
import ka.PromotionDataSource;
import ka.RouteDataSource;
import ka.SeatDataSource;
import ka.ServiceDataSource;
import ka.TravelerDataSource;
import ka.UserDataSource;
import app.interceptor.AuthHeaderInterceptor;
import app.interceptor.CaptchaBookingInterceptor;
import app.interceptor.CountryHeaderInterceptor;
import app.interceptor.GuestHeaderInterceptor;
import app.interceptor.HeadersInterceptor;
import app.interceptor.HostOverrideInterceptor;
import app.interceptor.SessionHeaderInterceptor;
import local.LocalDataApi;
import app.pref.AirportPref;
import app.pref.AirportRetroPref;
import app.pref.AppPref;
import app.pref.BookingPrefs;
import app.pref.BookingSessionPrefs;
import app.pref.CaptchaPrefs;
import app.pref.CheckInPref;
import app.pref.CommonBookingPref;
import app.pref.CurrencyPref;
import app.pref.LoyaltyCommonDataPref;
import app.pref.PnrPref;
import app.pref.ProfilePref;
import app.pref.SessionPref;
import app.repository.AncillaryRepositoryImpl;
import app.repository.AuthRepositoryImpl;
import app.repository.CheckInRepositoryImpl;
import app.repository.RebookRepositoryImpl;
import app.repository.BookingRepositoryImpl2;
import app.repository.ClaimBonusPointRepositoryImpl;
import app.repository.CmsRepositoryImpl;
import app.repository.DashboardRepositoryImpl;
import app.repository.FamilyRepositoryImpl;
import app.repository.PointCalculatorRepositoryImpl;
import app.repository.ProfileRepository;
import app.repository.ReferralRepositoryImpl;
import app.repository.TokenRepositoryImpl;
import app.repository.TopUpRepositoryImpl;
import app.repository.TransferPointRepositoryImpl;
import app.sdk.facade.PrireZoSdk;

import com.prirezo.app.BamBooApplication;
import com.prirezo.app.api.module.DatabaseModule_ProvideSharedPreferencesFactory;
import com.prirezo.app.api.service.HomeService;
import com.prirezo.app.api.service.PopupService;
import com.prirezo.data.model.database.managebooking.LocalFlightEntityMapper;
import com.prirezo.data.model.database.managebooking.RemoteFlightEntityMapper;
import com.prirezo.data.model.request.ancillary.InsuranceRequestMapper;
import com.prirezo.data.model.request.ancillary.add_service.AddServiceRequestMapper;
import com.prirezo.data.model.request.ancillary.add_service.ServiceRequestMapper;
import com.prirezo.data.model.request.ancillary.service.AncillaryServiceRequestMapper;
import com.prirezo.data.model.request.auth.EnrollMemberRequestMapper;
import com.prirezo.data.model.request.auth.LoginTempRequestMapper;
import com.prirezo.data.model.request.auth.MemberContactInfoRequestMapper;
import com.prirezo.data.model.request.auth.ResetPasswordMapper;
import com.prirezo.data.model.request.booking.book.BookFlightRequestMapper;
import com.prirezo.data.model.request.booking.book.CancelBookingRequestMapper;
import com.prirezo.data.model.request.booking.book.ItineraryRequestMapper;
import com.prirezo.data.model.request.booking.book.MandatoryByItineraryRequestMapper;
import com.prirezo.data.model.request.booking.captcha.CaptchaRequestMapper;
import com.prirezo.data.model.request.booking.confirm.AddressRequestMapper;
import com.prirezo.data.model.request.booking.confirm.PassengersRequestMapper;
import com.prirezo.data.model.request.booking.confirm.PnrContactRequestMapper;
import com.prirezo.data.model.request.booking.confirm.RegulatoryDocumentRequestMapper;
import com.prirezo.data.model.request.booking.paynow.PPIDRequestMapper;
import com.prirezo.data.model.request.booking.paynow.PaymentStatusRequestMapper;
import com.prirezo.data.model.request.booking.redemption.FrequentFlyerTierRequestMapper;
import com.prirezo.data.model.request.booking.redemption.PassengerInfoRequestMapper;
import com.prirezo.data.model.request.booking.redemption.RedemptionRequestMapper;
import com.prirezo.data.model.request.booking.redemption.RedemptionSearchRequestMapper;
import com.prirezo.data.model.request.booking.redemption.TravelerInfoRequestMapper;
import com.prirezo.data.model.request.booking.search.OriginsDestinationsRequestMapper;
import com.prirezo.data.model.request.booking.search.SearchRequestMapper;
import com.prirezo.data.model.request.booking.search.ShowMoreMcMapper;
import com.prirezo.data.model.request.booking.searchformobile.FlightSegmentRequestMapper;
import com.prirezo.data.model.request.booking.searchformobile.SearchForMobileRequestMapper;
import com.prirezo.data.model.request.checkin.AddRegulatoryRequestMapper;
import com.prirezo.data.model.request.checkin.AttachmentRequestMapper;
import com.prirezo.data.model.request.checkin.BoardingPassRequestMapper;
import com.prirezo.data.model.request.checkin.CheckInRequestMapper;
import com.prirezo.data.model.request.checkin.DeliveryMethodRequestMapper;
import com.prirezo.data.model.request.checkin.DetailToAddRequestMapper;
import com.prirezo.data.model.request.checkin.DocumentRequestMapper;
import com.prirezo.data.model.request.checkin.PassengerRequestMapper;
import com.prirezo.data.model.request.checkin.PersonalDetailRequestMapper;
import com.prirezo.data.model.request.checkin.RetrievePnrRequestMapper;
import com.prirezo.data.model.request.checkin.TravelerRequestMapper;
import com.prirezo.data.model.request.checkin.UpdateLoyaltyNumberRequestMapper;
import com.prirezo.data.model.request.claimbonuspoint.ClaimPointRequestMapper;
import com.prirezo.data.model.request.cms.BBCOutStandingRequestMapper;
import com.prirezo.data.model.request.cms.FindPromotionNoteRequestMapper;
import com.prirezo.data.model.request.managebooking.promotion.PromotionCodeRequestMapper;
import com.prirezo.data.model.request.myfamily.AddMemberRequestMapper;
import com.prirezo.data.model.request.pointcalculator.PointCalculatorRequestMapper;
import com.prirezo.data.model.request.profile.ChangePasswordRequestMapper;
import com.prirezo.data.model.request.profile.ChangePinRequestMapper;
import com.prirezo.data.model.request.profile.MemberPreferenceRequestMapper;
import com.prirezo.data.model.request.profile.UpdatePreferenceRequestMapper;
import com.prirezo.data.model.request.profile.UpdateProfileRequestMapper;
import com.prirezo.data.model.request.rebook.RebookPriceRequestMapper;
import com.prirezo.data.model.request.referral.ReferralRequestMapper;
import com.prirezo.data.model.request.seatmap.AddSeatsRequestMapper;
import com.prirezo.data.model.request.topup.BuyPointRequestMapper;
import com.prirezo.data.model.request.topup.CalculateQualifyPointRequestMapper;
import com.prirezo.data.model.request.topup.CheckPaymentRequestMapper;
import com.prirezo.data.model.request.topup.ExchangePointOcbRequestMapper;
import com.prirezo.data.model.request.topup.ExchangePointRequestMapper;
import com.prirezo.data.model.request.topup.VatInfoRequestMapper;
import com.prirezo.data.model.request.topup.VerifyPackagePointRequestMapper;
import com.prirezo.data.model.request.transferpoint.TransferPointMapper;
import com.prirezo.data.model.response.ancillary.AncillaryBaggageResponseMapper;
import com.prirezo.data.model.response.ancillary.BaggageAmountResponseMapper;
import com.prirezo.data.model.response.ancillary.BaggagePerGuestResponseMapper;
import com.prirezo.data.model.response.ancillary.BaggageResponseMapper;
import com.prirezo.data.model.response.ancillary.ExchangePriceResponseMapper;
import com.prirezo.data.model.response.ancillary.FeeInformationResponseMapper;
import com.prirezo.data.model.response.ancillary.PriceDetailResponseMapper;
import com.prirezo.data.model.response.ancillary.TaxResponseMapper;
import com.prirezo.data.model.response.ancillary.add_service.AddServiceResponseMapper;
import com.prirezo.data.model.response.ancillary.add_service.ErrorResponseMapper;
import com.prirezo.data.model.response.ancillary.add_service.ServiceItemResponseMapper;
import com.prirezo.data.model.response.ancillary.v2.AncillarySaleableResponseMapper2;
import com.prirezo.data.model.response.ancillary.v2.AncillaryServiceResponseMapper2;
import com.prirezo.data.model.response.ancillary.v2.FlightResponseMapper;
import com.prirezo.data.model.response.ancillary.v2.PromotionResponseMapper;
import com.prirezo.data.model.response.auth.BbcSettingResponseMapper;
import com.prirezo.data.model.response.auth.BonusPointAssessmentResponseMapper;
import com.prirezo.data.model.response.auth.CommonDataBbcResponseMapper;
import com.prirezo.data.model.response.auth.CountryBbcResponseMapper;
import com.prirezo.data.model.response.auth.DistrictResponseMapper;
import com.prirezo.data.model.response.auth.LanguageBbcResponseMapper;
import com.prirezo.data.model.response.auth.PreferredLanguageDefaultResponseMapper;
import com.prirezo.data.model.response.auth.ProvinceResponseMapper;
import com.prirezo.data.model.response.auth.ReferralResponseMapper;
import com.prirezo.data.model.response.auth.SessionResponseMapper;
import com.prirezo.data.model.response.auth.SpecialTextKeyResponseMapper;
import com.prirezo.data.model.response.auth.WardResponseMapper;
import com.prirezo.data.model.response.booking.bbc.MinRewardPointResponseMapper;
import com.prirezo.data.model.response.booking.book.BookFlightResponseMapper;
import com.prirezo.data.model.response.booking.book.DocumentTypeResponseMapper;
import com.prirezo.data.model.response.booking.book.MandatoryByItineraryResponseMapper;
import com.prirezo.data.model.response.booking.captcha.CaptchaConfigResponseMapper;
import com.prirezo.data.model.response.booking.captcha.CaptchaResponseMapper;
import com.prirezo.data.model.response.booking.confirm.AncillaryDetailsTypeResponseMapper;
import com.prirezo.data.model.response.booking.farerule.AppendixResponseMapper;
import com.prirezo.data.model.response.booking.farerule.FareRuleResponseMapper;
import com.prirezo.data.model.response.booking.farerule.FareRuleRootResponseMapper;
import com.prirezo.data.model.response.booking.farerule.MarketingNoteResponseMapper;
import com.prirezo.data.model.response.booking.farerule.ServiceResponseMapper;
import com.prirezo.data.model.response.booking.location.LocationDefaultResponseMapper;
import com.prirezo.data.model.response.booking.paynow.PPIDResponseMapper;
import com.prirezo.data.model.response.booking.paynow.PaymentResponseMapper;
import com.prirezo.data.model.response.booking.paynow.PaymentStatusResponseMapper;
import com.prirezo.data.model.response.booking.result.ErrorTypeResponseMapper;
import com.prirezo.data.model.response.booking.result.FlexibleOptionResponseMapper;
import com.prirezo.data.model.response.booking.result.MoreFlightMcResponseMapper;
import com.prirezo.data.model.response.booking.result.OfferResponseMapper;
import com.prirezo.data.model.response.booking.result.OriginDestinationInfoResponseMapper;
import com.prirezo.data.model.response.booking.result.SearchFlightRootResponseMapper;
import com.prirezo.data.model.response.booking.result.SegmentAvailabilityResponseMapper;
import com.prirezo.data.model.response.booking.result.TripsDateResponseMapper;
import com.prirezo.data.model.response.booking.result.mc.PriceDifferenceResponseMapper;
import com.prirezo.data.model.response.booking.search.AirportCodeResponseMapper;
import com.prirezo.data.model.response.booking.search.AirportDetailResponseMapper;
import com.prirezo.data.model.response.booking.search.AirportRootResponseMapper;
import com.prirezo.data.model.response.booking.search.AirportRouteResponseMapper;
import com.prirezo.data.model.response.booking.search.GroupAirportResponseMapper;
import com.prirezo.data.model.response.booking.search.RouteResponseMapper;
import com.prirezo.data.model.response.booking.searchformobile.SearchForMobileResponseMapper;
import com.prirezo.data.model.response.booking.searchformobile.SearchMobileResponseMapper;
import com.prirezo.data.model.response.booking.termCondition.TermConditionResponseMapper;
import com.prirezo.data.model.response.checkin.BoardingPassDataResponseV2Mapper;
import com.prirezo.data.model.response.checkin.BoardingPassInfoResponseV2Mapper;
import com.prirezo.data.model.response.checkin.BoardingPassResponseV2Mapper;
import com.prirezo.data.model.response.checkin.CommonDataResponseMapperV2;
import com.prirezo.data.model.response.checkin.DetailChoiceResponseMapper;
import com.prirezo.data.model.response.checkin.DocumentResponseMapper;
import com.prirezo.data.model.response.checkin.JourneyElementResponseMapper;
import com.prirezo.data.model.response.checkin.MissingDetailsResponseMapper;
import com.prirezo.data.model.response.checkin.NameResponseMapper;
import com.prirezo.data.model.response.checkin.PersonalDetailResponseMapper;
import com.prirezo.data.model.response.checkin.PhoneNumberResponseMapper;
import com.prirezo.data.model.response.checkin.RegulatoryResponseMapper;
import com.prirezo.data.model.response.checkin.StoreDetailResponseMapper;
import com.prirezo.data.model.response.claimbonuspoint.DrameVikListResponseMapper;
import com.prirezo.data.model.response.claimbonuspoint.DrameVikResponseMapper;
import com.prirezo.data.model.response.claimbonuspoint.ClaimPointResponseMapper;
import com.prirezo.data.model.response.cms.BBCOutStandingListResponseMapper;
import com.prirezo.data.model.response.cms.BBCOutStandingResponseMapper;
import com.prirezo.data.model.response.cms.BannerResponseMapper;
import com.prirezo.data.model.response.cms.CoBandDataResponseMapper;
import com.prirezo.data.model.response.cms.CoBandResponseMapper;
import com.prirezo.data.model.response.cms.EarnPointListResponseMapper;
import com.prirezo.data.model.response.cms.EarnPointResponseMapper;
import com.prirezo.data.model.response.cms.FindPromotionNoteResponseMapper;
import com.prirezo.data.model.response.cms.GetHeroBannerResponseMapper;
import com.prirezo.data.model.response.cms.PromotionNoteResponseMapper;
import com.prirezo.data.model.response.cms.ServiceUsePointResponseMapper;
import com.prirezo.data.model.response.cms.ShowServiceUserPointResponseMapper;
import com.prirezo.data.model.response.cms.TermBBCEnrollResponseMapper;
import com.prirezo.data.model.response.dashboard.PromotionListResponseMapper;
import com.prirezo.data.model.response.myactivities.ActivityDetailResponseMapper;
import com.prirezo.data.model.response.myactivities.PointTypeDetailResponseMapper;
import com.prirezo.data.model.response.myfamily.NomineeDetailResponseMapper;
import com.prirezo.data.model.response.myfamily.NomineeResponseMapper;
import com.prirezo.data.model.response.myfamily.SearchProfileResponseMapper;
import com.prirezo.data.model.response.pnr.AncillaryDetailResponseMapper;
import com.prirezo.data.model.response.pnr.AncillaryServiceResponseMapper;
import com.prirezo.data.model.response.pnr.AncillaryTypeResponseMapper;
import com.prirezo.data.model.response.pnr.CheckInInfoResponseMapper;
import com.prirezo.data.model.response.pnr.CheckInResponseMapper;
import com.prirezo.data.model.response.pnr.ElementInfoResponseMapper;
import com.prirezo.data.model.response.pnr.FareDetailResponseMapper;
import com.prirezo.data.model.response.pnr.FarePerFlightResponseMapper;
import com.prirezo.data.model.response.pnr.FlightSegmentGroupResponseMapper;
import com.prirezo.data.model.response.pnr.FlightSegmentResponseMapper;
import com.prirezo.data.model.response.pnr.ItineraryFareResponseMapper;
import com.prirezo.data.model.response.pnr.ItineraryPriceResponseMapper;
import com.prirezo.data.model.response.pnr.ItineraryPriceSummaryResponseMapper;
import com.prirezo.data.model.response.pnr.LoyaltyInfoResponseMapper;
import com.prirezo.data.model.response.pnr.PassengerResponseMapper;
import com.prirezo.data.model.response.pnr.PaxBaseFareResponseMapper;
import com.prirezo.data.model.response.pnr.PaymentElementTypeResponseMapper;
import com.prirezo.data.model.response.pnr.PaymentInfoResponseMapper;
import com.prirezo.data.model.response.pnr.PnrContactResponse2Mapper;
import com.prirezo.data.model.response.pnr.PnrResponseMapper;
import com.prirezo.data.model.response.pnr.PnrTimeLimitResponseMapper;
import com.prirezo.data.model.response.pnr.PricingInfoResponseMapper;
import com.prirezo.data.model.response.pnr.RebookResponseMapper;
import com.prirezo.data.model.response.pnr.RetrievePnrErrorResponseMapper;
import com.prirezo.data.model.response.pnr.SeatDetailResponseMapper;
import com.prirezo.data.model.response.pnr.SeatInfoResponseMapper;
import com.prirezo.data.model.response.pnr.SsrDetailTypeResponseMapper;
import com.prirezo.data.model.response.pnr.SummaryPriceDetailResponseMapper;
import com.prirezo.data.model.response.pnr.SurchargeResponseMapper;
import com.prirezo.data.model.response.pnr.TicketDetailResponseMapper;
import com.prirezo.data.model.response.pnr.VatInfoResponseMapper;
import com.prirezo.data.model.response.pointcalculator.PointCalculatorResponseMapper;
import com.prirezo.data.model.response.pointcalculator.PointCreditDetailResponseMapper;
import com.prirezo.data.model.response.profile.BonusPointResponseMapper;
import com.prirezo.data.model.response.profile.ChangePassResponseMapper;
import com.prirezo.data.model.response.profile.DataLorneToResponseMapper;
import com.prirezo.data.model.response.profile.GetLorneToResponseMapper;
import com.prirezo.data.model.response.profile.GetProfileResponseMapper;
import com.prirezo.data.model.response.profile.GetProvinceResponseMapper;
import com.prirezo.data.model.response.profile.MemberContactInfoResponseMapper;
import com.prirezo.data.model.response.profile.MemberPreferenceResponseMapper;
import com.prirezo.data.model.response.profile.PreferenceResponseMapper;
import com.prirezo.data.model.response.profile.ProvinceNewResponseMapper;
import com.prirezo.data.model.response.profile.QualifyingPointResponseMapper;
import com.prirezo.data.model.response.profile.SecretQuestionListResponseMapper;
import com.prirezo.data.model.response.profile.SecretQuestionResponseMapper;
import com.prirezo.data.model.response.profile.StatusResponseMapper;
import com.prirezo.data.model.response.profile.SuggestLorneToResponseMapper;
import com.prirezo.data.model.response.profile.UpdatePreferenceResponseMapper;
import com.prirezo.data.model.response.redemption.RedemptionResponseMapper;
import com.prirezo.data.model.response.referral.ReferralResponseResponseMapper;
import com.prirezo.data.model.response.seatmap.CabinDetailResponseMapper;
import com.prirezo.data.model.response.seatmap.DeckDetailResponseMapper;
import com.prirezo.data.model.response.seatmap.DeckDimensionsResponseMapper;
import com.prirezo.data.model.response.seatmap.PriceResponseMapper;
import com.prirezo.data.model.response.seatmap.SeatMapDetailResponseMapper;
import com.prirezo.data.model.response.seatmap.SeatMapDetailsResponseMapper;
import com.prirezo.data.model.response.seatmap.TravelerResponseMapper;
import com.prirezo.data.model.response.seatmap.add_seat.AddSeatsResponseMapper;
import com.prirezo.data.model.response.seatmap.add_seat.normal_booking.SeatItemResponseMapper;
import com.prirezo.data.model.response.seatmap.add_seat.normal_booking.SeatSelectionMapper;
import com.prirezo.data.model.response.topup.BuyPointPaymentResponseMapper;
import com.prirezo.data.model.response.topup.BuyPointRateResponseMapper;
import com.prirezo.data.model.response.topup.BuyPointResponseMapper;
import com.prirezo.data.model.response.topup.CalculatePackagePointResponseMapper;
import com.prirezo.data.model.response.topup.CalculateQualifyPointResponseMapper;
import com.prirezo.data.model.response.topup.CheckMemberInfoResponseMapper;
import com.prirezo.data.model.response.topup.CheckPaymentResponseMapper;
import com.prirezo.data.model.response.topup.CheckTransactionStatusOcbResponseMapper;
import com.prirezo.data.model.response.topup.ExchangePointResponseMapper;
import com.prirezo.data.model.response.topup.TransferPointResponseMapper;
import com.prirezo.data.model.response.topup.UrboxResponseMapper;
import com.prirezo.data.network.RetrofitBuilder;
import com.prirezo.sdk.model.recentsearch.RecentSearchItemMapper;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import androidx.room.Room;

import idscan.app.ContextHolder;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import retrofit2.Retrofit;

import java.util.Collections;
import java.util.Set;
import com.prirezo.app.api.service.WalletService;
import com.prirezo.data.database.AppDatabase;
import com.prirezo.app.api.module.NetworkModule_ProvideHomeServiceFactory;
import com.prirezo.app.api.module.NetworkModule_ProvideNotifyServiceFactory;
import com.prirezo.app.api.module.NetworkModule_ProvidePopupServiceFactory;
import com.prirezo.app.api.module.NetworkModule_ProvideWalletServiceFactory;
import com.prirezo.app.api.service.NotifyService;
import app.booking.paging.FlightLocalMediator;
import app.booking.paging.FlightRemoteMediator;
import app.repository.ManageBookingRepositoryImpl;

/**
 * Graph root handed to the application. The overrides supply the application injection and two
 * holder objects, each built around a reference back to this component.
 */
public final class DaggerAppComponent extends ActivityComponentBase {
  /**
   * Self-reference passed to every provider, so each SwitchingProvider reads the sibling provider
   * fields of this same instance when its get() runs.
   */
  public final DaggerAppComponent component = this;

  /**
   * Id 10, Dispatchers.Default.
   */
  public javax.inject.Provider<CoroutineDispatcher> defaultDispatcherProvider;


  /**
   * Id 31, a CheckInRepositoryImpl memoized by DoubleCheck. Its first get() also resolves the auth
   * repository of id 3 and the CheckInApi of id 32.
   */
  public javax.inject.Provider<FlightDataSource> localCheckInDataProvider;




  /**
   * Id 42, the PointCalculatorRepositoryImpl, memoized. Its only graph dependency is the
   * PointCalculatorApi of id 43.
   */
  public javax.inject.Provider<ServiceDataSource> localPointCalculatorDataProvider;

  /**
   * Id 6, the BookingRepositoryImpl2, memoized. PrireZoSdk (id 2) reads this field, so the SDK and
   * any other reader share one cached repository.
   */
  public javax.inject.Provider<CheckoutDataSource> localBookingDataProvider;

  /**
   * Id 8, the Retrofit whose builder gets both setBooking(true) and setSecondary(true). In this
   * class BookingApi2, AncillaryApi, ManageBookingApi and RebookApi are created from it.
   */
  public javax.inject.Provider<Retrofit> bookingRetrofitProvider;

  /**
   * Id 16, the TopUpRepositoryImpl, memoized. Resolving it also resolves the token repository of
   * id 18, so a first request can build two Retrofit instances, ids 13 and 5.
   */
  public javax.inject.Provider<BaggageDataSource> localTopUpDataProvider;

  /**
   * Id 32, CheckInApi, created from the Retrofit of id 5.
   */
  public javax.inject.Provider<com.prirezo.data.network.CheckInApi> checkInApiProvider;

  /**
   * Id 37, RebookApi, created from the booking Retrofit of id 8.
   */
  public javax.inject.Provider<com.prirezo.data.network.RebookApi> rebookApiProvider;

  /**
   * Id 3, the AuthRepositoryImpl, memoized. Both PrireZoSdk (id 2) and CheckInRepositoryImpl (id
   * 31) read this field, so they receive the one cached instance.
   */
  public javax.inject.Provider<UserDataSource> localAuthDataProvider;

  /**
   * Id 5, the Retrofit built without setting any flag on its builder. AuthApi, TokenApi,
   * CheckInApi and the home, popup, wallet and notify services are created from it.
   */
  public javax.inject.Provider<Retrofit> retrofitProvider;

  /**
   * Id 12, EarnPointApi, from the Retrofit of id 13.
   */
  public javax.inject.Provider<com.prirezo.data.network.EarnPointApi> earnPointApiProvider;

  /**
   * Id 36, the RebookRepositoryImpl, memoized.
   */
  public javax.inject.Provider<TravelerDataSource> localRebookDataProvider;

  /**
   * Id 22, the AncillaryRepositoryImpl, memoized.
   */
  public javax.inject.Provider<BookingDataSource> localAncillaryDataProvider;

  /**
   * Id 28, Dispatchers.IO.
   */
  public javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Id 7, BookingApi2, from the booking Retrofit of id 8. The booking repository of id 6 reads it.
   */
  public javax.inject.Provider<com.prirezo.data.network.BookingApi2> bookingApiProvider;

  /**
   * Id 18, the TokenRepositoryImpl, memoized. It is also handed to the top-up repository of id 16,
   * so both see the same instance.
   */
  public javax.inject.Provider<AddressDataSource> localTokenDataProvider;

  /**
   * Id 43, PointCalculatorApi, from the Retrofit of id 13.
   */
  public javax.inject.Provider<com.prirezo.data.network.PointCalculatorApi> pointCalculatorApiProvider;

  /**
   * Id 20, the DashboardRepositoryImpl, memoized.
   */
  public javax.inject.Provider<PromotionDataSource> localDashboardDataProvider;

  /**
   * Id 33, the ClaimBonusPointRepositoryImpl, memoized.
   */
  public javax.inject.Provider<PaymentDataSource> localClaimBonusPointDataProvider;

  /**
   * Id 11, the CmsRepositoryImpl, memoized.
   */
  public javax.inject.Provider<LoyaltyDataSource> localEarnPointDataProvider;

  /**
   * Id 25, ManageBookingApi, from the booking Retrofit of id 8. The manage-booking repository of
   * id 24 calls get() on it three times.
   */
  public javax.inject.Provider<com.prirezo.data.network.ManageBookingApi> manageBookingApiProvider;

  /**
   * Id 2. inject() and the LocalDataApi of id 9 both call get() on it.
   */
  public javax.inject.Provider<PrireZoSdk> recentSearchRepositoryProvider;

  /**
   * Id 45, ReferralApi, from the Retrofit of id 13.
   */
  public javax.inject.Provider<com.prirezo.data.network.ReferralApi> referralApiProvider;

  public javax.inject.Provider<LocalDataApi> sessionRepositoryProvider;

  /**
   * Id 13, the Retrofit whose builder only gets setSecondary(true). Nine APIs are created from it:
   * EarnPoint, TopUp, Dashboard, Profile, ClaimBonusPoint, Family, TransferPoint, PointCalculator
   * and Referral.
   */
  public javax.inject.Provider<Retrofit> generalRetrofitProvider;

  /**
   * Id 41, TransferPointApi, from the Retrofit of id 13.
   */
  public javax.inject.Provider<com.prirezo.data.network.TransferPointApi> transferPointApiProvider;

  /**
   * Id 1, the SharedPreferences from DatabaseModule_ProvideSharedPreferencesFactory. In this class
   * only id 0 reads it.
   */
  public javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Id 39, FamilyApi, from the Retrofit of id 13.
   */
  public javax.inject.Provider<com.prirezo.data.network.FamilyApi> familyApiProvider;

  /**
   * Id 0, a SessionPreferences wrapping the SharedPreferences of id 1. inject() calls get() on it.
   */
  public javax.inject.Provider<SessionPreferences> preferencesProvider;

  /**
   * Id 40, the TransferPointRepositoryImpl, memoized.
   */
  public javax.inject.Provider<RouteDataSource> localTransferPointDataProvider;


  /**
   * Id 17, TopUpApi, from the Retrofit of id 13.
   */
  public javax.inject.Provider<com.prirezo.data.network.TopUpApi> topUpApiProvider;

  /**
   * Id 19, TokenApi, from the Retrofit of id 5.
   */
  public javax.inject.Provider<com.prirezo.data.network.TokenApi> tokenApiProvider;

  /**
   * Id 23, AncillaryApi, from the booking Retrofit of id 8.
   */
  public javax.inject.Provider<com.prirezo.data.network.AncillaryApi> ancillaryApiProvider;

  /**
   * Id 29, the ProfileRepository, memoized.
   */
  public javax.inject.Provider<InsuranceDataSource> localProfileDataProvider;

  /**
   * Id 34, ClaimBonusPointApi, from the Retrofit of id 13.
   */
  public javax.inject.Provider<com.prirezo.data.network.ClaimBonusPointApi> claimBonusPointApiProvider;

  /**
   * Id 38, the FamilyRepositoryImpl, memoized.
   */
  public javax.inject.Provider<SeatDataSource> localFamilyDataProvider;

  /**
   * Id 44, the ReferralRepositoryImpl, memoized.
   */
  public javax.inject.Provider<ContactDataSource> localReferralDataProvider;


  /**
   * Id 21, DashboardApi, from the Retrofit of id 13.
   */
  public javax.inject.Provider<com.prirezo.data.network.DashboardApi> dashboardApiProvider;

  /**
   * Id 4, AuthApi, from the Retrofit of id 5. The auth repository of id 3 reads it.
   */
  public javax.inject.Provider<com.prirezo.data.network.AuthApi> authApiProvider;

  /**
   * Id 30, ProfileApi, from the Retrofit of id 13.
   */
  public javax.inject.Provider<com.prirezo.data.network.ProfileApi> profileApiProvider;
  /**
   * Id 26, a Room AppDatabase. The manage-booking repository of id 24 calls get() on it three
   * times.
   */
  public javax.inject.Provider<AppDatabase> appDatabaseProvider;
  /**
   * Ids 14, 27, 35 and 15 on these four lines are the home, wallet, notify and popup services, all
   * made from the Retrofit of id 5.
   */
  public javax.inject.Provider<HomeService> homeServiceProvider;
  public javax.inject.Provider<WalletService> walletServiceProvider;
  public javax.inject.Provider<NotifyService> notifyServiceProvider;
  public javax.inject.Provider<PopupService> popupServiceProvider;
  /**
   * Id 24, the ManageBookingRepositoryImpl, memoized. DoubleCheck also limits the
   * FlightRemoteMediator and FlightLocalMediator it builds to one pair per component.
   */
  public javax.inject.Provider<NotificationDataSource> localManageBookingDataProvider;

  /**
   * Source of the Android Context. The preference helpers, the SharedPreferences and Room cases
   * and the Retrofit builder read appModule.context when called, and Preconditions.checkNotNull
   * throws NullPointerException there if it is null.
   */
  public final ContextHolder appModule;

  /**
   * Each id is matched to its value by the case labels in SwitchingProvider, not by where the
   * assignment sits in this list. Providers read the component's fields only inside get(). Every
   * field is assigned here before the component is handed out, so as long as nothing calls get()
   * during construction, no provider reads an unset field. Field names do not always match what
   * they hold. For example, localCheckInDataProvider holds case 31, a CheckInRepositoryImpl, and
   * recentSearchRepositoryProvider holds case 2, the PrireZoSdk.
   */
  public DaggerAppComponent(ContextHolder appModuleParam) {
    // Stored before any provider is made. The providers only capture component, so they read
    // appModule later, inside get().
    this.appModule = appModuleParam;
        // Id 0, assigned next, wraps whatever this provider yields, so one get() on
        // preferencesProvider also calls get() here.
        this.sharedPreferencesProvider = ServiceProviders.createProvider(component, 1);
    this.preferencesProvider = ServiceProviders.createProvider(component, 0);
    // Data sources are wrapped with DoubleCheck.provider, while APIs, Retrofit instances, dispatchers and
    // services go through ServiceProviders.createProvider. Whether repeated get() calls return the
    // same instance is decided by those two wrappers, not by SwitchingProvider.
    this.localAuthDataProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 3));
    // AuthApi on the next line is created from this Retrofit, as are TokenApi, CheckInApi and the
    // four services assigned further down.
    this.retrofitProvider = ServiceProviders.createProvider(component, 5);
    this.authApiProvider = ServiceProviders.createProvider(component, 4);
    this.localBookingDataProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 6));
    // BookingApi2 and the booking Retrofit it is created from; that Retrofit later also backs ids
    // 23, 25 and 37.
    this.bookingApiProvider = ServiceProviders.createProvider(component, 7);
    this.bookingRetrofitProvider = ServiceProviders.createProvider(component, 8);
    this.recentSearchRepositoryProvider = ServiceProviders.createProvider(component, 2);
    this.sessionRepositoryProvider = ServiceProviders.createProvider(component, 9);
    // Case 28 returns Dispatchers.IO, and case 10 (defaultDispatcherProvider) returns
    // Dispatchers.Default. Both hand back a shared static value instead of constructing one.
    this.ioDispatcherProvider = ServiceProviders.createProvider(component, 28);
    // This Retrofit backs nine API providers, starting with EarnPointApi on the next line.
    this.generalRetrofitProvider = ServiceProviders.createProvider(component, 13);
    this.earnPointApiProvider = ServiceProviders.createProvider(component, 12);
    this.localEarnPointDataProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 11));
    this.topUpApiProvider = ServiceProviders.createProvider(component, 17);
    // Example: localTopUpDataProvider.get() goes through DoubleCheck to case 16, which calls
    // topUpApiProvider (17), then generalRetrofitProvider (13), a build with only the secondary
    // flag. It then calls localTokenDataProvider (18), which reaches tokenApiProvider (19) and
    // retrofitProvider (5).
    this.localTopUpDataProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 16));
    this.tokenApiProvider = ServiceProviders.createProvider(component, 19);
    this.localTokenDataProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 18));
    this.dashboardApiProvider = ServiceProviders.createProvider(component, 21);
    this.localDashboardDataProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 20));
    this.ancillaryApiProvider = ServiceProviders.createProvider(component, 23);
    this.localAncillaryDataProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 22));
    this.manageBookingApiProvider = ServiceProviders.createProvider(component, 25);
    this.defaultDispatcherProvider = ServiceProviders.createProvider(component, 10);
    this.profileApiProvider = ServiceProviders.createProvider(component, 30);
    this.localProfileDataProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 29));
    this.checkInApiProvider = ServiceProviders.createProvider(component, 32);
    this.localCheckInDataProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 31));
    this.claimBonusPointApiProvider = ServiceProviders.createProvider(component, 34);
    this.localClaimBonusPointDataProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 33));
    this.rebookApiProvider = ServiceProviders.createProvider(component, 37);
    this.localRebookDataProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 36));
    this.familyApiProvider = ServiceProviders.createProvider(component, 39);
    this.localFamilyDataProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 38));
    this.transferPointApiProvider = ServiceProviders.createProvider(component, 41);
    this.localTransferPointDataProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 40));
    this.pointCalculatorApiProvider = ServiceProviders.createProvider(component, 43);
    this.localPointCalculatorDataProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 42));
    this.referralApiProvider = ServiceProviders.createProvider(component, 45);
    this.localReferralDataProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 44));
    this.appDatabaseProvider = ServiceProviders.createProvider(component, 26);
    this.homeServiceProvider = ServiceProviders.createProvider(component, 14);
    this.popupServiceProvider = ServiceProviders.createProvider(component, 15);
    this.walletServiceProvider = ServiceProviders.createProvider(component, 27);
    this.notifyServiceProvider = ServiceProviders.createProvider(component, 35);
    // Case 24 calls manageBookingApiProvider and appDatabaseProvider three times each, so the
    // DoubleCheck wrapper keeps that multi-call construction to a single run per component.
    this.localManageBookingDataProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 24));
  }

  /**
   * Each call returns an independent Builder. Components built from separate builders share no
   * providers, so each has its own DoubleCheck caches.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Takes the application context module, then builds the component.
   */
  public static final class Builder {
    /**
     * Null until applicationContextModule(...) is called.
     */
    private ContextHolder applicationContextModule;

    /**
     * Rejects null at once with NullPointerException and returns this for chaining. A second call
     * replaces the stored holder.
     */
    public Builder applicationContextModule(ContextHolder applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Every call creates a new component. Two components built from the same builder share the
     * ContextHolder but none of the memoized repositories.
     */
    public DaggerAppComponent build() {
      // Throws IllegalStateException if applicationContextModule(...) was never called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ContextHolder.class);
      return new DaggerAppComponent(applicationContextModule);
    }
  }

  /**
   * A new ProviderHolder wrapping this component on each call. Nothing here caches it.
   */
  @Override
  public final ProviderHolder serviceComponentBuilder() {
    return new ProviderHolder(component);
  }

  /**
   * Assigns appPref before prireZoSdk. If resolving the SDK throws, for example on a null context,
   * appPref is already set while prireZoSdk is not.
   */
  @Override
  public final void inject(BamBooApplication application) {
    // instance is created but not assigned
    preferencesProvider.get();
    // A fresh AppPref of its own, separate from the ones this component gives to interceptors,
    // repositories and the SDK.
    application.appPref = createAppPreferenceStore();
    // Resolving the PrireZoSdk (case 2) calls get() on the auth and booking data sources (cases 3
    // and 6). Those in turn call get() on AuthApi and BookingApi, which reach the Retrofit
    // providers of cases 5 and 8. So injecting the application can build both of those Retrofit
    // instances.
    application.prireZoSdk = recentSearchRepositoryProvider.get();
  }

  /**
   * Collections.emptySet() is immutable, so adding to the returned set throws
   * UnsupportedOperationException.
   */
  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }

  /**
   * A new SingletonHolder wrapping this component on each call.
   */
  @Override
  public final SingletonHolder retainedComponentBuilder() {
    return new SingletonHolder(component);
  }

  /**
   * The most called helper. The Retrofit builder alone takes three, and each call constructs a
   * separate AppPref from the current context.
   */
  public final AppPref createAppPreferenceStore() {
    Context context = appModule.context;
    Preconditions.checkNotNull(context);
    return new AppPref(context);
  }

  /**
   * Returns a new BookingPrefs on every call. PrireZoSdk, BookingRepositoryImpl2 and
   * GuestHeaderInterceptor take it.
   */
  public final BookingPrefs createSearchCacheStore() {
    Context context = appModule.context;
    Preconditions.checkNotNull(context);
    return new BookingPrefs(context);
  }

  /**
   * In this class only createRetrofitBuilder calls it, to feed CaptchaBookingInterceptor.
   */
  public final BookingSessionPrefs createBookingLocalStore() {
    Context context = appModule.context;
    Preconditions.checkNotNull(context);
    return new BookingSessionPrefs(context);
  }

  /**
   * In this class only createRetrofitBuilder calls it, as the second store for
   * CaptchaBookingInterceptor.
   */
  public final CaptchaPrefs createSessionStore() {
    Context context = appModule.context;
    Preconditions.checkNotNull(context);
    return new CaptchaPrefs(context);
  }

  /**
   * In this class only createRetrofitBuilder calls it, for CountryHeaderInterceptor.
   */
  public final CurrencyPref createRecentSearchStore() {
    Context context = appModule.context;
    Preconditions.checkNotNull(context);
    return new CurrencyPref(context);
  }

  /**
   * In this class only createRetrofitBuilder calls it, for SessionHeaderInterceptor.
   */
  public final PnrPref createPreferenceStore() {
    Context context = appModule.context;
    Preconditions.checkNotNull(context);
    return new PnrPref(context);
  }

  /**
   * Returns a new ProfilePref. PrireZoSdk, ProfileRepository and FlightRemoteMediator take it.
   */
  public final ProfilePref createCookieStore() {
    Context context = appModule.context;
    Preconditions.checkNotNull(context);
    return new ProfilePref(context);
  }

  /**
   * Returns a new SessionPref. AuthHeaderInterceptor, PrireZoSdk and the auth, token, booking,
   * ancillary and manage-booking repositories take it; case 24 alone creates three.
   */
  public final SessionPref createTokenStore() {
    Context context = appModule.context;
    Preconditions.checkNotNull(context);
    return new SessionPref(context);
  }

  /**
   * Static and given the component explicitly. In this class only the auth repository of id 3
   * calls it.
   */
  public static CommonBookingPref createAuthStore(DaggerAppComponent daggerAppComponent) {
    Context context = daggerAppComponent.appModule.context;
    Preconditions.checkNotNull(context);
    return new CommonBookingPref(context);
  }

  /**
   * Called once by each Retrofit case (ids 5, 8 and 13). Each call returns a new builder, so flags
   * set in one case never reach another.
   */
  public static RetrofitBuilder createRetrofitBuilder(DaggerAppComponent daggerAppComponent) {
    Context context = daggerAppComponent.appModule.context;
    Preconditions.checkNotNull(context);
    // Each call builds seven new interceptors and nine pref objects: three AppPref and one each of
    // SessionPref, BookingSessionPrefs, CaptchaPrefs, PnrPref, CurrencyPref and BookingPrefs. The
    // three Retrofit instances therefore share no interceptor or pref object. The same context
    // goes to CaptchaBookingInterceptor and to the builder.
    return new RetrofitBuilder(new HeadersInterceptor(daggerAppComponent.createAppPreferenceStore()), new AuthHeaderInterceptor(daggerAppComponent.createTokenStore()), new HostOverrideInterceptor(daggerAppComponent.createAppPreferenceStore()), new CaptchaBookingInterceptor(context, daggerAppComponent.createBookingLocalStore(), daggerAppComponent.createSessionStore()), new SessionHeaderInterceptor(daggerAppComponent.createPreferenceStore()), new CountryHeaderInterceptor(daggerAppComponent.createRecentSearchStore()), new GuestHeaderInterceptor(daggerAppComponent.createSearchCacheStore()), daggerAppComponent.createAppPreferenceStore(), context);
  }

  /**
   * In this class only the auth repository of id 3 calls it.
   */
  public static LoyaltyCommonDataPref createAuthLocalStore(DaggerAppComponent daggerAppComponent) {
    Context context = daggerAppComponent.appModule.context;
    Preconditions.checkNotNull(context);
    return new LoyaltyCommonDataPref(context);
  }

  /**
   * In this class only the auth repository of id 3 calls it.
   */
  public static CommonDataBbcResponseMapper createCommonDataBbcMapper(
      DaggerAppComponent daggerAppComponent) {
    // The province mapper wraps the district mapper, which wraps the ward mapper, a three-level
    // chain. The other seven arguments are mappers built with no arguments.
    return new CommonDataBbcResponseMapper(new CountryBbcResponseMapper(), new LanguageBbcResponseMapper(), new PreferredLanguageDefaultResponseMapper(), new ProvinceResponseMapper(new DistrictResponseMapper(new WardResponseMapper())), new ReferralResponseMapper(), new BonusPointAssessmentResponseMapper(), new BbcSettingResponseMapper(), new SpecialTextKeyResponseMapper());
  }

  /**
   * Called by the booking repository of id 6 and the rebook repository of id 36, each getting its
   * own tree.
   */
  public static SearchFlightRootResponseMapper createSearchFlightRootMapper(
      DaggerAppComponent daggerAppComponent) {
    // Two group mappers are built, one for TripsDateResponseMapper and one for
    // OfferResponseMapper, so those two branches share no instance.
    return new SearchFlightRootResponseMapper(new OriginDestinationInfoResponseMapper(new TripsDateResponseMapper(createFlightSegmentGroupMapper()), new FlexibleOptionResponseMapper(), new OfferResponseMapper(createFlightSegmentGroupMapper(), new PricingInfoResponseMapper(new PaxBaseFareResponseMapper(), new PaxBaseFareResponseMapper(), new FarePerFlightResponseMapper()), new PriceDifferenceResponseMapper())), new ErrorTypeResponseMapper());
  }

  /**
   * Returns a new AirportPref. PrireZoSdk and BookingRepositoryImpl2 take it.
   */
  public static AirportPref createSessionLocalStore(DaggerAppComponent daggerAppComponent) {
    Context context = daggerAppComponent.appModule.context;
    Preconditions.checkNotNull(context);
    return new AirportPref(context);
  }

  /**
   * Assembles a whole PNR mapper tree on each call. Ids 6 and 24 call it twice each and ids 31 and
   * 36 once, so no two consumers share sub-mappers.
   */
  public static PnrResponseMapper createPnrMapper() {
    // Within one tree, createFeeInformationMapper runs twice and TaxResponseMapper is built four
    // times directly, plus once in each fee mapper.
    return new PnrResponseMapper(new PnrTimeLimitResponseMapper(), createFlightSegmentGroupMapper(), new PassengerResponseMapper(new TicketDetailResponseMapper(), new LoyaltyInfoResponseMapper()), new CheckInResponseMapper(new SeatInfoResponseMapper(), new ElementInfoResponseMapper()), new PaymentInfoResponseMapper(new PaymentElementTypeResponseMapper()), new AncillaryServiceResponseMapper(new AncillaryDetailResponseMapper(new SsrDetailTypeResponseMapper(), new SeatDetailResponseMapper(), createFeeInformationMapper()), new TaxResponseMapper(), new PromotionResponseMapper()), new SummaryPriceDetailResponseMapper(new ItineraryFareResponseMapper(), new TaxResponseMapper(), new AncillaryTypeResponseMapper(), new SurchargeResponseMapper()), new VatInfoResponseMapper(), new ItineraryPriceResponseMapper(new SurchargeResponseMapper(), new TaxResponseMapper()), createFeeInformationMapper(), new RebookResponseMapper(), new PnrContactResponse2Mapper(), new RetrievePnrErrorResponseMapper(), new ItineraryPriceSummaryResponseMapper(new TaxResponseMapper(), new ExchangePriceResponseMapper(new PriceDetailResponseMapper()), new PromotionResponseMapper()));
  }

  /**
   * createPnrMapper calls it twice and id 22 calls it twice. Each call yields a separate mapper
   * with its own TaxResponseMapper.
   */
  public static FeeInformationResponseMapper createFeeInformationMapper() {
    return new FeeInformationResponseMapper(new TaxResponseMapper(), new AncillaryDetailsTypeResponseMapper());
  }

  /**
   * FareDetailResponseMapper is built twice here, once inside FlightSegmentResponseMapper and once
   * passed directly. PricingInfoResponseMapper gets two separate PaxBaseFareResponseMapper
   * instances. createPnrMapper calls this once, createSearchFlightRootMapper twice and id 6 once
   * more.
   */
  public static FlightSegmentGroupResponseMapper createFlightSegmentGroupMapper() {
    return new FlightSegmentGroupResponseMapper(new FlightSegmentResponseMapper(new FareDetailResponseMapper(), new SegmentAvailabilityResponseMapper()), new PricingInfoResponseMapper(new PaxBaseFareResponseMapper(), new PaxBaseFareResponseMapper(), new FarePerFlightResponseMapper()), new CheckInInfoResponseMapper(), new FareDetailResponseMapper());
  }

  /**
   * One generic class serves all 46 ids, 0 through 45, and the id alone picks which object get()
   * builds.
   */
  public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
    public final DaggerAppComponent component;

    /**
     * Fixed at construction and final, so a given provider always builds the same kind of object.
     */
    public final int id;

    public SwitchingProvider(DaggerAppComponent component, int id) {
      this.component = component;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      switch (id) {
        case 0: // SessionPreferences
        // Needs the SharedPreferences of id 1, and each run builds a new SessionPreferences around
        // it.
        return (T) new SessionPreferences(component.sharedPreferencesProvider.get());

        case 1: { // SharedPreferences
          Context context = component.appModule.context;
          Preconditions.checkNotNull(context);
          // Which preferences file is opened is decided inside the provideSharedPreferences
          // factory.
          return (T) DatabaseModule_ProvideSharedPreferencesFactory.provideSharedPreferences(context);
        }

        case 2: { // PrireZoSdk
          Context context = component.appModule.context;
          Preconditions.checkNotNull(context);
          // PrireZoSdk takes both the auth data source (case 3) and the booking data source (case
          // 6), plus five new pref objects. Case 9 wraps this facade in LocalDataApi, so resolving
          // LocalDataApi pulls in the same chain.
          return (T) new PrireZoSdk(component.createAppPreferenceStore(), component.createTokenStore(), component.createSearchCacheStore(), component.createCookieStore(), new RecentSearchItemMapper(), component.localAuthDataProvider.get(), component.localBookingDataProvider.get(), DaggerAppComponent.createSessionLocalStore(component), context);
        }

        case 3: // AuthRepositoryImpl
        // The first run resolves AuthApi (id 4) and so builds the Retrofit of id 5. Four pref
        // objects are new here: SessionPref, LoyaltyCommonDataPref, CommonBookingPref and AppPref.
        // EnrollMemberRequestMapper takes the auth-package MemberContactInfoRequestMapper, whose
        // simple name is imported.
        return (T) new AuthRepositoryImpl(component.authApiProvider.get(), component.createTokenStore(), new LoginTempRequestMapper(), new SessionResponseMapper(), new ResetPasswordMapper(), new EnrollMemberRequestMapper(new MemberContactInfoRequestMapper()), DaggerAppComponent.createCommonDataBbcMapper(component), DaggerAppComponent.createAuthLocalStore(component), DaggerAppComponent.createAuthStore(component), component.createAppPreferenceStore());

        case 4: // AuthApi
        // Each API case has this shape: a Retrofit from id 5, 8 or 13 goes to
        // ServiceLookup.requireService with the interface class and two label strings. This one
        // uses id 5.
        return (T) ServiceLookup.requireService(component.retrofitProvider.get(), "retrofit", com.prirezo.data.network.AuthApi.class, "retrofit.create(AuthApi::class.java)");

        case 5: // Retrofit instance
        // No flag is set on this builder, unlike ids 8 and 13.
        return (T) DaggerAppComponent.createRetrofitBuilder(component).build();

        case 6: { // BookingRepositoryImpl2
          Context context = component.appModule.context;
          Preconditions.checkNotNull(context);
          // Needs BookingApi2 (id 7), so the booking Retrofit of id 8 is built first. Two
          // PnrResponseMapper trees are made, one inside BookFlightResponseMapper and one passed
          // directly. AirportRetroPref is constructed straight from the context. AirportPref,
          // BookingPrefs, AppPref and SessionPref come from helpers.
          return (T) new BookingRepositoryImpl2(component.bookingApiProvider.get(), new AirportRootResponseMapper(new AirportDetailResponseMapper(), new GroupAirportResponseMapper(new AirportRouteResponseMapper(new RouteResponseMapper(new AirportCodeResponseMapper())))), DaggerAppComponent.createSearchFlightRootMapper(component), new PPIDResponseMapper(), new PPIDRequestMapper(), new PaymentStatusRequestMapper(), new PaymentStatusResponseMapper(), new PaymentResponseMapper(), new BookFlightResponseMapper(DaggerAppComponent.createPnrMapper()), new CancelBookingRequestMapper(), new MoreFlightMcResponseMapper(new OfferResponseMapper(DaggerAppComponent.createFlightSegmentGroupMapper(), new PricingInfoResponseMapper(new PaxBaseFareResponseMapper(), new PaxBaseFareResponseMapper(), new FarePerFlightResponseMapper()), new PriceDifferenceResponseMapper())), new FareRuleRootResponseMapper(new FareRuleResponseMapper(new ServiceResponseMapper(), new MarketingNoteResponseMapper()), new AppendixResponseMapper()), new SearchRequestMapper(new OriginsDestinationsRequestMapper()), new BookFlightRequestMapper(new PassengersRequestMapper(new RegulatoryDocumentRequestMapper()), new PnrContactRequestMapper(new AddressRequestMapper())), new ShowMoreMcMapper(), DaggerAppComponent.createSessionLocalStore(component), new AirportRetroPref(context), component.createSearchCacheStore(), component.createAppPreferenceStore(), component.createTokenStore(), new LocationDefaultResponseMapper(), new TermConditionResponseMapper(), new MinRewardPointResponseMapper(), new MandatoryByItineraryResponseMapper(new DocumentTypeResponseMapper()), new MandatoryByItineraryRequestMapper(new ItineraryRequestMapper()), DaggerAppComponent.createPnrMapper(), new RedemptionRequestMapper(new RedemptionSearchRequestMapper(), new PassengerInfoRequestMapper(new TravelerInfoRequestMapper()), new FrequentFlyerTierRequestMapper()), new RedemptionResponseMapper(), new SearchForMobileRequestMapper(new FlightSegmentRequestMapper()), new SearchForMobileResponseMapper(new SearchMobileResponseMapper()), new CaptchaResponseMapper(), new CaptchaRequestMapper(), new InsuranceRequestMapper(), new CaptchaConfigResponseMapper());
        }

        case 7: // BookingApi2
        // Uses the booking Retrofit of id 8.
        return (T) ServiceLookup.requireService(component.bookingRetrofitProvider.get(), "retrofit", com.prirezo.data.network.BookingApi2.class, "retrofit.create(BookingApi2::class.java)");

        case 8: { // Retrofit instance
          RetrofitBuilder builder = DaggerAppComponent.createRetrofitBuilder(component);
          // setBooking and setSecondary are both called on a builder no other case holds, then
          // build() runs. Id 13 differs only in not calling setBooking.
          builder.setBooking(true);
          builder.setSecondary(true);
          return (T) builder.build();
        }

        case 9: // LocalDataApi
        // sessionRepositoryProvider is backed by this case. The LocalDataApi it returns wraps the
        // PrireZoSdk from case 2.
        return (T) new LocalDataApi(component.recentSearchRepositoryProvider.get());

        case 10: {
          // Kotlin exposes Dispatchers.Default to Java as getDefault(). The null check turns an
          // unexpected null into a NullPointerException here.
          CoroutineDispatcher dispatcher = Dispatchers.getDefault();
          Preconditions.checkNotNull(dispatcher);
          return (T) dispatcher;
        }

        case 11: // CmsRepositoryImpl
        // Backs localEarnPointDataProvider. Its API comes from id 12 on the Retrofit of id 13, and
        // its only pref is a new AppPref.
        return (T) new CmsRepositoryImpl(component.earnPointApiProvider.get(), new EarnPointListResponseMapper(new EarnPointResponseMapper()), new GetHeroBannerResponseMapper(new BannerResponseMapper()), new TermBBCEnrollResponseMapper(), new FindPromotionNoteResponseMapper(new PromotionNoteResponseMapper()), new FindPromotionNoteRequestMapper(), new ShowServiceUserPointResponseMapper(new ServiceUsePointResponseMapper()), component.createAppPreferenceStore());

        case 12: // EarnPointApi
        // Uses the Retrofit of id 13.
        return (T) ServiceLookup.requireService(component.generalRetrofitProvider.get(), "retrofit", com.prirezo.data.network.EarnPointApi.class, "retrofit.create(EarnPointApi::class.java)");

        case 13: { // Retrofit instance
          // Only the secondary flag is set. Because the builder is new, the booking flag set in id
          // 8 does not carry over.
          RetrofitBuilder builder = DaggerAppComponent.createRetrofitBuilder(component);
          builder.setSecondary(true);
          return (T) builder.build();
        }

        case 16: // TopUpRepositoryImpl
        // This PromotionResponseMapper carries its topup package because the simple name is
        // imported from ancillary.v2. The token repository comes from the memoized field, so
        // top-up shares one TokenRepositoryImpl with every other reader of localTokenDataProvider.
        return (T) new TopUpRepositoryImpl(component.topUpApiProvider.get(), component.localTokenDataProvider.get(), new BuyPointRateResponseMapper(new BuyPointResponseMapper(), new TransferPointResponseMapper()), new com.prirezo.data.model.response.topup.PromotionResponseMapper(), new BuyPointPaymentResponseMapper(), new BuyPointRequestMapper(new VatInfoRequestMapper()), new ActivityDetailResponseMapper(new PointTypeDetailResponseMapper()), new CheckPaymentRequestMapper(), new CheckPaymentResponseMapper(), new CalculateQualifyPointRequestMapper(), new CalculateQualifyPointResponseMapper(), new ExchangePointRequestMapper(), new ExchangePointOcbRequestMapper(), new ExchangePointResponseMapper(), new CheckTransactionStatusOcbResponseMapper(), new StatusResponseMapper(), new VerifyPackagePointRequestMapper(), new CalculatePackagePointResponseMapper(), new UrboxResponseMapper(), new CheckMemberInfoResponseMapper(), new TermConditionResponseMapper());

        case 17: // TopUpApi
        // Uses the Retrofit of id 13.
        return (T) ServiceLookup.requireService(component.generalRetrofitProvider.get(), "retrofit", com.prirezo.data.network.TopUpApi.class, "retrofit.create(TopUpApi::class.java)");

        case 18: // TokenRepositoryImpl
        // Takes TokenApi from the Retrofit of id 5, a new SessionPref and its own
        // SessionResponseMapper, separate from the one id 3 builds.
        return (T) new TokenRepositoryImpl(component.tokenApiProvider.get(), component.createTokenStore(), new SessionResponseMapper());

        case 19: // TokenApi
        // Uses the Retrofit of id 5, the same one AuthApi uses.
        return (T) ServiceLookup.requireService(component.retrofitProvider.get(), "retrofit", com.prirezo.data.network.TokenApi.class, "retrofit.create(TokenApi::class.java)");

        case 20: // DashboardRepositoryImpl
        // The dashboard PromotionResponseMapper is package-qualified because of the same import
        // clash. The request and response mappers are all built fresh on this one run.
        return (T) new DashboardRepositoryImpl(component.dashboardApiProvider.get(), new BBCOutStandingListResponseMapper(new BBCOutStandingResponseMapper()), new BBCOutStandingRequestMapper(), new PromotionListResponseMapper(new com.prirezo.data.model.response.dashboard.PromotionResponseMapper()), new CoBandResponseMapper(new CoBandDataResponseMapper()));

        case 21: // DashboardApi
        // Uses the Retrofit of id 13.
        return (T) ServiceLookup.requireService(component.generalRetrofitProvider.get(), "retrofit", com.prirezo.data.network.DashboardApi.class, "retrofit.create(DashboardApi::class.java)");

        case 22: // AncillaryRepositoryImpl
        // The seatmap SeatDetailResponseMapper is qualified because the pnr one is imported. Two
        // createFeeInformationMapper calls give the saleable mapper and its FlightResponseMapper
        // separate fee mappers. AddSeats and AddService each get their own ErrorResponseMapper.
        // The seat-map chain nests seven mappers: SeatMapDetails, SeatMapDetail, DeckDetail,
        // CabinDetail, SeatDetail, Traveler and Price.
        return (T) new AncillaryRepositoryImpl(component.ancillaryApiProvider.get(), new AncillaryServiceRequestMapper(), new AddServiceRequestMapper(new ServiceRequestMapper()), new AddSeatsRequestMapper(), new AncillaryServiceResponseMapper2(new AncillarySaleableResponseMapper2(new FlightResponseMapper(DaggerAppComponent.createFeeInformationMapper()), DaggerAppComponent.createFeeInformationMapper())), new BaggageAmountResponseMapper(new AncillaryBaggageResponseMapper(new BaggageResponseMapper(new BaggagePerGuestResponseMapper(new TaxResponseMapper())))), new SeatMapDetailsResponseMapper(new SeatMapDetailResponseMapper(new DeckDetailResponseMapper(new CabinDetailResponseMapper(new com.prirezo.data.model.response.seatmap.SeatDetailResponseMapper(new TravelerResponseMapper(new PriceResponseMapper()))), new DeckDimensionsResponseMapper()))), new AddSeatsResponseMapper(new ErrorResponseMapper(), new SeatItemResponseMapper(new SeatSelectionMapper())), new AddServiceResponseMapper(new ErrorResponseMapper(), new ServiceItemResponseMapper()), component.createTokenStore());

        case 23: // AncillaryApi
        // Uses the booking Retrofit of id 8.
        return (T) ServiceLookup.requireService(component.bookingRetrofitProvider.get(), "retrofit", com.prirezo.data.network.AncillaryApi.class, "retrofit.create(AncillaryApi::class.java)");

        case 25: // ManageBookingApi
        // Uses the booking Retrofit of id 8. Id 24 reaches this case three times per run, once for
        // the repository and once for each mediator.
        return (T) ServiceLookup.requireService(component.bookingRetrofitProvider.get(), "retrofit", com.prirezo.data.network.ManageBookingApi.class, "retrofit.create(ManageBookingApi::class.java)");

        case 28: {
          CoroutineDispatcher dispatcher = Dispatchers.getIO();
          Preconditions.checkNotNull(dispatcher);
          return (T) dispatcher;
        }

        case 29: // ProfileRepository
        // The profile MemberContactInfoRequestMapper is qualified because the simple name is
        // imported from the auth package. DataLorneToResponseMapper receives two separate
        // SuggestLorneToResponseMapper instances.
        return (T) new ProfileRepository(component.profileApiProvider.get(), component.createCookieStore(), new ChangePasswordRequestMapper(), new ChangePinRequestMapper(), new GetProfileResponseMapper(new BonusPointResponseMapper(), new MemberContactInfoResponseMapper(), new MemberPreferenceResponseMapper(), new QualifyingPointResponseMapper()), new GetLorneToResponseMapper(new DataLorneToResponseMapper(new SuggestLorneToResponseMapper(), new SuggestLorneToResponseMapper())), new PreferenceResponseMapper(), new UpdateProfileRequestMapper(new com.prirezo.data.model.request.profile.MemberContactInfoRequestMapper()), new UpdatePreferenceRequestMapper(new MemberPreferenceRequestMapper()), new SecretQuestionListResponseMapper(new SecretQuestionResponseMapper()), new UpdatePreferenceResponseMapper(), new ChangePassResponseMapper(), new GetProvinceResponseMapper(new ProvinceNewResponseMapper()));

        case 30: // ProfileApi
        // Uses the Retrofit of id 13. The profile repository of id 29 is its reader in this class.
        return (T) ServiceLookup.requireService(component.generalRetrofitProvider.get(), "retrofit", com.prirezo.data.network.ProfileApi.class, "retrofit.create(ProfileApi::class.java)");

        case 31: { // CheckInRepositoryImpl
          Context context = component.appModule.context;
          Preconditions.checkNotNull(context);
          // This CheckInRepositoryImpl backs localCheckInDataProvider. It reuses the auth data
          // source from case 3, and each get() creates a new CheckInPref.
          return (T) new CheckInRepositoryImpl(component.checkInApiProvider.get(), component.localAuthDataProvider.get(), DaggerAppComponent.createPnrMapper(), new CheckInRequestMapper(), new CommonDataResponseMapperV2(), new RetrievePnrRequestMapper(), new RegulatoryResponseMapper(new StoreDetailResponseMapper(new DocumentResponseMapper(), new PhoneNumberResponseMapper(new NameResponseMapper()), new PersonalDetailResponseMapper(new NameResponseMapper())), new MissingDetailsResponseMapper(new DetailChoiceResponseMapper())), new BoardingPassRequestMapper(new DeliveryMethodRequestMapper(new AttachmentRequestMapper())), new BoardingPassDataResponseV2Mapper(new BoardingPassResponseV2Mapper(new BoardingPassInfoResponseV2Mapper())), new PassengerRequestMapper(new TravelerRequestMapper()), new UpdateLoyaltyNumberRequestMapper(), new AddRegulatoryRequestMapper(new DetailToAddRequestMapper(new DocumentRequestMapper(), new PersonalDetailRequestMapper())), new JourneyElementResponseMapper(), new CheckInPref(context), component.createAppPreferenceStore());
        }

        case 32: // CheckInApi
        // Uses the Retrofit of id 5.
        return (T) ServiceLookup.requireService(component.retrofitProvider.get(), "retrofit", com.prirezo.data.network.CheckInApi.class, "retrofit.create(CheckInApi::class.java)");

        case 33: // ClaimBonusPointRepositoryImpl
        // DrameVikListResponseMapper wraps a single DrameVikResponseMapper. No pref object is
        // passed to this repository.
        return (T) new ClaimBonusPointRepositoryImpl(component.claimBonusPointApiProvider.get(), new DrameVikListResponseMapper(new DrameVikResponseMapper()), new ClaimPointRequestMapper(), new ClaimPointResponseMapper());

        case 34: // ClaimBonusPointApi
        // Uses the Retrofit of id 13.
        return (T) ServiceLookup.requireService(component.generalRetrofitProvider.get(), "retrofit", com.prirezo.data.network.ClaimBonusPointApi.class, "retrofit.create(ClaimBonusPointApi::class.java)");

        case 36: // RebookRepositoryImpl
        // Builds its own SearchFlightRootResponseMapper and PnrResponseMapper, the same shapes id
        // 6 receives, as separate instances. Its RebookApi comes from the booking Retrofit of id
        // 8.
        return (T) new RebookRepositoryImpl(component.rebookApiProvider.get(), DaggerAppComponent.createSearchFlightRootMapper(component), DaggerAppComponent.createPnrMapper(), new SearchRequestMapper(new OriginsDestinationsRequestMapper()), new RebookPriceRequestMapper());

        case 37: // RebookApi
        // Uses the booking Retrofit of id 8.
        return (T) ServiceLookup.requireService(component.bookingRetrofitProvider.get(), "retrofit", com.prirezo.data.network.RebookApi.class, "retrofit.create(RebookApi::class.java)");

        case 38: // FamilyRepositoryImpl
        // The request and response mappers are built fresh, and the only graph dependency is
        // FamilyApi (id 39).
        return (T) new FamilyRepositoryImpl(component.familyApiProvider.get(), new NomineeResponseMapper(new NomineeDetailResponseMapper()), new SearchProfileResponseMapper(), new AddMemberRequestMapper());

        case 39: // FamilyApi
        // Uses the Retrofit of id 13.
        return (T) ServiceLookup.requireService(component.generalRetrofitProvider.get(), "retrofit", com.prirezo.data.network.FamilyApi.class, "retrofit.create(FamilyApi::class.java)");

        case 40: // TransferPointRepositoryImpl
        // Both response mappers are package-qualified because SearchProfileResponseMapper is
        // imported from myfamily and TransferPointResponseMapper from topup.
        return (T) new TransferPointRepositoryImpl(component.transferPointApiProvider.get(), new com.prirezo.data.model.response.transferpoint.SearchProfileResponseMapper(), new TransferPointMapper(), new com.prirezo.data.model.response.transferpoint.TransferPointResponseMapper());

        case 41: // TransferPointApi
        // Uses the Retrofit of id 13.
        return (T) ServiceLookup.requireService(component.generalRetrofitProvider.get(), "retrofit", com.prirezo.data.network.TransferPointApi.class, "retrofit.create(TransferPointApi::class.java)");

        case 42: // PointCalculatorRepositoryImpl
        // PointCalculatorResponseMapper wraps one PointCreditDetailResponseMapper.
        return (T) new PointCalculatorRepositoryImpl(component.pointCalculatorApiProvider.get(), new PointCalculatorResponseMapper(new PointCreditDetailResponseMapper()), new PointCalculatorRequestMapper());

        case 43: // PointCalculatorApi
        // Uses the Retrofit of id 13.
        return (T) ServiceLookup.requireService(component.generalRetrofitProvider.get(), "retrofit", com.prirezo.data.network.PointCalculatorApi.class, "retrofit.create(PointCalculatorApi::class.java)");

        case 44: // ReferralRepositoryImpl
        // The only graph dependency is ReferralApi (id 45). Both mappers are new.
        return (T) new ReferralRepositoryImpl(component.referralApiProvider.get(), new ReferralRequestMapper(), new ReferralResponseResponseMapper());

        case 45: // ReferralApi
        // Uses the Retrofit of id 13.
        return (T) ServiceLookup.requireService(component.generalRetrofitProvider.get(), "retrofit", com.prirezo.data.network.ReferralApi.class, "retrofit.create(ReferralApi::class.java)");

        // The labels from here on are out of numeric order. A switch matches by value, so their
        // position has no effect.
        case 26: { // AppDatabase
          Context context = component.appModule.context;
          Preconditions.checkNotNull(context);
          // Room's builder opens the database file named "app_database" for AppDatabase, and
          // build() returns a new database object on every run of this case.
          return (T) Room.databaseBuilder(context, AppDatabase.class, "app_database").build();
        }
        case 14: // HomeService
        // The four service cases 14, 15, 27 and 35 each pass the Retrofit of id 5 to a
        // NetworkModule factory method.
        return (T) NetworkModule_ProvideHomeServiceFactory.provideHomeService(component.retrofitProvider.get());
        case 15: // PopupService
        return (T) NetworkModule_ProvidePopupServiceFactory.providePopupService(component.retrofitProvider.get());
        case 27: // WalletService
        return (T) NetworkModule_ProvideWalletServiceFactory.provideWalletService(component.retrofitProvider.get());
        case 35: // NotifyService
        return (T) NetworkModule_ProvideNotifyServiceFactory.provideNotifyService(component.retrofitProvider.get());
        case 24: { // ManageBookingRepositoryImpl
          Context context = component.appModule.context;
          Preconditions.checkNotNull(context);
          // Within one run, the manage-booking API and the database are each requested three
          // times: for the repository, the FlightRemoteMediator and the FlightLocalMediator. The
          // repository and FlightLocalMediator each get their own PnrResponseMapper, and each
          // entity mapper type is built twice. The managebooking FlightResponseMapper is qualified
          // because the ancillary.v2 one is imported.
          return (T) new ManageBookingRepositoryImpl(component.manageBookingApiProvider.get(), component.appDatabaseProvider.get(), DaggerAppComponent.createPnrMapper(), new RemoteFlightEntityMapper(), new LocalFlightEntityMapper(), component.createAppPreferenceStore(), component.createTokenStore(), new FlightRemoteMediator(component.manageBookingApiProvider.get(), component.appDatabaseProvider.get(), new RemoteFlightEntityMapper(), new com.prirezo.data.model.response.managebooking.FlightResponseMapper(), component.createCookieStore(), component.createTokenStore()), new FlightLocalMediator(context, component.manageBookingApiProvider.get(), component.appDatabaseProvider.get(), component.createAppPreferenceStore(), component.createTokenStore(), DaggerAppComponent.createPnrMapper(), new LocalFlightEntityMapper()), new PromotionCodeRequestMapper());
        }
        // Every id the constructor assigns, 0 through 45, has a case. A SwitchingProvider made
        // with any other id throws this AssertionError carrying the id, from get() rather than at
        // construction.
        default: throw new AssertionError(id);
      }
    }
  }
}
