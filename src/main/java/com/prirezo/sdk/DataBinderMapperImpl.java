/*
 * Builds the generated ViewDataBinding that belongs to a layout id and an already inflated root
 * view, for 272 layouts. A static table first turns each global R.layout value into a local id
 * from 1 to 272. getDataBinder looks that id up and requires the view to carry a tag. It then
 * dispatches on the local id: ids 1 to 100 are handled in its own switch, and 101 to 272 go to
 * four helper methods in blocks of up to fifty. In every branch the tag must equal the exact
 * "layout/<name>_0" string for that layout, or an IllegalArgumentException reports the tag it
 * received; unknown ids give null, collectDependencies names two further mappers, and getLayoutId
 * goes from a tag back to a global id through reflection.
 */
package com.prirezo.sdk;


import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.ToolbarContainerBinding;
import app.databinding2.BookingBinding;
import app.databinding2.BookingToolbarBinding;
import app.databinding2.ToolbarContainerBinding5;
import app.databinding2.ClaimBonusBinding;
import app.databinding2.DashboardBinding;
import app.databinding2.MyActivitiesBinding;
import app.databinding2.DashboardWebBinding;
import app.databinding2.EarnPointsBinding;
import app.databinding2.ExchangePointBinding2;
import app.databinding2.ExchangePointOcbBinding;
import app.databinding2.LorneToBinding2;
import app.databinding2.ContainerAuthBinding;
import app.databinding2.ManageBookingBinding;
import app.databinding2.MyFamilyBinding;
import app.databinding2.MyFlightBinding;
import app.databinding2.MyProfileBinding;
import app.databinding2.OfferContainerBinding;
import app.databinding2.PointCalculatorBinding;
import app.databinding2.PromotionBinding;
import app.databinding2.RebookContainerBinding;
import app.databinding2.RecentSearchBinding;
import app.databinding2.ReferralBinding;
import app.databinding2.CheckInBinding2;
import app.databinding2.SettingBinding;
import app.databinding2.FragmentContainerBinding;
import app.databinding2.BottomNavBinding;
import app.databinding2.ContainerTopUpBinding;
import app.databinding2.EvmeRenBinding;
import app.databinding2.BonusPointBinding;
import app.databinding2.DashBoardMenuItemBindingImpl;
import app.databinding2.CoBrandCardBinding2;
import app.databinding2.OutstandingItemBinding2;
import app.databinding2.DashBoardMenuItemBinding3;
import app.databinding2.DashBoardChildBinding;
import app.databinding2.EarnPointChildItemBinding2;
import app.databinding2.DashBoardChildBinding3;
import app.databinding2.TitleTermConditionBinding;
import app.databinding2.BoardingPassBinding2;
import app.databinding2.EmailInputBinding;
import app.databinding2.FilterPanelBinding;
import app.databinding2.SortBinding2;
import app.databinding2.AirportSearchBindingImpl;
import app.databinding2.AirportSearchBinding;
import app.databinding2.DateSearchBinding;
import app.databinding2.PassengerNumberBinding;
import app.databinding2.LoadingCardBinding;
import app.databinding2.ChooseBaggageBinding2;
import app.databinding2.LoungeFragmentBinding;
import app.databinding2.SearchLayoutBinding;
import app.databinding2.ExpandableListBinding;
import app.databinding2.FlightSegmentDetailBinding3;
import app.databinding2.PaymentDetailPriceBinding2;
import app.databinding2.FlightSegmentDetailBinding;
import app.databinding2.CaptchaBinding;
import app.databinding2.FlightSegmentDetailBinding2;
import app.databinding2.SendEmailBindingImpl;
import app.databinding2.ItemTermConditionBinding;
import app.databinding2.TermsConditionBinding;
import app.databinding2.TermsAcceptBinding;
import app.databinding2.TermsBinding;
import app.databinding2.TermsConditionBinding2;
import app.databinding2.TermsConditionBinding3;
import app.databinding2.WebViewBinding6;
import app.databinding2.AncillaryButtonsBinding;
import app.databinding2.MessageDialogBinding;
import app.databinding2.PointTypeDetailBinding;
import app.databinding2.ConfirmDialogBinding;
import app.databinding2.PinDialogBinding;
import app.databinding2.PointsSuccessBinding;
import app.databinding2.QrCodeBinding;
import app.databinding2.SeatDialogBinding;
import app.databinding2.PinVerifyBinding;
import app.databinding2.EarnPointBinding;
import app.databinding2.DashboardMenuBinding2;
import app.databinding2.AncillaryServiceBinding2;
import app.databinding2.BoardingPassBinding;
import app.databinding2.ResultFlightBinding2;
import app.databinding2.BookingItineraryBinding;
import app.databinding2.BookingSearchBinding2;
import app.databinding2.SecuritySettingsBinding;
import app.databinding2.CheckInBinding;
import app.databinding2.CheckInErrorBinding;
import app.databinding2.LoadingScreenBinding;
import app.databinding2.SeatSelectionBinding;
import app.databinding2.BeforeClaimBinding;
import app.databinding2.FlightSearchBinding3;
import app.databinding2.ClaimMissingBinding;
import app.databinding2.ClaimSuccessDialogBinding;
import app.databinding2.PaymentOptionsBinding;
import app.databinding2.BbcPromotionsBinding;
import app.databinding2.DashboardBinding3;
import app.databinding2.ExchangePointBinding4;
import app.databinding2.ExchangePointBinding;
import app.databinding2.ClaimSuccessBinding;
import app.databinding2.LorneToBinding;
import app.databinding2.FlightInfoBinding3;
import app.databinding2.FlightSegmentGroupBinding2;
import app.databinding2.LoginBannerBinding;
import app.databinding2.HomeTextBinding;
import app.databinding2.CheckinNoticeBinding;
import app.databinding2.LoginBinding2;
import app.databinding2.LoadingOverlayBinding;
import app.databinding2.FrameContainerBinding;
import app.databinding2.ManageBookingSearchBinding2;
import app.databinding2.MyActivitiesPointsBinding;
import app.databinding2.FamilyMembersBinding;
import app.databinding2.MyCodeBinding;
import app.databinding2.PersonalInfoBinding2;
import app.databinding2.ProfileBinding2;
import app.databinding2.MembershipProfileBinding;
import app.databinding2.NotificationsBinding;
import app.databinding2.PassengerListBinding;
import app.databinding2.TicketSuccessBinding;
import app.databinding2.WebViewBinding4;
import app.databinding2.WebViewToolbarBinding;
import app.databinding2.BookingSuccessBinding;
import app.databinding2.CheckInSuccessBinding;
import app.databinding2.PaymentNowBinding2;
import app.databinding2.PaymentResultBinding;
import app.databinding2.PaymentNowBinding4;
import app.databinding2.FlightSearchBinding;
import app.databinding2.PreferenceListBinding;
import app.databinding2.PreferenceQuizBinding2;
import app.databinding2.RebookFlightsBindingImpl;
import app.databinding2.FlightSearchBinding2;
import app.databinding2.InviteFriendBinding;
import app.databinding2.RegisterFormBinding;
import app.databinding2.PassengerDetailsBinding;
import app.databinding2.RegisterStep3Binding2;
import app.databinding2.CheckInAncillaryBinding;
import app.databinding2.ErrorPageBinding;
import app.databinding2.BuyPointBinding6;
import app.databinding2.TopUpPointBindingImpl2;
import app.databinding2.EvmeRenStep1Binding;
import app.databinding2.PaymentTermsBinding;
import app.databinding2.ClaimSuccessBinding2;
import app.databinding2.TopUpPointBindingImpl;
import app.databinding2.DashboardMenuBinding;
import app.databinding2.WebViewBinding2;
import app.databinding2.PointTypeDetailItemBinding;
import app.databinding2.AirportItemBinding2;
import app.databinding2.NorviNexBinding;
import app.databinding2.AncillaryNotPaidBinding2;
import app.databinding2.PassengerBaggageBinding;
import app.databinding2.LoungeItemBinding;
import app.databinding2.PassengerItemBinding3;
import app.databinding2.AncillaryServiceItemBinding;
import app.databinding2.FlightSegmentBinding2;
import app.databinding2.BaggagePieceBinding;
import app.databinding2.BaggageSelectBinding;
import app.databinding2.BaggagePerGuestBinding3;
import app.databinding2.BoardingPassTicketBinding;
import app.databinding2.FlexibleOptionItemBinding;
import app.databinding2.FareRuleItemBinding;
import app.databinding2.FareRuleServiceBinding;
import app.databinding2.ServiceItemBinding2;
import app.databinding2.FlightResultBinding;
import app.databinding2.TextCodeDateBinding;
import app.databinding2.PointCodeBinding;
import app.databinding2.FlightCodeBinding;
import app.databinding2.PricingInfoItemBinding;
import app.databinding2.CheckImageBinding;
import app.databinding2.AppendixItemBinding;
import app.databinding2.AppendixItemBinding2;
import app.databinding2.FareRuleBinding;
import app.databinding2.PlaneItemBinding;
import app.databinding2.TimeFilterItemBinding;
import app.databinding2.TransitItemBinding2;
import app.databinding2.FlightSegmentGroupBinding4;
import app.databinding2.FlightSegmentBinding6;
import app.databinding2.FlightSegmentGroupBinding7;
import app.databinding2.BookingSearchBinding;
import app.databinding2.DrameVikItemBinding;
import app.databinding2.TicketItemBinding;
import app.databinding2.DashboardMenuItemBinding2;
import app.databinding2.DashBoardChildBinding4;
import app.databinding2.PartnerBinding;
import app.databinding2.DashboardChildBinding;
import app.databinding2.PromotionsBinding;
import app.databinding2.PassengerSeatBinding2;
import app.databinding2.AirportItemBinding;
import app.databinding2.ExpandableAirportBindingImpl;
import app.databinding2.EarnPointChildItemBinding;
import app.databinding2.EmailEditBinding;
import app.databinding2.NomineeDetailBinding2;
import app.databinding2.LorneToItemBinding;
import app.databinding2.SuggestLorneToBinding;
import app.databinding2.FlightSegmentBinding7;
import app.databinding2.FlightSegmentGroupItemBinding;
import app.databinding2.AmountDetailBinding;
import app.databinding2.AmountDetailBinding2;
import app.databinding2.FlightSegmentArrivalBinding;
import app.databinding2.AncillaryPassengerBinding;
import app.databinding2.PassengerSeatBinding;
import app.databinding2.NorviNexItemBinding;
import app.databinding2.PassengerItemBinding2;
import app.databinding2.PromotionCodeBinding;
import app.databinding2.PromotionCodeBinding2;
import app.databinding2.FlightSegmentGroupBinding3;
import app.databinding2.FlightSegmentBinding5;
import app.databinding2.FlightSegmentDividerBinding;
import app.databinding2.FlightSegmentGroupBinding6;
import app.databinding2.FlightSegmentHeaderBinding;
import app.databinding2.PassengerInfoBinding;
import app.databinding2.SeatLabelBinding;
import app.databinding2.LoadingBinding;
import app.databinding2.PassengerAncillaryNoteBinding;
import app.databinding2.LoungeSelectionBindingImpl;
import app.databinding2.FlightSegmentBinding3;
import app.databinding2.FlightItemBinding2;
import app.databinding2.MyFlightBinding2;
import app.databinding2.NomineeItemBindingImpl;
import app.databinding2.PassengerSeatBinding3;
import app.databinding2.ContactInfoBinding;
import app.databinding2.IdentityPapersBinding;
import app.databinding2.PassengerDetailBinding;
import app.databinding2.LoginTimeoutBinding;
import app.databinding2.PersonalInfoBinding3;
import app.databinding2.InfoTitleBinding;
import app.databinding2.PaxLoyaltyNumberBinding;
import app.databinding2.IdentityPapersBinding2;
import app.databinding2.PassengerInfoBinding3;
import app.databinding2.PreferenceGroupBinding;
import app.databinding2.PreferenceOptionBinding;
import app.databinding2.PreferenceOptionBinding2;
import app.databinding2.PreferenceListBinding2;
import app.databinding2.ProfileInfoBinding;
import app.databinding2.MyProfileCardBinding;
import app.databinding2.LoyaltyPointsBinding;
import app.databinding2.MaterialCardBinding;
import app.databinding2.DashboardChildBinding4;
import app.databinding2.DashBoardChildItemBinding;
import app.databinding2.FlightSegmentGroupBinding9;
import app.databinding2.FlightSegmentSummaryBinding;
import app.databinding2.TripSummaryBinding;
import app.databinding2.SeatItemBindingImpl;
import app.databinding2.SeatTypeBinding;
import app.databinding2.PassengerItemBinding;
import app.databinding2.ServiceUsePointBinding;
import app.databinding2.SearchProfileFormBinding;
import app.databinding2.AncillaryNotPaidBinding;
import app.databinding2.AccountInfoBinding;
import app.databinding2.CoBrandBinding;
import app.databinding2.HighlightListBinding;
import app.databinding2.ManageBonusBinding;
import app.databinding2.PromotionBambooBinding;
import app.databinding2.PromotionMemberBinding;
import app.databinding2.PromotionPartnerBinding;
import app.databinding2.DashboardHeaderBindingImpl;
import app.databinding2.AirportRouteBinding;
import app.databinding2.BookingDateRangeBinding;
import app.databinding2.PassengerPromoBinding;
import app.databinding2.SearchLandingBinding;
import app.databinding2.BuyMoreAncillaryBinding;
import app.databinding2.AncillarySummaryBinding;
import app.databinding2.ExpandableHeaderBinding;
import app.databinding2.ExpandableHeaderBinding2;
import app.databinding2.AncillaryExpandBinding2;
import app.databinding2.ExpandableHeaderBinding3;
import app.databinding2.BookingSummaryBinding;
import app.databinding2.PlaneLoadingBinding;
import app.databinding2.PnrTotalBindingImpl;
import app.databinding2.AncillaryTotalBinding;
import app.databinding2.SearchLoginBinding;
import app.databinding2.FlightInfoButtonsBinding;
import app.databinding2.BookingProcessBinding;
import app.databinding2.AncillaryExpandBinding;
import app.databinding2.CompanyTaxInfoBinding;
import app.databinding2.RankProfileCardBinding;
import app.databinding2.BuyPointBinding2;
import app.databinding2.BuyPointBinding4;

/**
 * Holds no instance fields, so one instance can serve any number of lookups. All per-layout
 * knowledge lives in the static table and in the switch cases, and the two must stay in step: a
 * layout needs both a put and a case with the same local id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are global R.layout values and values are the local ids 1 to 272 that the switches
     * dispatch on. The capacity of 272 equals the number of puts in the static block, so filling
     * the table needs no regrowth. A key that was never put reads back as 0, which getDataBinder
     * and getLayoutId both treat as a layout this mapper does not bind.
     */
    public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(272);

  static {
    // Local ids climb from 1 in this block with no gap and no repeat, up to 272. Each number must
    // match the case label whose tag string names the same layout: activity_ancillary is put as 1,
    // and case 1 checks "layout/activity_ancillary_0".
    LAYOUT_ID_LOOKUP.put(R.layout.activity_ancillary,1);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_booking,2);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_mc,3);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_check_in,4);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_claim_bonus_point,5);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard,6);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_activities,7);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_promotion,8);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_earn_point,9);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_point,10);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_point_ocb,11);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_feng_shui,12);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot,13);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_booking,14);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_my_family,15);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_my_flight,16);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_my_profile,17);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_offer,18);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_point_calculator,19);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_promotion,20);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_rebooking,21);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_recent_search,22);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_referral,23);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_register_bbc,24);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_sdk_setting,25);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_test,26);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_test_bottom,27);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_top_up_point,28);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_bonus_point,29);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_use_bonus_point,30);
    LAYOUT_ID_LOOKUP.put(R.layout.bbc_account_item,31);
    LAYOUT_ID_LOOKUP.put(R.layout.bbc_co_brand_item,32);
    LAYOUT_ID_LOOKUP.put(R.layout.bbc_highlight_item,33);
    LAYOUT_ID_LOOKUP.put(R.layout.bbc_manage_bonus_item,34);
    LAYOUT_ID_LOOKUP.put(R.layout.bbc_promotion_bamboo_item,35);
    LAYOUT_ID_LOOKUP.put(R.layout.bbc_promotion_item,36);
    LAYOUT_ID_LOOKUP.put(R.layout.bbc_promotion_partner_item,37);
    LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_bamboo_care_condition,38);
    LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_boarding_pass_notice,39);
    LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_boarding_pass_send_to_email,40);
    LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_booking_result_filter,41);
    LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_booking_result_sort,42);
    LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_booking_search_airport,43);
    LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_booking_search_airport_backup,44);
    LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_booking_search_date,45);
    LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_booking_search_passenger,46);
    LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_check_in_notice,47);
    LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_choose_baggage,48);
    LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_choose_lounge,49);
    LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_country,50);
    LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fare_rule_info,51);
    LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_flight_detail_noti,52);
    LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_flight_detail_price,53);
    LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_flight_segment_detail,54);
    LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_input_captcha,55);
    LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_more_flights_mc,56);
    LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_send_email,57);
    LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_term_condition,58);
    LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_terms_buy_bonus_point,59);
    LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_terms_exchange_points,60);
    LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_terms_exchange_points_ocb,61);
    LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_terms_qualifying_points,62);
    LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_terms_transfer_point,63);
    LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_vat,64);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_ancillary_not_paid,65);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_invite_friend,66);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_detail_activities,67);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout,68);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_pin_input,69);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_preference_congratulation,70);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_qr_code,71);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_seat_selection,72);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_verify_transaction_pin,73);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_earn_point,74);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_promotion,75);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_ancillary_service,76);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_boarding_pass,77);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_result,78);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_result_mc,79);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_search,80);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password_pin,81);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_in,82);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_in_error,83);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_in_progress,84);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_seat,85);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_claim_bonus_point,86);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_claim_flight_list,87);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_claim_missing_point,88);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_claim_success,89);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_payment_ca,90);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard,91);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_v2,92);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_exchange_point,93);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_exchange_point_ocb,94);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_exchange_point_success,95);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_feng_shui,96);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_info,97);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_segment_group,98);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password_sdk,99);
    // fragment_home takes 100, the last id that getDataBinder's own switch handles directly. From
    // 101 on, an id is routed by (id - 1) / 50 to one of the helpers.
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_home,100);
    // 101 is the first routed id: (101 - 1) / 50 = 2, which selects bindLayouts101To150.
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_important_info,101);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_login,102);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout,103);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_booking_blank,104);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_booking_search,105);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_activities,106);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_family,107);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_flight,108);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_personal_info,109);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile,110);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile_v1,111);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications,112);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_passenger,113);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_later,114);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_now_1a_webview,115);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_now_webview,116);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_error,117);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_now,118);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_result,119);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_result_error,120);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_result_rebook,121);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_calculator,122);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_preference_list,123);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_preference_quiz,124);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_rebook_flight_list,125);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_rebook_flight_search,126);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_referral,127);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_step1,128);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_step2,129);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_step3,130);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_seat,131);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_up_error,132);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_up_point,133);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_up_success,134);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_bonus_point_step1,135);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_bonus_point_step2,136);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_bonus_point_success,137);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_upgrade_qualifying_point,138);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_use_bonus_point,139);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview,140);
    LAYOUT_ID_LOOKUP.put(R.layout.item_activities,141);
    LAYOUT_ID_LOOKUP.put(R.layout.item_airport_select,142);
    LAYOUT_ID_LOOKUP.put(R.layout.item_ancillary_bamboo_care,143);
    LAYOUT_ID_LOOKUP.put(R.layout.item_ancillary_not_paid,144);
    LAYOUT_ID_LOOKUP.put(R.layout.item_ancillary_passenger_amount_baggage,145);
    LAYOUT_ID_LOOKUP.put(R.layout.item_ancillary_passenger_amount_lounge,146);
    LAYOUT_ID_LOOKUP.put(R.layout.item_ancillary_passenger_amount_seat,147);
    LAYOUT_ID_LOOKUP.put(R.layout.item_ancillary_service,148);
    LAYOUT_ID_LOOKUP.put(R.layout.item_ancillary_service_flight_segment,149);
    // 150 is still in the first helper's block because (150 - 1) / 50 = 2. The next put, 151,
    // gives 150 / 50 = 3 and goes to bindLayouts151To200.
    LAYOUT_ID_LOOKUP.put(R.layout.item_baggage_amount_piece,150);
    LAYOUT_ID_LOOKUP.put(R.layout.item_baggage_amount_weight,151);
    LAYOUT_ID_LOOKUP.put(R.layout.item_baggage_passenger,152);
    LAYOUT_ID_LOOKUP.put(R.layout.item_boarding_pass,153);
    LAYOUT_ID_LOOKUP.put(R.layout.item_book_result_date,154);
    LAYOUT_ID_LOOKUP.put(R.layout.item_book_result_fare_rule_1a,155);
    LAYOUT_ID_LOOKUP.put(R.layout.item_book_result_fare_rule_detail_1a,156);
    LAYOUT_ID_LOOKUP.put(R.layout.item_book_result_fare_rule_detail_sumary_1a,157);
    LAYOUT_ID_LOOKUP.put(R.layout.item_booking_change_flight_mc,158);
    LAYOUT_ID_LOOKUP.put(R.layout.item_booking_recent_search_center,159);
    LAYOUT_ID_LOOKUP.put(R.layout.item_booking_recent_search_left,160);
    LAYOUT_ID_LOOKUP.put(R.layout.item_booking_recent_search_right,161);
    LAYOUT_ID_LOOKUP.put(R.layout.item_booking_result_class,162);
    LAYOUT_ID_LOOKUP.put(R.layout.item_booking_result_class_mc,163);
    LAYOUT_ID_LOOKUP.put(R.layout.item_booking_result_fare_appendix,164);
    LAYOUT_ID_LOOKUP.put(R.layout.item_booking_result_fare_appendix_summary,165);
    LAYOUT_ID_LOOKUP.put(R.layout.item_booking_result_fare_class,166);
    LAYOUT_ID_LOOKUP.put(R.layout.item_booking_result_filter_plane,167);
    LAYOUT_ID_LOOKUP.put(R.layout.item_booking_result_filter_time,168);
    LAYOUT_ID_LOOKUP.put(R.layout.item_booking_result_filter_transit,169);
    LAYOUT_ID_LOOKUP.put(R.layout.item_booking_result_flight,170);
    LAYOUT_ID_LOOKUP.put(R.layout.item_booking_result_flight_no,171);
    LAYOUT_ID_LOOKUP.put(R.layout.item_booking_result_mc,172);
    LAYOUT_ID_LOOKUP.put(R.layout.item_booking_search_airport,173);
    LAYOUT_ID_LOOKUP.put(R.layout.item_claim_flight,174);
    LAYOUT_ID_LOOKUP.put(R.layout.item_country_search,175);
    LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_menu,176);
    LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_partners_child,177);
    LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_partners_parent,178);
    LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_promotion_child,179);
    LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_promotion_parent,180);
    LAYOUT_ID_LOOKUP.put(R.layout.item_detail_price,181);
    LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_normalbook_airport_expandable_child,182);
    LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_normalbook_airport_expandable_parent,183);
    LAYOUT_ID_LOOKUP.put(R.layout.item_earn_point,184);
    LAYOUT_ID_LOOKUP.put(R.layout.item_email,185);
    LAYOUT_ID_LOOKUP.put(R.layout.item_family,186);
    LAYOUT_ID_LOOKUP.put(R.layout.item_lorneto_left,187);
    LAYOUT_ID_LOOKUP.put(R.layout.item_lorneto_right,188);
    LAYOUT_ID_LOOKUP.put(R.layout.item_flight,189);
    LAYOUT_ID_LOOKUP.put(R.layout.item_flight_detail,190);
    LAYOUT_ID_LOOKUP.put(R.layout.item_flight_info_amount_detail_child,191);
    LAYOUT_ID_LOOKUP.put(R.layout.item_flight_info_amount_detail_parent,192);
    LAYOUT_ID_LOOKUP.put(R.layout.item_flight_info_amount_detail_segment_group,193);
    LAYOUT_ID_LOOKUP.put(R.layout.item_flight_info_ancillary_child,194);
    LAYOUT_ID_LOOKUP.put(R.layout.item_flight_info_ancillary_child_passenger,195);
    LAYOUT_ID_LOOKUP.put(R.layout.item_flight_info_ancillary_parent,196);
    LAYOUT_ID_LOOKUP.put(R.layout.item_flight_info_passenger,197);
    LAYOUT_ID_LOOKUP.put(R.layout.item_flight_info_promotion_code,198);
    LAYOUT_ID_LOOKUP.put(R.layout.item_flight_info_promotion_code_success,199);
    // 200 gives 199 / 50 = 3 and 201 gives 200 / 50 = 4, so item_flight_info_segment and
    // item_flight_segment sit on opposite sides of a helper boundary.
    LAYOUT_ID_LOOKUP.put(R.layout.item_flight_info_segment,200);
    LAYOUT_ID_LOOKUP.put(R.layout.item_flight_segment,201);
    LAYOUT_ID_LOOKUP.put(R.layout.item_flight_segment_divider,202);
    LAYOUT_ID_LOOKUP.put(R.layout.item_flight_segment_group,203);
    LAYOUT_ID_LOOKUP.put(R.layout.item_flight_segment_header,204);
    LAYOUT_ID_LOOKUP.put(R.layout.item_flight_segment_pax,205);
    LAYOUT_ID_LOOKUP.put(R.layout.item_label_1a,206);
    LAYOUT_ID_LOOKUP.put(R.layout.item_loading,207);
    LAYOUT_ID_LOOKUP.put(R.layout.item_lounge,208);
    LAYOUT_ID_LOOKUP.put(R.layout.item_lounge_child,209);
    LAYOUT_ID_LOOKUP.put(R.layout.item_lounge_flight_segment,210);
    LAYOUT_ID_LOOKUP.put(R.layout.item_manager_book_my_code,211);
    LAYOUT_ID_LOOKUP.put(R.layout.item_my_flight,212);
    LAYOUT_ID_LOOKUP.put(R.layout.item_nominee,213);
    LAYOUT_ID_LOOKUP.put(R.layout.item_passenger,214);
    LAYOUT_ID_LOOKUP.put(R.layout.item_passenger_contact_info,215);
    LAYOUT_ID_LOOKUP.put(R.layout.item_passenger_identity_papers,216);
    LAYOUT_ID_LOOKUP.put(R.layout.item_passenger_info,217);
    LAYOUT_ID_LOOKUP.put(R.layout.item_passenger_login_hint,218);
    LAYOUT_ID_LOOKUP.put(R.layout.item_passenger_personal_info,219);
    LAYOUT_ID_LOOKUP.put(R.layout.item_passenger_title,220);
    LAYOUT_ID_LOOKUP.put(R.layout.item_pax_contact_info,221);
    LAYOUT_ID_LOOKUP.put(R.layout.item_pax_identity_papers,222);
    LAYOUT_ID_LOOKUP.put(R.layout.item_pax_personal_info,223);
    LAYOUT_ID_LOOKUP.put(R.layout.item_preference_group,224);
    LAYOUT_ID_LOOKUP.put(R.layout.item_preference_option,225);
    LAYOUT_ID_LOOKUP.put(R.layout.item_preference_option_text_area,226);
    LAYOUT_ID_LOOKUP.put(R.layout.item_preference_pager,227);
    LAYOUT_ID_LOOKUP.put(R.layout.item_profile_info,228);
    LAYOUT_ID_LOOKUP.put(R.layout.item_profile_info_card,229);
    LAYOUT_ID_LOOKUP.put(R.layout.item_profile_info_point,230);
    LAYOUT_ID_LOOKUP.put(R.layout.item_profile_info_preferences,231);
    LAYOUT_ID_LOOKUP.put(R.layout.item_promotion,232);
    LAYOUT_ID_LOOKUP.put(R.layout.item_promotion_first,233);
    LAYOUT_ID_LOOKUP.put(R.layout.item_rebook_flight,234);
    LAYOUT_ID_LOOKUP.put(R.layout.item_rebook_flight_search,235);
    LAYOUT_ID_LOOKUP.put(R.layout.item_recent_search,236);
    LAYOUT_ID_LOOKUP.put(R.layout.item_seat_1a,237);
    LAYOUT_ID_LOOKUP.put(R.layout.item_seat_info,238);
    LAYOUT_ID_LOOKUP.put(R.layout.item_seat_passenger,239);
    LAYOUT_ID_LOOKUP.put(R.layout.item_use_bonus_point,240);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_add_family,241);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_ancillary_not_paid,242);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_bbc_account_info,243);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_bbc_cobrand_card,244);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_bbc_highlight,245);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_bbc_manage_bonus,246);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_bbc_promotion_bamboo,247);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_bbc_promotion_member,248);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_bbc_promotion_partner,249);
    // 250 and 251 straddle the last boundary: 249 / 50 = 4 selects bindLayouts201To250, while 250
    // / 50 = 5 selects bindLayouts251To272.
    LAYOUT_ID_LOOKUP.put(R.layout.layout_bbc_upper,250);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_booking_search_airport,251);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_booking_search_date,252);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_booking_search_passenger,253);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_booking_search_point,254);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_buy_more_ancillary,255);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_flight_info_amount_detail,256);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_flight_info_ancillary,257);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_flight_info_bill,258);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_flight_info_passenger,259);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_flight_info_segment,260);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_flight_info_summary,261);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_fullscreen,262);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_manage_booking_ancillary_payment,263);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_manage_booking_ancillary_payment_info,264);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_manage_booking_bbc,265);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_manage_booking_button,266);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_process_booking,267);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_rebook_warning,268);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_tax,269);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_tier_progress,270);
    LAYOUT_ID_LOOKUP.put(R.layout.layout_top_up_bonus_point,271);
    // 272 is the highest id, and (272 - 1) / 50 = 5. A new layout put as 273 would also reach
    // bindLayouts251To272, but without a matching case it would fall through to null. An id of 301
    // or more would compute group 6, which has no branch at all.
    LAYOUT_ID_LOOKUP.put(R.layout.layout_top_up_qualifying_point,272);
  }

  /**
   * Names the mappers this one depends on. The data binding library registers them alongside this
   * mapper, so a layout that is not in this table can still be bound by one of them.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The library's base-adapters mapper is added first; the list keeps the order of the adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The core module's mapper has the same simple name as this class, so it has to be written
    // with its fully qualified name; an import would clash with this class.
    result.add(new com.prirezo.core.DataBinderMapperImpl());
    // A new list and new mapper instances are built on each call; nothing is cached between calls.
    return result;
  }

  /**
   * Single-root form. Returns a new binding for a view inflated from one of the 272 layouts in the
   * table, and null when layoutId is not in the table. It throws a RuntimeException when the view
   * has no tag, and an IllegalArgumentException when the tag names another layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the global id into the local id 1 to 272; an id that is not in the table reads 0.
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero sends control straight to the final return null without touching the view. The tag
    // check therefore runs only for layouts this mapper knows; for those, a null view fails at
    // getTag with a NullPointerException.
    if(localizedLayoutId > 0) {
      // The tag is read once here and handed down to the helpers, so the switch below and the
      // helper switches compare the same object.
      final Object tag = view.getTag();
      // An untagged root view of a known layout stops here, before any switch, with a
      // RuntimeException. A tag that is present but wrong is caught later, inside the case, with
      // an IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Handles local ids 1 to 100. Every case here either returns or throws, so the grouping code
      // after the switch is reached only with ids from 101 to 272.
      switch(localizedLayoutId) {
        // Local id 1 is what the static block gave activity_ancillary. A tag from any other layout
        // fails the comparison and reaches the throw, even though the id matched.
        case 1: {
          // equals is called on the string literal, so a non-String tag just compares unequal
          // rather than failing with a ClassCastException.
          if ("layout/activity_ancillary_0".equals(tag)) {
            return new ToolbarContainerBinding(component, view);
          }
          // The message appends the tag. A view tagged "layout/activity_booking_0" that arrives
          // with the activity_ancillary id is therefore reported with that exact text.
          throw new IllegalArgumentException("The tag for activity_ancillary is invalid. Received: " + tag);
        }
        // Trace: R.layout.activity_booking maps to 2. With the tag "layout/activity_booking_0"
        // this case returns a new BookingBinding on each call, and no earlier binding is reused.
        case 2: {
          if ("layout/activity_booking_0".equals(tag)) {
            return new BookingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking is invalid. Received: " + tag);
        }
        // activity_booking_mc has its own id, 3, and its own tag. Matching is by whole-string
        // equality, not by prefix, so a view tagged for activity_booking fails here.
        case 3: {
          if ("layout/activity_booking_mc_0".equals(tag)) {
            return new BookingToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_mc is invalid. Received: " + tag);
        }
        // activity_check_in is 4 and fragment_check_in is 82, with separate tags. A view from the
        // fragment layout passed with the activity id is rejected by this case.
        case 4: {
          if ("layout/activity_check_in_0".equals(tag)) {
            return new ToolbarContainerBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_in is invalid. Received: " + tag);
        }
        // Id 5 pairs with activity_claim_bonus_point, while fragment_claim_bonus_point has 86. The
        // two share a name stem but only the exact tag decides a match.
        case 5: {
          if ("layout/activity_claim_bonus_point_0".equals(tag)) {
            return new ClaimBonusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_claim_bonus_point is invalid. Received: " + tag);
        }
        // activity_dashboard (6), fragment_dashboard (91) and fragment_dashboard_v2 (92) each need
        // their own tag. "layout/fragment_dashboard_0" arriving with id 6 ends in this case's
        // throw.
        case 6: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new DashboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        // activity_detail_activities takes 7, dialog_detail_activities 67, fragment_my_activities
        // 106 and item_activities 141. Each has its own case and tag string.
        case 7: {
          if ("layout/activity_detail_activities_0".equals(tag)) {
            return new MyActivitiesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_activities is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/activity_detail_promotion_0".equals(tag)) {
            return new DashboardWebBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_promotion is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/activity_earn_point_0".equals(tag)) {
            return new EarnPointsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_earn_point is invalid. Received: " + tag);
        }
        // activity_exchange_point (10) and activity_exchange_point_ocb (11) differ only by the
        // _ocb part before the _0 suffix. Equality keeps them apart.
        case 10: {
          if ("layout/activity_exchange_point_0".equals(tag)) {
            return new ExchangePointBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_point is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/activity_exchange_point_ocb_0".equals(tag)) {
            return new ExchangePointOcbBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_point_ocb is invalid. Received: " + tag);
        }
        // activity_feng_shui is 12 and fragment_feng_shui is 96. Each is checked against its own
        // tag, and the two cases live in the same switch.
        case 12: {
          if ("layout/activity_feng_shui_0".equals(tag)) {
            return new LorneToBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feng_shui is invalid. Received: " + tag);
        }
        // activity_forgot is id 13. fragment_forgot_password_sdk is 99 and its tag differs, so
        // neither view is accepted under the other's id.
        case 13: {
          if ("layout/activity_forgot_0".equals(tag)) {
            return new ContainerAuthBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/activity_manage_booking_0".equals(tag)) {
            return new ManageBookingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_booking is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/activity_my_family_0".equals(tag)) {
            return new MyFamilyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_family is invalid. Received: " + tag);
        }
        // activity_my_flight (16), fragment_my_flight (108) and item_my_flight (212) are three
        // separate entries. The last two are resolved inside bindLayouts101To150 and
        // bindLayouts201To250.
        case 16: {
          if ("layout/activity_my_flight_0".equals(tag)) {
            return new MyFlightBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_flight is invalid. Received: " + tag);
        }
        // activity_my_profile is 17. fragment_my_profile (110) and fragment_my_profile_v1 (111)
        // are handled by bindLayouts101To150.
        case 17: {
          if ("layout/activity_my_profile_0".equals(tag)) {
            return new MyProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/activity_offer_0".equals(tag)) {
            return new OfferContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offer is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/activity_point_calculator_0".equals(tag)) {
            return new PointCalculatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_calculator is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/activity_promotion_0".equals(tag)) {
            return new PromotionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promotion is invalid. Received: " + tag);
        }
        // activity_rebooking is 21. The rebook fragments and items, 125, 126, 234 and 235, are
        // handled in the helpers.
        case 21: {
          if ("layout/activity_rebooking_0".equals(tag)) {
            return new RebookContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rebooking is invalid. Received: " + tag);
        }
        // activity_recent_search is 22. item_recent_search is 236 and the three
        // item_booking_recent_search layouts are 159 to 161.
        case 22: {
          if ("layout/activity_recent_search_0".equals(tag)) {
            return new RecentSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recent_search is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/activity_referral_0".equals(tag)) {
            return new ReferralBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_referral is invalid. Received: " + tag);
        }
        // activity_register_bbc is 24. The three register step fragments, 128 to 130, are separate
        // cases in bindLayouts101To150.
        case 24: {
          if ("layout/activity_register_bbc_0".equals(tag)) {
            return new CheckInBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_bbc is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/activity_sdk_setting_0".equals(tag)) {
            return new SettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sdk_setting is invalid. Received: " + tag);
        }
        // activity_test (26) and activity_test_bottom (27) are matched like any other layout. Both
        // need the exact tag.
        case 26: {
          if ("layout/activity_test_0".equals(tag)) {
            return new FragmentContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/activity_test_bottom_0".equals(tag)) {
            return new BottomNavBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_bottom is invalid. Received: " + tag);
        }
        // activity_top_up_point is 28. fragment_top_up_point is 133, and the top-up error and
        // success fragments are 132 and 134.
        case 28: {
          if ("layout/activity_top_up_point_0".equals(tag)) {
            return new ContainerTopUpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_top_up_point is invalid. Received: " + tag);
        }
        // activity_transfer_bonus_point is 29. Its step1, step2 and success fragments are 135, 136
        // and 137.
        case 29: {
          if ("layout/activity_transfer_bonus_point_0".equals(tag)) {
            return new EvmeRenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_bonus_point is invalid. Received: " + tag);
        }
        // activity_use_bonus_point is 30, fragment_use_bonus_point is 139 and item_use_bonus_point
        // is 240.
        case 30: {
          if ("layout/activity_use_bonus_point_0".equals(tag)) {
            return new BonusPointBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_use_bonus_point is invalid. Received: " + tag);
        }
        // First of the bbc_ item layouts, ids 31 to 37. They stay in this switch because only ids
        // above 100 are delegated.
        case 31: {
          if ("layout/bbc_account_item_0".equals(tag)) {
            return new DashBoardMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bbc_account_item is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/bbc_co_brand_item_0".equals(tag)) {
            return new CoBrandCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for bbc_co_brand_item is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/bbc_highlight_item_0".equals(tag)) {
            return new OutstandingItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for bbc_highlight_item is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/bbc_manage_bonus_item_0".equals(tag)) {
            return new DashBoardMenuItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for bbc_manage_bonus_item is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/bbc_promotion_bamboo_item_0".equals(tag)) {
            return new DashBoardChildBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bbc_promotion_bamboo_item is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/bbc_promotion_item_0".equals(tag)) {
            return new EarnPointChildItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for bbc_promotion_item is invalid. Received: " + tag);
        }
        case 37: {
          if ("layout/bbc_promotion_partner_item_0".equals(tag)) {
            return new DashBoardChildBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for bbc_promotion_partner_item is invalid. Received: " + tag);
        }
        // First of the bottom_sheet layouts, ids 38 to 64. Their position in the table decides
        // their number, not any grouping by kind.
        case 38: {
          if ("layout/bottom_sheet_bamboo_care_condition_0".equals(tag)) {
            return new TitleTermConditionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_bamboo_care_condition is invalid. Received: " + tag);
        }
        // bottom_sheet_boarding_pass_notice is 39. fragment_boarding_pass is 77 and
        // item_boarding_pass is 153, each with its own tag.
        case 39: {
          if ("layout/bottom_sheet_boarding_pass_notice_0".equals(tag)) {
            return new BoardingPassBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_boarding_pass_notice is invalid. Received: " + tag);
        }
        case 40: {
          if ("layout/bottom_sheet_boarding_pass_send_to_email_0".equals(tag)) {
            return new EmailInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_boarding_pass_send_to_email is invalid. Received: " + tag);
        }
        case 41: {
          if ("layout/bottom_sheet_booking_result_filter_0".equals(tag)) {
            return new FilterPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_booking_result_filter is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/bottom_sheet_booking_result_sort_0".equals(tag)) {
            return new SortBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_booking_result_sort is invalid. Received: " + tag);
        }
        // bottom_sheet_booking_search_airport is 43. The _backup layout, 44, is tagged
        // "layout/bottom_sheet_booking_search_airport_backup_0", which starts the same way but is
        // not equal to this case's string.
        case 43: {
          if ("layout/bottom_sheet_booking_search_airport_0".equals(tag)) {
            return new AirportSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_booking_search_airport is invalid. Received: " + tag);
        }
        // Id 44 accepts only the _backup tag. The plain airport sheet's tag sent with id 44 throws
        // here.
        case 44: {
          if ("layout/bottom_sheet_booking_search_airport_backup_0".equals(tag)) {
            return new AirportSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_booking_search_airport_backup is invalid. Received: " + tag);
        }
        case 45: {
          if ("layout/bottom_sheet_booking_search_date_0".equals(tag)) {
            return new DateSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_booking_search_date is invalid. Received: " + tag);
        }
        case 46: {
          if ("layout/bottom_sheet_booking_search_passenger_0".equals(tag)) {
            return new PassengerNumberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_booking_search_passenger is invalid. Received: " + tag);
        }
        // bottom_sheet_check_in_notice takes 47 and sits apart from the check-in fragments at 82
        // to 84. Only the number and the tag link a layout to its case.
        case 47: {
          if ("layout/bottom_sheet_check_in_notice_0".equals(tag)) {
            return new LoadingCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_check_in_notice is invalid. Received: " + tag);
        }
        case 48: {
          if ("layout/bottom_sheet_choose_baggage_0".equals(tag)) {
            return new ChooseBaggageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_choose_baggage is invalid. Received: " + tag);
        }
        case 49: {
          if ("layout/bottom_sheet_choose_lounge_0".equals(tag)) {
            return new LoungeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_choose_lounge is invalid. Received: " + tag);
        }
        // bottom_sheet_country is 50 and item_country_search is 175, handled in
        // bindLayouts151To200.
        case 50: {
          if ("layout/bottom_sheet_country_0".equals(tag)) {
            return new SearchLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_country is invalid. Received: " + tag);
        }
        case 51: {
          if ("layout/bottom_sheet_fare_rule_info_0".equals(tag)) {
            return new ExpandableListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_fare_rule_info is invalid. Received: " + tag);
        }
        case 52: {
          if ("layout/bottom_sheet_flight_detail_noti_0".equals(tag)) {
            return new FlightSegmentDetailBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_flight_detail_noti is invalid. Received: " + tag);
        }
        // bottom_sheet_flight_detail_price is 53 and item_detail_price is 181. They are distinct
        // layouts with distinct tags.
        case 53: {
          if ("layout/bottom_sheet_flight_detail_price_0".equals(tag)) {
            return new PaymentDetailPriceBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_flight_detail_price is invalid. Received: " + tag);
        }
        case 54: {
          if ("layout/bottom_sheet_flight_segment_detail_0".equals(tag)) {
            return new FlightSegmentDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_flight_segment_detail is invalid. Received: " + tag);
        }
        case 55: {
          if ("layout/bottom_sheet_input_captcha_0".equals(tag)) {
            return new CaptchaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_input_captcha is invalid. Received: " + tag);
        }
        case 56: {
          if ("layout/bottom_sheet_more_flights_mc_0".equals(tag)) {
            return new FlightSegmentDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_more_flights_mc is invalid. Received: " + tag);
        }
        // bottom_sheet_send_email is 57, bottom_sheet_boarding_pass_send_to_email is 40 and
        // item_email is 185.
        case 57: {
          if ("layout/bottom_sheet_send_email_0".equals(tag)) {
            return new SendEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_send_email is invalid. Received: " + tag);
        }
        case 58: {
          if ("layout/bottom_sheet_term_condition_0".equals(tag)) {
            return new ItemTermConditionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_term_condition is invalid. Received: " + tag);
        }
        case 59: {
          if ("layout/bottom_sheet_terms_buy_bonus_point_0".equals(tag)) {
            return new TermsConditionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_terms_buy_bonus_point is invalid. Received: " + tag);
        }
        // The terms sheets run from 58 to 63. exchange_points (60) and exchange_points_ocb (61)
        // differ only by _ocb before the suffix.
        case 60: {
          if ("layout/bottom_sheet_terms_exchange_points_0".equals(tag)) {
            return new TermsAcceptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_terms_exchange_points is invalid. Received: " + tag);
        }
        case 61: {
          if ("layout/bottom_sheet_terms_exchange_points_ocb_0".equals(tag)) {
            return new TermsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_terms_exchange_points_ocb is invalid. Received: " + tag);
        }
        case 62: {
          if ("layout/bottom_sheet_terms_qualifying_points_0".equals(tag)) {
            return new TermsConditionBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_terms_qualifying_points is invalid. Received: " + tag);
        }
        // bottom_sheet_terms_transfer_point is 63, the last terms sheet. It pairs with the
        // transfer layouts at 29 and 135 to 137 in name only.
        case 63: {
          if ("layout/bottom_sheet_terms_transfer_point_0".equals(tag)) {
            return new TermsConditionBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_terms_transfer_point is invalid. Received: " + tag);
        }
        // bottom_sheet_vat is 64, the last bottom_sheet layout. The dialog_ ids 65 to 73 follow.
        case 64: {
          if ("layout/bottom_sheet_vat_0".equals(tag)) {
            return new WebViewBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_vat is invalid. Received: " + tag);
        }
        // dialog_ancillary_not_paid (65), item_ancillary_not_paid (144) and
        // layout_ancillary_not_paid (242) are three entries. Only the exact tag picks between
        // them.
        case 65: {
          if ("layout/dialog_ancillary_not_paid_0".equals(tag)) {
            return new AncillaryButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ancillary_not_paid is invalid. Received: " + tag);
        }
        case 66: {
          if ("layout/dialog_confirm_invite_friend_0".equals(tag)) {
            return new MessageDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_invite_friend is invalid. Received: " + tag);
        }
        case 67: {
          if ("layout/dialog_detail_activities_0".equals(tag)) {
            return new PointTypeDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_detail_activities is invalid. Received: " + tag);
        }
        case 68: {
          if ("layout/dialog_logout_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
        }
        // dialog_pin_input is 69, dialog_verify_transaction_pin is 73 and
        // fragment_change_password_pin is 81.
        case 69: {
          if ("layout/dialog_pin_input_0".equals(tag)) {
            return new PinDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pin_input is invalid. Received: " + tag);
        }
        case 70: {
          if ("layout/dialog_preference_congratulation_0".equals(tag)) {
            return new PointsSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_preference_congratulation is invalid. Received: " + tag);
        }
        case 71: {
          if ("layout/dialog_qr_code_0".equals(tag)) {
            return new QrCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_qr_code is invalid. Received: " + tag);
        }
        // dialog_seat_selection is 72. The seat item layouts, 237 to 239, are handled in
        // bindLayouts201To250.
        case 72: {
          if ("layout/dialog_seat_selection_0".equals(tag)) {
            return new SeatDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_seat_selection is invalid. Received: " + tag);
        }
        case 73: {
          if ("layout/dialog_verify_transaction_pin_0".equals(tag)) {
            return new PinVerifyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verify_transaction_pin is invalid. Received: " + tag);
        }
        // First fragment_ layout, id 74. The fragment_ ids run to 140, so the range is split
        // between this switch and bindLayouts101To150.
        case 74: {
          if ("layout/fragment_all_earn_point_0".equals(tag)) {
            return new EarnPointBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_earn_point is invalid. Received: " + tag);
        }
        case 75: {
          if ("layout/fragment_all_promotion_0".equals(tag)) {
            return new DashboardMenuBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_promotion is invalid. Received: " + tag);
        }
        case 76: {
          if ("layout/fragment_ancillary_service_0".equals(tag)) {
            return new AncillaryServiceBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ancillary_service is invalid. Received: " + tag);
        }
        // fragment_boarding_pass is 77. A view tagged "layout/item_boarding_pass_0" passed with
        // this id is rejected, because item_boarding_pass is 153.
        case 77: {
          if ("layout/fragment_boarding_pass_0".equals(tag)) {
            return new BoardingPassBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_boarding_pass is invalid. Received: " + tag);
        }
        // fragment_booking_result (78) and fragment_booking_result_mc (79) are neighbouring
        // entries. Their tags differ by the _mc part.
        case 78: {
          if ("layout/fragment_booking_result_0".equals(tag)) {
            return new ResultFlightBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_result is invalid. Received: " + tag);
        }
        case 79: {
          if ("layout/fragment_booking_result_mc_0".equals(tag)) {
            return new BookingItineraryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_result_mc is invalid. Received: " + tag);
        }
        // fragment_booking_search is 80. item_booking_search_airport is 173 and the
        // layout_booking_search_ layouts are 251 to 254.
        case 80: {
          if ("layout/fragment_booking_search_0".equals(tag)) {
            return new BookingSearchBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_search is invalid. Received: " + tag);
        }
        case 81: {
          if ("layout/fragment_change_password_pin_0".equals(tag)) {
            return new SecuritySettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password_pin is invalid. Received: " + tag);
        }
        // fragment_check_in (82), _error (83) and _progress (84) are consecutive. Each must carry
        // its own tag.
        case 82: {
          if ("layout/fragment_check_in_0".equals(tag)) {
            return new CheckInBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_in is invalid. Received: " + tag);
        }
        case 83: {
          if ("layout/fragment_check_in_error_0".equals(tag)) {
            return new CheckInErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_in_error is invalid. Received: " + tag);
        }
        case 84: {
          if ("layout/fragment_check_in_progress_0".equals(tag)) {
            return new LoadingScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_in_progress is invalid. Received: " + tag);
        }
        // fragment_choose_seat is 85 and fragment_select_seat is 131. The two land in different
        // switches.
        case 85: {
          if ("layout/fragment_choose_seat_0".equals(tag)) {
            return new SeatSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_seat is invalid. Received: " + tag);
        }
        // The claim fragments run from 86 to 89. item_claim_flight is 174.
        case 86: {
          if ("layout/fragment_claim_bonus_point_0".equals(tag)) {
            return new BeforeClaimBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_claim_bonus_point is invalid. Received: " + tag);
        }
        case 87: {
          if ("layout/fragment_claim_flight_list_0".equals(tag)) {
            return new FlightSearchBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_claim_flight_list is invalid. Received: " + tag);
        }
        case 88: {
          if ("layout/fragment_claim_missing_point_0".equals(tag)) {
            return new ClaimMissingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_claim_missing_point is invalid. Received: " + tag);
        }
        case 89: {
          if ("layout/fragment_claim_success_0".equals(tag)) {
            return new ClaimSuccessDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_claim_success is invalid. Received: " + tag);
        }
        case 90: {
          if ("layout/fragment_confirm_payment_ca_0".equals(tag)) {
            return new PaymentOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_payment_ca is invalid. Received: " + tag);
        }
        // fragment_dashboard is 91. The _v2 variant (92) has its own tag string ending "_v2_0".
        case 91: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new BbcPromotionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case 92: {
          if ("layout/fragment_dashboard_v2_0".equals(tag)) {
            return new DashboardBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_v2 is invalid. Received: " + tag);
        }
        // fragment_exchange_point (93), _ocb (94) and _success (95) are consecutive. Like the
        // activities at 10 and 11, they are kept apart by equality.
        case 93: {
          if ("layout/fragment_exchange_point_0".equals(tag)) {
            return new ExchangePointBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exchange_point is invalid. Received: " + tag);
        }
        case 94: {
          if ("layout/fragment_exchange_point_ocb_0".equals(tag)) {
            return new ExchangePointBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exchange_point_ocb is invalid. Received: " + tag);
        }
        case 95: {
          if ("layout/fragment_exchange_point_success_0".equals(tag)) {
            return new ClaimSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exchange_point_success is invalid. Received: " + tag);
        }
        // fragment_feng_shui is 96. The item_lorneto layouts, 187 and 188, are separate entries in
        // bindLayouts151To200.
        case 96: {
          if ("layout/fragment_feng_shui_0".equals(tag)) {
            return new LorneToBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feng_shui is invalid. Received: " + tag);
        }
        case 97: {
          if ("layout/fragment_flight_info_0".equals(tag)) {
            return new FlightInfoBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_info is invalid. Received: " + tag);
        }
        // fragment_flight_segment_group is 98. item_flight_segment_group is 203, in
        // bindLayouts201To250.
        case 98: {
          if ("layout/fragment_flight_segment_group_0".equals(tag)) {
            return new FlightSegmentGroupBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flight_segment_group is invalid. Received: " + tag);
        }
        // fragment_forgot_password_sdk is 99, the last id before this switch's final case.
        case 99: {
          if ("layout/fragment_forgot_password_sdk_0".equals(tag)) {
            return new LoginBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password_sdk is invalid. Received: " + tag);
        }
        // This is the last case handled inline. (100 - 1) / 50 would be 1, and the grouping code
        // has no branch for groups 0 or 1, so ids up to 100 must stay in this switch or they would
        // come back null.
        case 100: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
      }
      // Local layout ids above 100 are handled in groups of fifty
      int group = (localizedLayoutId - 1) / 50;
      // Trace: id 137 gives (137 - 1) / 50 = 2 and goes to bindLayouts101To150; 172 gives 171 / 50
      // = 3; 249 gives 248 / 50 = 4; 262 gives 261 / 50 = 5. Subtracting 1 keeps 150, 200 and 250
      // in the lower block of each pair.
      if (group == 2) {
        return bindLayouts101To150(component, view, localizedLayoutId, tag);
      }
      // Ids 151 to 200 land here, from 150 / 50 = 3 up to 199 / 50 = 3.
      if (group == 3) {
        return bindLayouts151To200(component, view, localizedLayoutId, tag);
      }
      // Ids 201 to 250 land here, from 200 / 50 = 4 up to 249 / 50 = 4.
      if (group == 4) {
        return bindLayouts201To250(component, view, localizedLayoutId, tag);
      }
      // Ids 251 to 272 land here. Group 5 would also cover 273 to 300, which have no cases in that
      // helper.
      if (group == 5) {
        return bindLayouts251To272(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when layoutId is not in the table. A known id whose group has no branch would also
    // end here, but with ids capped at 272 and 1 to 100 handled above, no such id exists.
    return null;
  }

  /**
   * Multi-root form. No case here builds a binding from several views, so every path returns null.
   * It still returns early on an empty array and throws on an untagged first view of a known
   * layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array has no first view to take a tag from, so null is returned before the lookup.
    // A null array would throw a NullPointerException at length.
    if(views.length == 0) {
      return null;
    }
    // Same global-to-local translation as the single-view form; 0 again means the layout is not in
    // the table.
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other views are not read.
      final Object tag = views[0].getTag();
      // The same RuntimeException as the single-view form. No tag comparison follows, so a wrongly
      // tagged first view is not reported.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A known layout with a tagged first view and an unknown layout both end here with null.
    return null;
  }

  /**
   * Handles local ids 101 to 150 after getDataBinder's grouping step. It reads no fields:
   * everything arrives through its parameters, so it behaves the same whichever instance it is
   * called on.
   */
  public final ViewDataBinding bindLayouts101To150(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // On getDataBinder's path the tag is already known to be non-null. A direct caller passing
    // null gets an IllegalArgumentException reading "Received: null", because equals on a literal
    // returns false for null.
    switch(localizedLayoutId) {
      // fragment_important_info is 101, the first delegated id: (101 - 1) / 50 = 2.
      case 101: {
        if ("layout/fragment_important_info_0".equals(tag)) {
          return new CheckinNoticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_important_info is invalid. Received: " + tag);
      }
      // fragment_login is 102. A view tagged for fragment_logout (103) that arrives with this id
      // reaches the throw below.
      case 102: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new LoginBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      // fragment_logout is 103 and dialog_logout is 68. The dialog's tag,
      // "layout/dialog_logout_0", does not match here.
      case 103: {
        if ("layout/fragment_logout_0".equals(tag)) {
          return new LoadingOverlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logout is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_manage_booking_blank_0".equals(tag)) {
          return new FrameContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_booking_blank is invalid. Received: " + tag);
      }
      // fragment_manage_booking_search is 105 and fragment_manage_booking_blank is 104. The
      // activity is 14, and the layout_manage_booking_ layouts are 263 to 266.
      case 105: {
        if ("layout/fragment_manage_booking_search_0".equals(tag)) {
          return new ManageBookingSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_booking_search is invalid. Received: " + tag);
      }
      // fragment_my_activities is 106. Its related activity, dialog and item are 7, 67 and 141.
      case 106: {
        if ("layout/fragment_my_activities_0".equals(tag)) {
          return new MyActivitiesPointsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_activities is invalid. Received: " + tag);
      }
      // fragment_my_family is 107. activity_my_family is 15, item_family 186 and layout_add_family
      // 241.
      case 107: {
        if ("layout/fragment_my_family_0".equals(tag)) {
          return new FamilyMembersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_family is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_my_flight_0".equals(tag)) {
          return new MyCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_flight is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_my_personal_info_0".equals(tag)) {
          return new PersonalInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_personal_info is invalid. Received: " + tag);
      }
      // fragment_my_profile (110) and fragment_my_profile_v1 (111) are separate cases. The _v1 tag
      // ends "_v1_0", which differs from "layout/fragment_my_profile_0".
      case 110: {
        if ("layout/fragment_my_profile_0".equals(tag)) {
          return new ProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
      }
      // Id 111 accepts only the _v1 tag. The plain profile tag arriving with 111 throws.
      case 111: {
        if ("layout/fragment_my_profile_v1_0".equals(tag)) {
          return new MembershipProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_profile_v1 is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new NotificationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_passenger_0".equals(tag)) {
          return new PassengerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_passenger is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_pay_later_0".equals(tag)) {
          return new TicketSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_later is invalid. Received: " + tag);
      }
      // fragment_pay_now_1a_webview (115), fragment_pay_now_webview (116) and fragment_webview
      // (140) are three webview layouts. Their tags are distinct strings.
      case 115: {
        if ("layout/fragment_pay_now_1a_webview_0".equals(tag)) {
          return new WebViewBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_now_1a_webview is invalid. Received: " + tag);
      }
      // Id 116 expects "layout/fragment_pay_now_webview_0". The _1a variant has its own case at
      // 115.
      case 116: {
        if ("layout/fragment_pay_now_webview_0".equals(tag)) {
          return new WebViewToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_now_webview is invalid. Received: " + tag);
      }
      // fragment_payment_error is 117, separate from fragment_payment_result_error at 120. Each
      // tag is matched in full.
      case 117: {
        if ("layout/fragment_payment_error_0".equals(tag)) {
          return new BookingSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_error is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_payment_now_0".equals(tag)) {
          return new CheckInSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_now is invalid. Received: " + tag);
      }
      // fragment_payment_result (119), _error (120) and _rebook (121) are consecutive. Only the
      // part before _0 tells them apart.
      case 119: {
        if ("layout/fragment_payment_result_0".equals(tag)) {
          return new PaymentNowBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_result is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_payment_result_error_0".equals(tag)) {
          return new PaymentResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_result_error is invalid. Received: " + tag);
      }
      // fragment_payment_result_rebook is 121. The rebook flight fragments follow at 125 and 126.
      case 121: {
        if ("layout/fragment_payment_result_rebook_0".equals(tag)) {
          return new PaymentNowBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_result_rebook is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_point_calculator_0".equals(tag)) {
          return new FlightSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_point_calculator is invalid. Received: " + tag);
      }
      // fragment_preference_list is 123 and fragment_preference_quiz is 124. The preference item
      // layouts are 224 to 227.
      case 123: {
        if ("layout/fragment_preference_list_0".equals(tag)) {
          return new PreferenceListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preference_list is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_preference_quiz_0".equals(tag)) {
          return new PreferenceQuizBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preference_quiz is invalid. Received: " + tag);
      }
      // fragment_rebook_flight_list is 125 and fragment_rebook_flight_search is 126.
      // item_rebook_flight (234) and item_rebook_flight_search (235) are separate.
      case 125: {
        if ("layout/fragment_rebook_flight_list_0".equals(tag)) {
          return new RebookFlightsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rebook_flight_list is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_rebook_flight_search_0".equals(tag)) {
          return new FlightSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rebook_flight_search is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_referral_0".equals(tag)) {
          return new InviteFriendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral is invalid. Received: " + tag);
      }
      // The register steps are 128, 129 and 130 in order. activity_register_bbc is 24.
      case 128: {
        if ("layout/fragment_register_step1_0".equals(tag)) {
          return new RegisterFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_step1 is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_register_step2_0".equals(tag)) {
          return new PassengerDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_step2 is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_register_step3_0".equals(tag)) {
          return new RegisterStep3Binding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_step3 is invalid. Received: " + tag);
      }
      // fragment_select_seat is 131, distinct from fragment_choose_seat at 85.
      case 131: {
        if ("layout/fragment_select_seat_0".equals(tag)) {
          return new CheckInAncillaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_seat is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_top_up_error_0".equals(tag)) {
          return new ErrorPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_up_error is invalid. Received: " + tag);
      }
      // fragment_top_up_point is 133, between fragment_top_up_error (132) and
      // fragment_top_up_success (134).
      case 133: {
        if ("layout/fragment_top_up_point_0".equals(tag)) {
          return new BuyPointBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_up_point is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_top_up_success_0".equals(tag)) {
          return new TopUpPointBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_up_success is invalid. Received: " + tag);
      }
      // The transfer steps are 135 and 136, with success at 137. Their activity is 29.
      case 135: {
        if ("layout/fragment_transfer_bonus_point_step1_0".equals(tag)) {
          return new EvmeRenStep1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_bonus_point_step1 is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_transfer_bonus_point_step2_0".equals(tag)) {
          return new PaymentTermsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_bonus_point_step2 is invalid. Received: " + tag);
      }
      // fragment_transfer_bonus_point_success is 137. Trace: (137 - 1) / 50 = 2 is why it is
      // handled in this helper.
      case 137: {
        if ("layout/fragment_transfer_bonus_point_success_0".equals(tag)) {
          return new ClaimSuccessBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_bonus_point_success is invalid. Received: " + tag);
      }
      // fragment_upgrade_qualifying_point is 138. layout_top_up_qualifying_point is 272 and
      // bottom_sheet_terms_qualifying_points is 62.
      case 138: {
        if ("layout/fragment_upgrade_qualifying_point_0".equals(tag)) {
          return new TopUpPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upgrade_qualifying_point is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_use_bonus_point_0".equals(tag)) {
          return new DashboardMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_use_bonus_point is invalid. Received: " + tag);
      }
      // fragment_webview is 140, the last fragment_ layout. The item_ layouts start at 141.
      case 140: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new WebViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      // item_activities is 141, the first item_ layout. The item_ ids run through 240, across
      // three helpers.
      case 141: {
        if ("layout/item_activities_0".equals(tag)) {
          return new PointTypeDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activities is invalid. Received: " + tag);
      }
      // item_airport_select is 142. The airport items at 173, 182 and 183 sit in
      // bindLayouts151To200.
      case 142: {
        if ("layout/item_airport_select_0".equals(tag)) {
          return new AirportItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_airport_select is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/item_ancillary_bamboo_care_0".equals(tag)) {
          return new NorviNexBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ancillary_bamboo_care is invalid. Received: " + tag);
      }
      // item_ancillary_not_paid is 144, one of the three not_paid layouts with ids 65, 144 and
      // 242.
      case 144: {
        if ("layout/item_ancillary_not_paid_0".equals(tag)) {
          return new AncillaryNotPaidBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ancillary_not_paid is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/item_ancillary_passenger_amount_baggage_0".equals(tag)) {
          return new PassengerBaggageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ancillary_passenger_amount_baggage is invalid. Received: " + tag);
      }
      // item_ancillary_passenger_amount_lounge is 146, between the baggage amount (145) and the
      // seat amount (147).
      case 146: {
        if ("layout/item_ancillary_passenger_amount_lounge_0".equals(tag)) {
          return new LoungeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ancillary_passenger_amount_lounge is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/item_ancillary_passenger_amount_seat_0".equals(tag)) {
          return new PassengerItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ancillary_passenger_amount_seat is invalid. Received: " + tag);
      }
      // item_ancillary_service is 148 and item_ancillary_service_flight_segment is 149.
      // fragment_ancillary_service is 76.
      case 148: {
        if ("layout/item_ancillary_service_0".equals(tag)) {
          return new AncillaryServiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ancillary_service is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/item_ancillary_service_flight_segment_0".equals(tag)) {
          return new FlightSegmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ancillary_service_flight_segment is invalid. Received: " + tag);
      }
      // item_baggage_amount_piece is 150, the top of this block. Its sibling
      // item_baggage_amount_weight is 151, so (151 - 1) / 50 = 3 puts it in the next helper.
      case 150: {
        if ("layout/item_baggage_amount_piece_0".equals(tag)) {
          return new BaggagePieceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_baggage_amount_piece is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 150, which getDataBinder never passes here. Null then
    // means no binding was made.
    return null;
  }

  /**
   * Handles local ids 151 to 200. It is static and depends only on its parameters.
   */
  public static ViewDataBinding bindLayouts151To200(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Null and non-String tags behave as in the other helpers: equals on the literal fails and the
    // case throws with the received value.
    switch(localizedLayoutId) {
      // item_baggage_amount_weight is 151. It sits one id past item_baggage_amount_piece (150),
      // which is in the previous helper.
      case 151: {
        if ("layout/item_baggage_amount_weight_0".equals(tag)) {
          return new BaggageSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_baggage_amount_weight is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/item_baggage_passenger_0".equals(tag)) {
          return new BaggagePerGuestBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_baggage_passenger is invalid. Received: " + tag);
      }
      // item_boarding_pass is 153. fragment_boarding_pass is 77 and
      // bottom_sheet_boarding_pass_notice is 39.
      case 153: {
        if ("layout/item_boarding_pass_0".equals(tag)) {
          return new BoardingPassTicketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_boarding_pass is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/item_book_result_date_0".equals(tag)) {
          return new FlexibleOptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_result_date is invalid. Received: " + tag);
      }
      // The fare rule items are 155, 156 and 157. bottom_sheet_fare_rule_info is 51.
      case 155: {
        if ("layout/item_book_result_fare_rule_1a_0".equals(tag)) {
          return new FareRuleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_result_fare_rule_1a is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/item_book_result_fare_rule_detail_1a_0".equals(tag)) {
          return new FareRuleServiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_result_fare_rule_detail_1a is invalid. Received: " + tag);
      }
      // Id 157's tag must be spelled exactly as the layout name stands,
      // "item_book_result_fare_rule_detail_sumary_1a" followed by _0.
      case 157: {
        if ("layout/item_book_result_fare_rule_detail_sumary_1a_0".equals(tag)) {
          return new ServiceItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_result_fare_rule_detail_sumary_1a is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/item_booking_change_flight_mc_0".equals(tag)) {
          return new FlightResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_change_flight_mc is invalid. Received: " + tag);
      }
      // The three recent-search items are 159 (center), 160 (left) and 161 (right).
      // item_recent_search is 236 and activity_recent_search is 22.
      case 159: {
        if ("layout/item_booking_recent_search_center_0".equals(tag)) {
          return new TextCodeDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_recent_search_center is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/item_booking_recent_search_left_0".equals(tag)) {
          return new PointCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_recent_search_left is invalid. Received: " + tag);
      }
      // Id 161 accepts only the _right tag. A _left or _center view passed with 161 throws.
      case 161: {
        if ("layout/item_booking_recent_search_right_0".equals(tag)) {
          return new FlightCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_recent_search_right is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/item_booking_result_class_0".equals(tag)) {
          return new PricingInfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_result_class is invalid. Received: " + tag);
      }
      // item_booking_result_class (162) and item_booking_result_class_mc (163) differ by _mc.
      case 163: {
        if ("layout/item_booking_result_class_mc_0".equals(tag)) {
          return new CheckImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_result_class_mc is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/item_booking_result_fare_appendix_0".equals(tag)) {
          return new AppendixItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_result_fare_appendix is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/item_booking_result_fare_appendix_summary_0".equals(tag)) {
          return new AppendixItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_result_fare_appendix_summary is invalid. Received: " + tag);
      }
      // item_booking_result_fare_class is 166. The fare appendix items are 164 and 165.
      case 166: {
        if ("layout/item_booking_result_fare_class_0".equals(tag)) {
          return new FareRuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_result_fare_class is invalid. Received: " + tag);
      }
      // The filter items are 167 (plane), 168 (time) and 169 (transit).
      // bottom_sheet_booking_result_filter is 41.
      case 167: {
        if ("layout/item_booking_result_filter_plane_0".equals(tag)) {
          return new PlaneItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_result_filter_plane is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/item_booking_result_filter_time_0".equals(tag)) {
          return new TimeFilterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_result_filter_time is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/item_booking_result_filter_transit_0".equals(tag)) {
          return new TransitItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_result_filter_transit is invalid. Received: " + tag);
      }
      // item_booking_result_flight (170) and item_booking_result_flight_no (171) share a prefix.
      // Only whole-string equality separates them.
      case 170: {
        if ("layout/item_booking_result_flight_0".equals(tag)) {
          return new FlightSegmentGroupBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_result_flight is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/item_booking_result_flight_no_0".equals(tag)) {
          return new FlightSegmentBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_result_flight_no is invalid. Received: " + tag);
      }
      // item_booking_result_mc is 172. Trace: (172 - 1) / 50 = 3 routes it here.
      case 172: {
        if ("layout/item_booking_result_mc_0".equals(tag)) {
          return new FlightSegmentGroupBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_result_mc is invalid. Received: " + tag);
      }
      // item_booking_search_airport is 173, distinct from bottom_sheet_booking_search_airport at
      // 43 and layout_booking_search_airport at 251.
      case 173: {
        if ("layout/item_booking_search_airport_0".equals(tag)) {
          return new BookingSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_search_airport is invalid. Received: " + tag);
      }
      // item_claim_flight is 174. fragment_claim_flight_list is 87.
      case 174: {
        if ("layout/item_claim_flight_0".equals(tag)) {
          return new DrameVikItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_claim_flight is invalid. Received: " + tag);
      }
      // item_country_search is 175 and bottom_sheet_country is 50.
      case 175: {
        if ("layout/item_country_search_0".equals(tag)) {
          return new TicketItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country_search is invalid. Received: " + tag);
      }
      // item_dashboard_menu is 176. The partners child and parent are 177 and 178, and the
      // promotion child and parent are 179 and 180.
      case 176: {
        if ("layout/item_dashboard_menu_0".equals(tag)) {
          return new DashboardMenuItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_menu is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/item_dashboard_partners_child_0".equals(tag)) {
          return new DashBoardChildBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_partners_child is invalid. Received: " + tag);
      }
      // item_dashboard_partners_parent is 178 and its child is 177. They are separate cases with
      // separate tags.
      case 178: {
        if ("layout/item_dashboard_partners_parent_0".equals(tag)) {
          return new PartnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_partners_parent is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/item_dashboard_promotion_child_0".equals(tag)) {
          return new DashboardChildBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_promotion_child is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/item_dashboard_promotion_parent_0".equals(tag)) {
          return new PromotionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_promotion_parent is invalid. Received: " + tag);
      }
      // item_detail_price is 181. bottom_sheet_flight_detail_price is 53.
      case 181: {
        if ("layout/item_detail_price_0".equals(tag)) {
          return new PassengerSeatBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_price is invalid. Received: " + tag);
      }
      // The expandable airport child (182) and parent (183) differ only in the last word before
      // _0.
      case 182: {
        if ("layout/item_dialog_normalbook_airport_expandable_child_0".equals(tag)) {
          return new AirportItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_normalbook_airport_expandable_child is invalid. Received: " + tag);
      }
      // Id 183 takes only the _parent tag. The child's tag arriving with 183 throws.
      case 183: {
        if ("layout/item_dialog_normalbook_airport_expandable_parent_0".equals(tag)) {
          return new ExpandableAirportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_normalbook_airport_expandable_parent is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/item_earn_point_0".equals(tag)) {
          return new EarnPointChildItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_earn_point is invalid. Received: " + tag);
      }
      // item_email is 185. bottom_sheet_send_email is 57 and the boarding pass email sheet is 40.
      case 185: {
        if ("layout/item_email_0".equals(tag)) {
          return new EmailEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_email is invalid. Received: " + tag);
      }
      // item_family is 186, separate from layout_add_family at 241.
      case 186: {
        if ("layout/item_family_0".equals(tag)) {
          return new NomineeDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family is invalid. Received: " + tag);
      }
      // item_lorneto_left (187) and item_lorneto_right (188) sit before item_flight (189) in the
      // table. Only the number assigned by the static block matters, not the name order.
      case 187: {
        if ("layout/item_lorneto_left_0".equals(tag)) {
          return new LorneToItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lorneto_left is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/item_lorneto_right_0".equals(tag)) {
          return new SuggestLorneToBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lorneto_right is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/item_flight_0".equals(tag)) {
          return new FlightSegmentBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flight is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/item_flight_detail_0".equals(tag)) {
          return new FlightSegmentGroupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flight_detail is invalid. Received: " + tag);
      }
      // The amount detail items are child (191), parent (192) and segment_group (193).
      // layout_flight_info_amount_detail is 256.
      case 191: {
        if ("layout/item_flight_info_amount_detail_child_0".equals(tag)) {
          return new AmountDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flight_info_amount_detail_child is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/item_flight_info_amount_detail_parent_0".equals(tag)) {
          return new AmountDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flight_info_amount_detail_parent is invalid. Received: " + tag);
      }
      // item_flight_info_amount_detail_segment_group is 193. Its tag is the longest in the group
      // and must match in full.
      case 193: {
        if ("layout/item_flight_info_amount_detail_segment_group_0".equals(tag)) {
          return new FlightSegmentArrivalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flight_info_amount_detail_segment_group is invalid. Received: " + tag);
      }
      // The ancillary items are child (194), child_passenger (195) and parent (196).
      // layout_flight_info_ancillary is 257.
      case 194: {
        if ("layout/item_flight_info_ancillary_child_0".equals(tag)) {
          return new AncillaryPassengerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flight_info_ancillary_child is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/item_flight_info_ancillary_child_passenger_0".equals(tag)) {
          return new PassengerSeatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flight_info_ancillary_child_passenger is invalid. Received: " + tag);
      }
      // item_flight_info_ancillary_parent is 196. The child_passenger variant at 195 has a
      // different tag even though it starts the same way.
      case 196: {
        if ("layout/item_flight_info_ancillary_parent_0".equals(tag)) {
          return new NorviNexItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flight_info_ancillary_parent is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/item_flight_info_passenger_0".equals(tag)) {
          return new PassengerItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flight_info_passenger is invalid. Received: " + tag);
      }
      // item_flight_info_promotion_code (198) and its _success variant (199) are separate cases.
      case 198: {
        if ("layout/item_flight_info_promotion_code_0".equals(tag)) {
          return new PromotionCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flight_info_promotion_code is invalid. Received: " + tag);
      }
      // Id 199 expects the tag ending "_success_0". The plain promotion code tag throws here.
      case 199: {
        if ("layout/item_flight_info_promotion_code_success_0".equals(tag)) {
          return new PromotionCodeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flight_info_promotion_code_success is invalid. Received: " + tag);
      }
      // item_flight_info_segment is 200, the top of this block: (200 - 1) / 50 = 3.
      // layout_flight_info_segment is 260.
      case 200: {
        if ("layout/item_flight_info_segment_0".equals(tag)) {
          return new FlightSegmentGroupBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flight_info_segment is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151 to 200, which the grouping in getDataBinder does not send
    // here.
    return null;
  }

  /**
   * Handles local ids 201 to 250. It is static and uses only its parameters.
   */
  public static ViewDataBinding bindLayouts201To250(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    switch(localizedLayoutId) {
      // item_flight_segment is 201, the first id of group 4. The divider, group, header and pax
      // items follow at 202 to 205.
      case 201: {
        if ("layout/item_flight_segment_0".equals(tag)) {
          return new FlightSegmentBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flight_segment is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/item_flight_segment_divider_0".equals(tag)) {
          return new FlightSegmentDividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flight_segment_divider is invalid. Received: " + tag);
      }
      // item_flight_segment_group is 203 and fragment_flight_segment_group is 98. The tags differ
      // in their first word.
      case 203: {
        if ("layout/item_flight_segment_group_0".equals(tag)) {
          return new FlightSegmentGroupBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flight_segment_group is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_flight_segment_header_0".equals(tag)) {
          return new FlightSegmentHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flight_segment_header is invalid. Received: " + tag);
      }
      // item_flight_segment_pax is 205. The item_pax_ layouts are 221 to 223.
      case 205: {
        if ("layout/item_flight_segment_pax_0".equals(tag)) {
          return new PassengerInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flight_segment_pax is invalid. Received: " + tag);
      }
      // item_label_1a is 206. The seat item item_seat_1a is 237.
      case 206: {
        if ("layout/item_label_1a_0".equals(tag)) {
          return new SeatLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label_1a is invalid. Received: " + tag);
      }
      // item_loading is 207 and layout_loading_fullscreen is 262.
      case 207: {
        if ("layout/item_loading_0".equals(tag)) {
          return new LoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
      }
      // The lounge items are 208, 209 (child) and 210 (flight_segment). bottom_sheet_choose_lounge
      // is 49.
      case 208: {
        if ("layout/item_lounge_0".equals(tag)) {
          return new PassengerAncillaryNoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lounge is invalid. Received: " + tag);
      }
      // item_lounge_child is 209. A view tagged for item_lounge (208) arriving with 209 throws.
      case 209: {
        if ("layout/item_lounge_child_0".equals(tag)) {
          return new LoungeSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lounge_child is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_lounge_flight_segment_0".equals(tag)) {
          return new FlightSegmentBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lounge_flight_segment is invalid. Received: " + tag);
      }
      // item_manager_book_my_code is 211. It is distinct from the manage_booking layouts, whose
      // names start differently.
      case 211: {
        if ("layout/item_manager_book_my_code_0".equals(tag)) {
          return new FlightItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manager_book_my_code is invalid. Received: " + tag);
      }
      // item_my_flight is 212. fragment_my_flight is 108 and activity_my_flight is 16.
      case 212: {
        if ("layout/item_my_flight_0".equals(tag)) {
          return new MyFlightBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_flight is invalid. Received: " + tag);
      }
      // item_nominee is 213, a single entry with no sibling variants in the table.
      case 213: {
        if ("layout/item_nominee_0".equals(tag)) {
          return new NomineeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nominee is invalid. Received: " + tag);
      }
      // The item_passenger layouts run from 214 to 220. fragment_passenger is 113.
      case 214: {
        if ("layout/item_passenger_0".equals(tag)) {
          return new PassengerSeatBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_passenger is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/item_passenger_contact_info_0".equals(tag)) {
          return new ContactInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_passenger_contact_info is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/item_passenger_identity_papers_0".equals(tag)) {
          return new IdentityPapersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_passenger_identity_papers is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/item_passenger_info_0".equals(tag)) {
          return new PassengerDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_passenger_info is invalid. Received: " + tag);
      }
      // item_passenger_login_hint is 218, inside the item_passenger_ run.
      case 218: {
        if ("layout/item_passenger_login_hint_0".equals(tag)) {
          return new LoginTimeoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_passenger_login_hint is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/item_passenger_personal_info_0".equals(tag)) {
          return new PersonalInfoBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_passenger_personal_info is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/item_passenger_title_0".equals(tag)) {
          return new InfoTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_passenger_title is invalid. Received: " + tag);
      }
      // The item_pax_ layouts are 221 (contact_info), 222 (identity_papers) and 223
      // (personal_info). They parallel the item_passenger_ ids 215, 216 and 219 but have different
      // tags.
      case 221: {
        if ("layout/item_pax_contact_info_0".equals(tag)) {
          return new PaxLoyaltyNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pax_contact_info is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/item_pax_identity_papers_0".equals(tag)) {
          return new IdentityPapersBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pax_identity_papers is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/item_pax_personal_info_0".equals(tag)) {
          return new PassengerInfoBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pax_personal_info is invalid. Received: " + tag);
      }
      // The preference items are group (224), option (225), option_text_area (226) and pager
      // (227).
      case 224: {
        if ("layout/item_preference_group_0".equals(tag)) {
          return new PreferenceGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preference_group is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/item_preference_option_0".equals(tag)) {
          return new PreferenceOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preference_option is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/item_preference_option_text_area_0".equals(tag)) {
          return new PreferenceOptionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preference_option_text_area is invalid. Received: " + tag);
      }
      // item_preference_pager is 227. fragment_preference_list is 123 and fragment_preference_quiz
      // is 124.
      case 227: {
        if ("layout/item_preference_pager_0".equals(tag)) {
          return new PreferenceListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preference_pager is invalid. Received: " + tag);
      }
      // The profile info items are 228 to 231: plain, _card, _point and _preferences.
      case 228: {
        if ("layout/item_profile_info_0".equals(tag)) {
          return new ProfileInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_info is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/item_profile_info_card_0".equals(tag)) {
          return new MyProfileCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_info_card is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/item_profile_info_point_0".equals(tag)) {
          return new LoyaltyPointsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_info_point is invalid. Received: " + tag);
      }
      // item_profile_info_preferences is 231, the last of the profile info items.
      case 231: {
        if ("layout/item_profile_info_preferences_0".equals(tag)) {
          return new MaterialCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_info_preferences is invalid. Received: " + tag);
      }
      // item_promotion is 232 and item_promotion_first is 233. The dashboard promotion items are
      // 179 and 180.
      case 232: {
        if ("layout/item_promotion_0".equals(tag)) {
          return new DashboardChildBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promotion is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/item_promotion_first_0".equals(tag)) {
          return new DashBoardChildItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promotion_first is invalid. Received: " + tag);
      }
      // item_rebook_flight is 234 and item_rebook_flight_search is 235. The matching fragments are
      // 125 and 126.
      case 234: {
        if ("layout/item_rebook_flight_0".equals(tag)) {
          return new FlightSegmentGroupBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rebook_flight is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/item_rebook_flight_search_0".equals(tag)) {
          return new FlightSegmentSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rebook_flight_search is invalid. Received: " + tag);
      }
      // item_recent_search is 236. The item_booking_recent_search_ layouts are 159 to 161.
      case 236: {
        if ("layout/item_recent_search_0".equals(tag)) {
          return new TripSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_search is invalid. Received: " + tag);
      }
      // The seat items are 237 (1a), 238 (info) and 239 (passenger). dialog_seat_selection is 72.
      case 237: {
        if ("layout/item_seat_1a_0".equals(tag)) {
          return new SeatItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seat_1a is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/item_seat_info_0".equals(tag)) {
          return new SeatTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seat_info is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/item_seat_passenger_0".equals(tag)) {
          return new PassengerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seat_passenger is invalid. Received: " + tag);
      }
      // item_use_bonus_point is 240, the last item_ layout. The layout_ ids start at 241.
      case 240: {
        if ("layout/item_use_bonus_point_0".equals(tag)) {
          return new ServiceUsePointBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_use_bonus_point is invalid. Received: " + tag);
      }
      // layout_add_family is 241, the first layout_ layout. Trace: (241 - 1) / 50 = 4 keeps it in
      // this helper.
      case 241: {
        if ("layout/layout_add_family_0".equals(tag)) {
          return new SearchProfileFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_family is invalid. Received: " + tag);
      }
      // layout_ancillary_not_paid is 242, the third not_paid entry after 65 and 144.
      case 242: {
        if ("layout/layout_ancillary_not_paid_0".equals(tag)) {
          return new AncillaryNotPaidBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ancillary_not_paid is invalid. Received: " + tag);
      }
      // The layout_bbc_ layouts run from 243 to 250. The bbc_ item layouts are 31 to 37 in
      // getDataBinder's own switch.
      case 243: {
        if ("layout/layout_bbc_account_info_0".equals(tag)) {
          return new AccountInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bbc_account_info is invalid. Received: " + tag);
      }
      // layout_bbc_cobrand_card is 244. bbc_co_brand_item (32) is spelled differently, and tags
      // must match as spelled.
      case 244: {
        if ("layout/layout_bbc_cobrand_card_0".equals(tag)) {
          return new CoBrandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bbc_cobrand_card is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/layout_bbc_highlight_0".equals(tag)) {
          return new HighlightListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bbc_highlight is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/layout_bbc_manage_bonus_0".equals(tag)) {
          return new ManageBonusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bbc_manage_bonus is invalid. Received: " + tag);
      }
      // layout_bbc_promotion_bamboo (247), _member (248) and _partner (249) are consecutive and
      // differ only in the last word.
      case 247: {
        if ("layout/layout_bbc_promotion_bamboo_0".equals(tag)) {
          return new PromotionBambooBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bbc_promotion_bamboo is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/layout_bbc_promotion_member_0".equals(tag)) {
          return new PromotionMemberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bbc_promotion_member is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/layout_bbc_promotion_partner_0".equals(tag)) {
          return new PromotionPartnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bbc_promotion_partner is invalid. Received: " + tag);
      }
      // layout_bbc_upper is 250, the top of this block: (250 - 1) / 50 = 4.
      case 250: {
        if ("layout/layout_bbc_upper_0".equals(tag)) {
          return new DashboardHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bbc_upper is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 201 to 250, which the grouping in getDataBinder does not send
    // here.
    return null;
  }

  /**
   * Handles local ids 251 to 272, the last 22 entries. Group 5 also spans 273 to 300, and those
   * ids would reach the null at the end.
   */
  public static ViewDataBinding bindLayouts251To272(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    switch(localizedLayoutId) {
      // layout_booking_search_airport is 251. The date, passenger and point layouts follow at 252
      // to 254.
      case 251: {
        if ("layout/layout_booking_search_airport_0".equals(tag)) {
          return new AirportRouteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_booking_search_airport is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/layout_booking_search_date_0".equals(tag)) {
          return new BookingDateRangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_booking_search_date is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/layout_booking_search_passenger_0".equals(tag)) {
          return new PassengerPromoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_booking_search_passenger is invalid. Received: " + tag);
      }
      // layout_booking_search_point is 254. It has no bottom_sheet counterpart, unlike 251 to 253.
      case 254: {
        if ("layout/layout_booking_search_point_0".equals(tag)) {
          return new SearchLandingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_booking_search_point is invalid. Received: " + tag);
      }
      // layout_buy_more_ancillary is 255, a single entry.
      case 255: {
        if ("layout/layout_buy_more_ancillary_0".equals(tag)) {
          return new BuyMoreAncillaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_buy_more_ancillary is invalid. Received: " + tag);
      }
      // layout_flight_info_amount_detail is 256. Its item rows are 191 to 193.
      case 256: {
        if ("layout/layout_flight_info_amount_detail_0".equals(tag)) {
          return new AncillarySummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_flight_info_amount_detail is invalid. Received: " + tag);
      }
      // The layout_flight_info_ layouts run from 256 to 261; ancillary is 257. Their matching
      // item_flight_info_ rows live in other helpers.
      case 257: {
        if ("layout/layout_flight_info_ancillary_0".equals(tag)) {
          return new ExpandableHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_flight_info_ancillary is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/layout_flight_info_bill_0".equals(tag)) {
          return new ExpandableHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_flight_info_bill is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/layout_flight_info_passenger_0".equals(tag)) {
          return new AncillaryExpandBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_flight_info_passenger is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/layout_flight_info_segment_0".equals(tag)) {
          return new ExpandableHeaderBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_flight_info_segment is invalid. Received: " + tag);
      }
      // layout_flight_info_summary is 261, the last flight_info layout.
      case 261: {
        if ("layout/layout_flight_info_summary_0".equals(tag)) {
          return new BookingSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_flight_info_summary is invalid. Received: " + tag);
      }
      // layout_loading_fullscreen is 262 and item_loading is 207.
      case 262: {
        if ("layout/layout_loading_fullscreen_0".equals(tag)) {
          return new PlaneLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_fullscreen is invalid. Received: " + tag);
      }
      // layout_manage_booking_ancillary_payment (263) and its _info variant (264) differ by _info
      // before the suffix.
      case 263: {
        if ("layout/layout_manage_booking_ancillary_payment_0".equals(tag)) {
          return new PnrTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_booking_ancillary_payment is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/layout_manage_booking_ancillary_payment_info_0".equals(tag)) {
          return new AncillaryTotalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_booking_ancillary_payment_info is invalid. Received: " + tag);
      }
      // layout_manage_booking_bbc is 265 and layout_manage_booking_button is 266.
      case 265: {
        if ("layout/layout_manage_booking_bbc_0".equals(tag)) {
          return new SearchLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_booking_bbc is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/layout_manage_booking_button_0".equals(tag)) {
          return new FlightInfoButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_booking_button is invalid. Received: " + tag);
      }
      // layout_process_booking is 267, a single entry.
      case 267: {
        if ("layout/layout_process_booking_0".equals(tag)) {
          return new BookingProcessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_process_booking is invalid. Received: " + tag);
      }
      // layout_rebook_warning is 268. The rebook fragments and items are 125, 126, 234 and 235.
      case 268: {
        if ("layout/layout_rebook_warning_0".equals(tag)) {
          return new AncillaryExpandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rebook_warning is invalid. Received: " + tag);
      }
      // layout_tax is 269, the shortest tag in this block. It still needs the full
      // "layout/layout_tax_0".
      case 269: {
        if ("layout/layout_tax_0".equals(tag)) {
          return new CompanyTaxInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tax is invalid. Received: " + tag);
      }
      // layout_tier_progress is 270.
      case 270: {
        if ("layout/layout_tier_progress_0".equals(tag)) {
          return new RankProfileCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tier_progress is invalid. Received: " + tag);
      }
      // layout_top_up_bonus_point is 271. fragment_top_up_point is 133 and activity_top_up_point
      // is 28.
      case 271: {
        if ("layout/layout_top_up_bonus_point_0".equals(tag)) {
          return new BuyPointBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_top_up_bonus_point is invalid. Received: " + tag);
      }
      // layout_top_up_qualifying_point is 272, the highest local id. Trace: (272 - 1) / 50 = 5.
      case 272: {
        if ("layout/layout_top_up_qualifying_point_0".equals(tag)) {
          return new BuyPointBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_top_up_qualifying_point is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 251 to 272. A future id from 273 to 300 with no case here would
    // also return null.
    return null;
  }

  /** Gives the layout id for a root tag "layout/<name>_0" of a layout that this mapper binds, else 0. */
  @Override
  public int getLayoutId(String tag) {
    // Rejects null and anything not shaped "layout/…_0" before any reflection. For example,
    // "layout/item_email_1" ends in _1 and gives 0.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    // Reflection failures are turned into 0 instead of being thrown to the caller.
    try {
      // substring(7, length - 2) drops the 7 characters of "layout/" and the 2 of "_0".
      // "layout/item_email_0" becomes item_email, and getInt(null) reads the static field
      // R.layout.item_email.
      int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A field that exists but is missing from the table still gives 0. For item_email the table
      // holds 185 > 0, and the global value itself, not 185, is returned.
      return LAYOUT_ID_LOOKUP.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      // A name with no matching field raises NoSuchFieldException, a ReflectiveOperationException,
      // and ends here as 0.
      return 0;
    }
  }

  /**
   * The argument is ignored: zero, negative and unknown ids all give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This module's layouts read no variable ids of their own; the app mapper names them.
    return null;
  }
}
