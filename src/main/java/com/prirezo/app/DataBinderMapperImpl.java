/*
 * Maps each layout registered here to the ViewDataBinding class that binds it, and checks that the
 * view passed in carries the matching root tag. The static initializer fills layoutIndexMap, which
 * maps each R.layout value to a local number from 1 to 145. getDataBinder looks that number up,
 * rejects an untagged view, and dispatches through three switches split at 50 and 100, the last
 * one in createBindingFromSecondGroup. getLayoutId turns a root tag string back into a layout id
 * by reflection and accepts it only if layoutIndexMap knows it. collectDependencies lists three
 * further mappers, and convertBrIdToString searches BR's public fields for a matching value.
 */
package com.prirezo.app;


import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.EnvironmentSettingsBindingImpl;
import app.databinding.DialogNotifyBinding;
import app.databinding.ServiceInfoBinding;
import app.databinding.MainActivityBinding;
import app.databinding.MainNavigationBindingImpl;
import app.databinding.BookingContainerBinding;
import app.databinding.ToolbarBinding;
import app.databinding.ToolbarIconBinding2;
import app.databinding.ToolbarIconBinding;
import app.databinding.HomeProgressBinding;
import app.databinding.HomeActivityBinding;
import app.databinding.FragmentIntroductionBinding;
import app.databinding.NotifyDialogBinding;
import app.databinding.ViewMoreBinding;
import app.databinding.LinearContainerBindingImpl;
import app.databinding.MonthYearPickerBindingImpl;
import app.databinding.ChangePasswordFragmentBinding;
import app.databinding.ToolbarAppBarBinding;
import app.databinding.WebContentBinding;
import app.databinding.DeleteConfirmBinding;
import app.databinding.ProfileFormBinding;
import app.databinding.TransferConfirmBinding;
import app.databinding.FeeOptionBinding;
import app.databinding.WebViewBinding2;
import app.databinding.OtpVerifyBinding2;
import app.databinding.LoginBinding3;
import app.databinding.ExpiredCodeBinding;
import app.databinding.WalletTransferBinding;
import app.databinding.SelectableCardBindingImpl;
import app.databinding.WebViewFragmentBinding;
import app.databinding.FaqBinding;
import app.databinding.FaqDetailBinding2;
import app.databinding.LoadingRecyclerBinding;
import app.databinding.FaqItemBinding;
import app.databinding.TellaLorSliderBinding;
import app.databinding.HomeTellaLorBinding;
import app.databinding.TellaLorItemBinding5;
import app.databinding.PhoneInputBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.HomeAncillaryBinding;
import app.databinding.AncillaryHighlightItemBinding;
import app.databinding.HomeFragmentBindingImpl;
import app.databinding.TellaLorItemBinding2;
import app.databinding.HomeVoucherBinding;
import app.databinding.HomeGiftItemBinding;
import app.databinding.NewsItemBinding3;
import app.databinding.RegisterNowBinding;
import app.databinding.BannerBinding;
import app.databinding.AlertBinding;
import app.databinding.IntroduceBinding;
import app.databinding.IntroduceItemBinding;
import app.databinding.LanguageSheetBinding;
import app.databinding.CountryItemBinding;
import app.databinding.BankLinkBinding;
import app.databinding.SearchListBinding2;
import app.databinding.BankCardBindingImpl;
import app.databinding.BankCardBinding2;
import app.databinding.BankCardDetailBinding;
import app.databinding.ConfirmPasswordBinding;
import app.databinding.BankCardItemBinding;
import app.databinding.BankLinkBinding2;
import app.databinding.BankCardItemBinding2;
import app.databinding.LoginBinding;
import app.databinding.LoginBinding2;
import app.databinding.ViewPagerBinding;
import app.databinding.BottomSheetRecyclerBinding;
import app.databinding.MainBottomSheetItemBinding;
import app.databinding.MoreInformationBindingImpl;
import app.databinding.HomeMoreItemBinding;
import app.databinding.HomeSliderBinding;
import app.databinding.NewsItemBinding2;
import app.databinding.NotificationSelectBinding;
import app.databinding.NoticeItemBinding;
import app.databinding.RegisterBinding;
import app.databinding.CompanyInfoBinding;
import app.databinding.AppBarToolbarBinding;
import app.databinding.CompanyInfoBinding2;
import app.databinding.AppBarBinding2;
import app.databinding.PersonalInfoBinding;
import app.databinding.LogoutToolbarBinding;
import app.databinding.ProcessingResultBindingImpl;
import app.databinding.TaxCodeInputBindingImpl;
import app.databinding.AppBarBindingImpl;
import app.databinding.ProgressToolbarBinding;
import app.databinding.PolicyItemBindingImpl;
import app.databinding.CloseDialogBinding;
import app.databinding.SimpleLayoutBinding;
import app.databinding.PhoneLoginBinding;
import app.databinding.ResendCodeBinding;
import app.databinding.LoginButtonsBinding;
import app.databinding.RegisterBinding2;
import app.databinding.RegisterPasswordBinding;
import app.databinding.RegisterResultBinding;
import app.databinding.TitleToolbarBinding;
import app.databinding.SettingsBindingImpl;
import app.databinding.ResetPasswordBindingImpl;
import app.databinding.CountryListFragmentBinding;
import app.databinding.CountryItemBinding2;
import app.databinding.WalletBalanceCardBindingImpl;
import app.databinding.AvatarMaskBinding;
import app.databinding.SliderWebBinding2;
import app.databinding.ImageStringBinding;
import app.databinding.ErrorProgressBinding;
import app.databinding.RelativeLayoutBinding;
import app.databinding.WebViewBinding3;
import app.databinding.SingleLayoutBinding;
import app.databinding.HistoryBinding;
import app.databinding.TransactionDetailBinding2;
import app.databinding.UnderlineContinueBinding;
import app.databinding.TransactionFilterFragmentBinding;
import app.databinding.CalendarBinding;
import app.databinding.CalendarDayBinding;
import app.databinding.TransactionHistoryBinding2;
import app.databinding.FaqSearchBinding;
import app.databinding.ConfirmFeeBinding;
import app.databinding.ContactSearchBinding;
import app.databinding.BankItemBinding2;
import app.databinding.PhoneBookBinding;
import app.databinding.AvatarItemBindingImpl;
import app.databinding.WalletContactBinding3;
import app.databinding.ContactListBinding;
import app.databinding.WalletContactBindingImpl;
import app.databinding.TransferConfirmBindingImpl;
import app.databinding.TransactionLimitFragmentBinding;
import app.databinding.TransferOptionsBinding;
import app.databinding.TransferWalletBankBinding;
import app.databinding.TransferWalletBinding2;
import app.databinding.TransferWalletBinding4;
import app.databinding.OtpVerificationBinding;
import app.databinding.BottomSheetBinding2;
import app.databinding.VocativeItemBinding;
import app.databinding.WalletBalanceBindingImpl;
import app.databinding.FragmentWalletAccountBinding;
import app.databinding.BottomSheetExpandBinding;
import app.databinding.IdentityTypeSheetBindingImpl;
import app.databinding.GarveTixBinding2;
import app.databinding.VerifyResultDialogBinding;
import app.databinding.SuggestionAmountBinding;
import app.databinding.PhotoGuideBinding;
import app.databinding.WebViewBinding;
import app.databinding.WebProgressBinding2;
import app.databinding.HomeWelcomeBindingBase2;
import app.databinding.PointOfSaleBinding2;
import app.databinding.LanguageItemBinding;
import app.databinding.ItemIntroBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state, so every lookup goes through the static layoutIndexMap and all
 * instances answer the same way. Three parts must agree for each layout: a LAYOUT_ constant, a put
 * in the static block, and a case that expects the exact tag string. If the put is left out, the
 * lookup gives 0 and the layout quietly yields null from getDataBinder instead of a binding. If
 * the case is left out, a mapped number falls through every switch and also ends in null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are the R.layout values of the layouts bound here, and values are the LAYOUT_ numbers
     * below. SparseIntArray.get returns 0 for a key it lacks, which is why the numbering starts at
     * 1: a result of 0 means no case here handles the layout. The initial capacity of 145 equals
     * the number of puts in the static block, so filling the map needs no growth. Lookups are
     * binary searches over sorted keys.
     */
    public static final SparseIntArray layoutIndexMap = new SparseIntArray(145);
    /**
     * The local numbers run without gaps from 1 to 145, ordered by layout name. getDataBinder
     * depends on their values, not only on their being unique: its first switch handles 1 to 50,
     * its second handles 51 to 100, and createBindingFromSecondGroup handles 101 to 145. A new
     * constant must be above 0 and unused, and its case must go in the switch whose range contains
     * its value.
     */
    private static final int LAYOUT_ACTIVITYCHANGEENVIRONMENT = 1;
    private static final int LAYOUT_ACTIVITYDEPOSIT = 2;
    private static final int LAYOUT_ACTIVITYDETAILNOTIFY = 3;
    private static final int LAYOUT_ACTIVITYHOME = 4;
    private static final int LAYOUT_ACTIVITYHOMEBOTTOMNAVIGATION = 5;
    private static final int LAYOUT_ACTIVITYHOMEPAYMENT = 6;
    private static final int LAYOUT_ACTIVITYHOMETOOLBAR = 7;
    private static final int LAYOUT_ACTIVITYHOMETOOLBARICON = 8;
    private static final int LAYOUT_ACTIVITYHOMETOOLBARICONBARGE = 9;
    private static final int LAYOUT_ACTIVITYLOGIN = 10;
    private static final int LAYOUT_ACTIVITYSETTING = 11;
    private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 12;
    /**
     * The thirteen activity_ layouts take 1 to 13, and the other prefixes follow in name order.
     * Keeping that order when adding a layout in the middle would renumber every later constant.
     * It could also move some cases across the 50 or 100 boundary, into another switch.
     */
    private static final int LAYOUT_ACTIVITYTRANSFER = 13;
    private static final int LAYOUT_BOTTOMSHEETMOREINFO = 14;
    private static final int LAYOUT_CUSTOMVIEWEMPTY = 15;
    private static final int LAYOUT_DIALOGMONTHYEARPICKER = 16;
    private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 17;
    private static final int LAYOUT_FRAGMENTCHANGEPASSWORDTOOLBAR = 18;
    private static final int LAYOUT_FRAGMENTCONTACT = 19;
    private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 20;
    private static final int LAYOUT_FRAGMENTDELETEACCOUNTCONFIRM = 21;
    private static final int LAYOUT_FRAGMENTDEPOSITBOTTOMSHEETCONFIRMMONEY = 22;
    private static final int LAYOUT_FRAGMENTDEPOSITBOTTOMSHEETFEE = 23;
    private static final int LAYOUT_FRAGMENTDEPOSITCONFIRMNAPAS = 24;
    private static final int LAYOUT_FRAGMENTDEPOSITCONFIRMOTP = 25;
    private static final int LAYOUT_FRAGMENTDEPOSITCONFIRMPASSWORD = 26;
    private static final int LAYOUT_FRAGMENTDEPOSITCONFIRMSUCCESS = 27;
    private static final int LAYOUT_FRAGMENTDEPOSITINTOWALLET = 28;
    private static final int LAYOUT_FRAGMENTDEPOSITINTOWALLETITEM = 29;
    private static final int LAYOUT_FRAGMENTDEPOSITRULES = 30;
    private static final int LAYOUT_FRAGMENTFAQDETAIL = 31;
    private static final int LAYOUT_FRAGMENTFAQDETAILITEM = 32;
    private static final int LAYOUT_FRAGMENTFAQLIST = 33;
    private static final int LAYOUT_FRAGMENTFAQLISTITEM = 34;
    private static final int LAYOUT_FRAGMENTFAREDEALALL = 35;
    private static final int LAYOUT_FRAGMENTFAREDEALALLITEM = 36;
    private static final int LAYOUT_FRAGMENTFAREDEALALLSLIDERITEM = 37;
    private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 38;
    private static final int LAYOUT_FRAGMENTHOME = 39;
    private static final int LAYOUT_FRAGMENTHOMEANCILLARY = 40;
    private static final int LAYOUT_FRAGMENTHOMEANCILLARYITEM = 41;
    private static final int LAYOUT_FRAGMENTHOMEFAREDEAL = 42;
    private static final int LAYOUT_FRAGMENTHOMEFAREDEALITEM = 43;
    private static final int LAYOUT_FRAGMENTHOMEGIFT = 44;
    private static final int LAYOUT_FRAGMENTHOMEGIFTITEM = 45;
    private static final int LAYOUT_FRAGMENTHOMENEWS = 46;
    private static final int LAYOUT_FRAGMENTHOMEREGISTERINVITATION = 47;
    private static final int LAYOUT_FRAGMENTHOMESLIDESHOWITEM = 48;
    private static final int LAYOUT_FRAGMENTHOMETRAVELALERT = 49;
    /**
     * This is the last number of the first group. getDataBinder's first switch has a case for
     * every value from 1 up to this one. So a mapped view in this range is either bound or
     * rejected there and never reaches the later blocks.
     */
    private static final int LAYOUT_FRAGMENTINTRODUCE = 50;
    /**
     * From 51 onward, the first switch finds no case and falls through. The second block in
     * getDataBinder, which runs only for values above 50, takes over from here.
     */
    private static final int LAYOUT_FRAGMENTINTRODUCEMESSAGEUSITEM = 51;
    private static final int LAYOUT_FRAGMENTLANGUAGE = 52;
    private static final int LAYOUT_FRAGMENTLANGUAGEITEM = 53;
    private static final int LAYOUT_FRAGMENTLINKWALLET = 54;
    private static final int LAYOUT_FRAGMENTLINKWALLETBANKLIST = 55;
    private static final int LAYOUT_FRAGMENTLINKWALLETBANKLISTITEM = 56;
    private static final int LAYOUT_FRAGMENTLINKWALLETINPUTINFOCARD = 57;
    private static final int LAYOUT_FRAGMENTLINKWALLETINPUTINFOCARDDETAIL = 58;
    private static final int LAYOUT_FRAGMENTLINKWALLETINPUTPWTOCANCELLINKING = 59;
    private static final int LAYOUT_FRAGMENTLINKWALLETMAINITEM = 60;
    private static final int LAYOUT_FRAGMENTLINKWALLETSHOWINFOCARD = 61;
    private static final int LAYOUT_FRAGMENTLINKWALLETSLIDESHOWITEM = 62;
    private static final int LAYOUT_FRAGMENTLOGINBUSINESS = 63;
    private static final int LAYOUT_FRAGMENTLOGINMAIN = 64;
    private static final int LAYOUT_FRAGMENTMAIN = 65;
    private static final int LAYOUT_FRAGMENTMAINBOTTOMSHEET = 66;
    private static final int LAYOUT_FRAGMENTMAINBOTTOMSHEETITEM = 67;
    private static final int LAYOUT_FRAGMENTMOREINFORMATION = 68;
    private static final int LAYOUT_FRAGMENTMOREINFORMATIONITEM = 69;
    private static final int LAYOUT_FRAGMENTNEWS = 70;
    private static final int LAYOUT_FRAGMENTNEWSITEMS = 71;
    private static final int LAYOUT_FRAGMENTNOTI = 72;
    private static final int LAYOUT_FRAGMENTNOTIITEM = 73;
    private static final int LAYOUT_FRAGMENTPERSONALCHANGEPW = 74;
    private static final int LAYOUT_FRAGMENTPERSONALCOMPANYINFORMATION = 75;
    private static final int LAYOUT_FRAGMENTPERSONALCOMPANYINFORMATIONTOOLBAR = 76;
    private static final int LAYOUT_FRAGMENTPERSONALCOMPANYPROFILE = 77;
    private static final int LAYOUT_FRAGMENTPERSONALCOMPANYPROFILETOOLBAR = 78;
    private static final int LAYOUT_FRAGMENTPERSONALINFO = 79;
    private static final int LAYOUT_FRAGMENTPERSONALINFOTOOLBAR = 80;
    private static final int LAYOUT_FRAGMENTPERSONALPROCESSING = 81;
    private static final int LAYOUT_FRAGMENTPERSONALTAXNUMBER = 82;
    private static final int LAYOUT_FRAGMENTPERSONALTAXNUMBERTOOLBAR = 83;
    private static final int LAYOUT_FRAGMENTPOLICY = 84;
    private static final int LAYOUT_FRAGMENTPOLICYITEM = 85;
    private static final int LAYOUT_FRAGMENTPOPUPBANNER = 86;
    private static final int LAYOUT_FRAGMENTPROCEDURE = 87;
    private static final int LAYOUT_FRAGMENTREGISTERACCOUNT = 88;
    private static final int LAYOUT_FRAGMENTREGISTEREXPIREDCODE = 89;
    private static final int LAYOUT_FRAGMENTREGISTERFIRSTACCESS = 90;
    private static final int LAYOUT_FRAGMENTREGISTERINFORMATION = 91;
    private static final int LAYOUT_FRAGMENTREGISTERRESETPW = 92;
    private static final int LAYOUT_FRAGMENTREGISTERRESETPWSUCCESS = 93;
    private static final int LAYOUT_FRAGMENTREGISTERTOOLBAR = 94;
    private static final int LAYOUT_FRAGMENTSETTING = 95;
    private static final int LAYOUT_FRAGMENTSETTINGCONFIRMPASSWORD = 96;
    private static final int LAYOUT_FRAGMENTSETTINGCOUNTRY = 97;
    private static final int LAYOUT_FRAGMENTSETTINGCOUNTRYITEM = 98;
    private static final int LAYOUT_FRAGMENTSHOWBALANCEATMCARD = 99;
    /**
     * 100 closes the second group. Values above it pass both switches in getDataBinder without a
     * match and are handed to createBindingFromSecondGroup.
     */
    private static final int LAYOUT_FRAGMENTSHOWBALANCEATMCARDWALLET = 100;
    /**
     * This is the first value handled by createBindingFromSecondGroup, whose switch covers 101
     * through 145 and nothing else.
     */
    private static final int LAYOUT_FRAGMENTSLIDERTEXT = 101;
    private static final int LAYOUT_FRAGMENTSLIDERTEXTITEMS = 102;
    private static final int LAYOUT_FRAGMENTSPLASH = 103;
    private static final int LAYOUT_FRAGMENTSPLASHLOGIN = 104;
    private static final int LAYOUT_FRAGMENTTERMS = 105;
    private static final int LAYOUT_FRAGMENTTICKET = 106;
    private static final int LAYOUT_FRAGMENTTRANSACTIONHISTORY = 107;
    private static final int LAYOUT_FRAGMENTTRANSACTIONHISTORYDETAIL = 108;
    private static final int LAYOUT_FRAGMENTTRANSACTIONHISTORYDETAILOTHER = 109;
    private static final int LAYOUT_FRAGMENTTRANSACTIONHISTORYFILTER = 110;
    private static final int LAYOUT_FRAGMENTTRANSACTIONHISTORYFILTERCALENDAR = 111;
    private static final int LAYOUT_FRAGMENTTRANSACTIONHISTORYFILTERCALENDARITEM = 112;
    private static final int LAYOUT_FRAGMENTTRANSACTIONHISTORYITEM = 113;
    private static final int LAYOUT_FRAGMENTTRANSACTIONSEARCH = 114;
    private static final int LAYOUT_FRAGMENTTRANSFERCONFIRMMONEY = 115;
    private static final int LAYOUT_FRAGMENTTRANSFERDIALOGBANKLIST = 116;
    private static final int LAYOUT_FRAGMENTTRANSFERDIALOGBANKLISTITEM = 117;
    private static final int LAYOUT_FRAGMENTTRANSFERDIALOGCONTACT = 118;
    private static final int LAYOUT_FRAGMENTTRANSFERDIALOGCONTACTITEM = 119;
    private static final int LAYOUT_FRAGMENTTRANSFERDIALOGSAVEDACCITEM = 120;
    private static final int LAYOUT_FRAGMENTTRANSFERDIALOGSAVEDCARD = 121;
    private static final int LAYOUT_FRAGMENTTRANSFERDIALOGSAVEDCARDITEM = 122;
    private static final int LAYOUT_FRAGMENTTRANSFERWALLETCONFIRMTRANSACTION = 123;
    private static final int LAYOUT_FRAGMENTTRANSFERWALLETLIMITTRANSACTION = 124;
    private static final int LAYOUT_FRAGMENTTRANSFERWALLETSELECTTYPEOFTRANSFER = 125;
    private static final int LAYOUT_FRAGMENTTRANSFERWALLETTOACCNUMBER = 126;
    private static final int LAYOUT_FRAGMENTTRANSFERWALLETTOCARDNUMBER = 127;
    private static final int LAYOUT_FRAGMENTTRANSFERWALLETTOPHONENUMBER = 128;
    private static final int LAYOUT_FRAGMENTVERIFICATIONCODES = 129;
    private static final int LAYOUT_FRAGMENTVOCATIVE = 130;
    private static final int LAYOUT_FRAGMENTVOCATIVEITEM = 131;
    private static final int LAYOUT_FRAGMENTWALLETBAMBOO = 132;
    private static final int LAYOUT_FRAGMENTWALLETBAMBOOSHOWDETAILINFOACCOUNT = 133;
    private static final int LAYOUT_FRAGMENTWALLETBOTTOMSHEETGUIDE = 134;
    private static final int LAYOUT_FRAGMENTWALLETBOTTOMSHEETTYPEOFPAPER = 135;
    private static final int LAYOUT_FRAGMENTWALLETCONFIRMINFO = 136;
    private static final int LAYOUT_FRAGMENTWALLETNOTICE = 137;
    private static final int LAYOUT_FRAGMENTWALLETTRANSFERBOTTOMACTION = 138;
    private static final int LAYOUT_FRAGMENTWALLETVERIFYREGISTRATION = 139;
    private static final int LAYOUT_FRAGMENTWEB = 140;
    private static final int LAYOUT_FRAGMENTWEBURL = 141;
    private static final int LAYOUT_FRAGMENTWELCOMETEXT = 142;
    /**
     * The three item_ layouts take the last numbers, 143 to 145, so all of them are bound in
     * createBindingFromSecondGroup.
     */
    private static final int LAYOUT_ITEMCOUNTRY = 143;
    private static final int LAYOUT_ITEMCOUNTRYLANGUAGE = 144;
    /**
     * 145 is the highest number in use. It equals both the count of puts in the static block and
     * the initial capacity of layoutIndexMap, so a layout added after it would take 146.
     */
    private static final int LAYOUT_ITEMINTRO = 145;

    static {
        // Runs once when the class is loaded, before any method can read the map. Each put pairs
        // the int held in an R.layout field with its LAYOUT_ number. If two fields held the same
        // int, the later put would replace the earlier value, because SparseIntArray keeps one
        // value per key.
        layoutIndexMap.put(R.layout.activity_change_environment, LAYOUT_ACTIVITYCHANGEENVIRONMENT);
        layoutIndexMap.put(R.layout.activity_deposit, LAYOUT_ACTIVITYDEPOSIT);
        layoutIndexMap.put(R.layout.activity_detail_notify, LAYOUT_ACTIVITYDETAILNOTIFY);
        layoutIndexMap.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        layoutIndexMap.put(R.layout.activity_home_bottom_navigation, LAYOUT_ACTIVITYHOMEBOTTOMNAVIGATION);
        layoutIndexMap.put(R.layout.activity_home_payment, LAYOUT_ACTIVITYHOMEPAYMENT);
        layoutIndexMap.put(R.layout.activity_home_toolbar, LAYOUT_ACTIVITYHOMETOOLBAR);
        layoutIndexMap.put(R.layout.activity_home_toolbar_icon, LAYOUT_ACTIVITYHOMETOOLBARICON);
        layoutIndexMap.put(R.layout.activity_home_toolbar_icon_barge, LAYOUT_ACTIVITYHOMETOOLBARICONBARGE);
        layoutIndexMap.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        layoutIndexMap.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        layoutIndexMap.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
        layoutIndexMap.put(R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
        // Layouts without the activity_ or fragment_ prefix, such as bottom_sheet_more_info at 14
        // and custom_view_empty at 15, are registered the same way. Dispatch never looks at the
        // prefix, only at the number stored here.
        layoutIndexMap.put(R.layout.bottom_sheet_more_info, LAYOUT_BOTTOMSHEETMOREINFO);
        layoutIndexMap.put(R.layout.custom_view_empty, LAYOUT_CUSTOMVIEWEMPTY);
        layoutIndexMap.put(R.layout.dialog_month_year_picker, LAYOUT_DIALOGMONTHYEARPICKER);
        layoutIndexMap.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
        layoutIndexMap.put(R.layout.fragment_change_password_toolbar, LAYOUT_FRAGMENTCHANGEPASSWORDTOOLBAR);
        layoutIndexMap.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
        layoutIndexMap.put(R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
        layoutIndexMap.put(R.layout.fragment_delete_account_confirm, LAYOUT_FRAGMENTDELETEACCOUNTCONFIRM);
        layoutIndexMap.put(R.layout.fragment_deposit_bottom_sheet_confirm_money, LAYOUT_FRAGMENTDEPOSITBOTTOMSHEETCONFIRMMONEY);
        layoutIndexMap.put(R.layout.fragment_deposit_bottom_sheet_fee, LAYOUT_FRAGMENTDEPOSITBOTTOMSHEETFEE);
        layoutIndexMap.put(R.layout.fragment_deposit_confirm_napas, LAYOUT_FRAGMENTDEPOSITCONFIRMNAPAS);
        layoutIndexMap.put(R.layout.fragment_deposit_confirm_otp, LAYOUT_FRAGMENTDEPOSITCONFIRMOTP);
        layoutIndexMap.put(R.layout.fragment_deposit_confirm_password, LAYOUT_FRAGMENTDEPOSITCONFIRMPASSWORD);
        layoutIndexMap.put(R.layout.fragment_deposit_confirm_success, LAYOUT_FRAGMENTDEPOSITCONFIRMSUCCESS);
        layoutIndexMap.put(R.layout.fragment_deposit_into_wallet, LAYOUT_FRAGMENTDEPOSITINTOWALLET);
        layoutIndexMap.put(R.layout.fragment_deposit_into_wallet_item, LAYOUT_FRAGMENTDEPOSITINTOWALLETITEM);
        layoutIndexMap.put(R.layout.fragment_deposit_rules, LAYOUT_FRAGMENTDEPOSITRULES);
        layoutIndexMap.put(R.layout.fragment_faq_detail, LAYOUT_FRAGMENTFAQDETAIL);
        layoutIndexMap.put(R.layout.fragment_faq_detail_item, LAYOUT_FRAGMENTFAQDETAILITEM);
        layoutIndexMap.put(R.layout.fragment_faq_list, LAYOUT_FRAGMENTFAQLIST);
        layoutIndexMap.put(R.layout.fragment_faq_list_item, LAYOUT_FRAGMENTFAQLISTITEM);
        layoutIndexMap.put(R.layout.fragment_fare_deal_all, LAYOUT_FRAGMENTFAREDEALALL);
        layoutIndexMap.put(R.layout.fragment_fare_deal_all_item, LAYOUT_FRAGMENTFAREDEALALLITEM);
        layoutIndexMap.put(R.layout.fragment_fare_deal_all_slider_item, LAYOUT_FRAGMENTFAREDEALALLSLIDERITEM);
        layoutIndexMap.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
        // fragment_home is stored under 39, which is at most 50, so getDataBinder's first switch
        // builds its binding.
        layoutIndexMap.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        layoutIndexMap.put(R.layout.fragment_home_ancillary, LAYOUT_FRAGMENTHOMEANCILLARY);
        layoutIndexMap.put(R.layout.fragment_home_ancillary_item, LAYOUT_FRAGMENTHOMEANCILLARYITEM);
        layoutIndexMap.put(R.layout.fragment_home_fare_deal, LAYOUT_FRAGMENTHOMEFAREDEAL);
        layoutIndexMap.put(R.layout.fragment_home_fare_deal_item, LAYOUT_FRAGMENTHOMEFAREDEALITEM);
        layoutIndexMap.put(R.layout.fragment_home_gift, LAYOUT_FRAGMENTHOMEGIFT);
        layoutIndexMap.put(R.layout.fragment_home_gift_item, LAYOUT_FRAGMENTHOMEGIFTITEM);
        layoutIndexMap.put(R.layout.fragment_home_news, LAYOUT_FRAGMENTHOMENEWS);
        layoutIndexMap.put(R.layout.fragment_home_register_invitation, LAYOUT_FRAGMENTHOMEREGISTERINVITATION);
        layoutIndexMap.put(R.layout.fragment_home_slideshow_item, LAYOUT_FRAGMENTHOMESLIDESHOWITEM);
        layoutIndexMap.put(R.layout.fragment_home_travel_alert, LAYOUT_FRAGMENTHOMETRAVELALERT);
        layoutIndexMap.put(R.layout.fragment_introduce, LAYOUT_FRAGMENTINTRODUCE);
        layoutIndexMap.put(R.layout.fragment_introduce_message_us_item, LAYOUT_FRAGMENTINTRODUCEMESSAGEUSITEM);
        layoutIndexMap.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
        layoutIndexMap.put(R.layout.fragment_language_item, LAYOUT_FRAGMENTLANGUAGEITEM);
        layoutIndexMap.put(R.layout.fragment_link_wallet, LAYOUT_FRAGMENTLINKWALLET);
        layoutIndexMap.put(R.layout.fragment_link_wallet_bank_list, LAYOUT_FRAGMENTLINKWALLETBANKLIST);
        layoutIndexMap.put(R.layout.fragment_link_wallet_bank_list_item, LAYOUT_FRAGMENTLINKWALLETBANKLISTITEM);
        layoutIndexMap.put(R.layout.fragment_link_wallet_input_info_card, LAYOUT_FRAGMENTLINKWALLETINPUTINFOCARD);
        layoutIndexMap.put(R.layout.fragment_link_wallet_input_info_card_detail, LAYOUT_FRAGMENTLINKWALLETINPUTINFOCARDDETAIL);
        layoutIndexMap.put(R.layout.fragment_link_wallet_input_pw_to_cancel_linking, LAYOUT_FRAGMENTLINKWALLETINPUTPWTOCANCELLINKING);
        layoutIndexMap.put(R.layout.fragment_link_wallet_main_item, LAYOUT_FRAGMENTLINKWALLETMAINITEM);
        layoutIndexMap.put(R.layout.fragment_link_wallet_show_info_card, LAYOUT_FRAGMENTLINKWALLETSHOWINFOCARD);
        layoutIndexMap.put(R.layout.fragment_link_wallet_slideshow_item, LAYOUT_FRAGMENTLINKWALLETSLIDESHOWITEM);
        layoutIndexMap.put(R.layout.fragment_login_business, LAYOUT_FRAGMENTLOGINBUSINESS);
        layoutIndexMap.put(R.layout.fragment_login_main, LAYOUT_FRAGMENTLOGINMAIN);
        layoutIndexMap.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        layoutIndexMap.put(R.layout.fragment_main_bottom_sheet, LAYOUT_FRAGMENTMAINBOTTOMSHEET);
        layoutIndexMap.put(R.layout.fragment_main_bottom_sheet_item, LAYOUT_FRAGMENTMAINBOTTOMSHEETITEM);
        layoutIndexMap.put(R.layout.fragment_more_information, LAYOUT_FRAGMENTMOREINFORMATION);
        layoutIndexMap.put(R.layout.fragment_more_information_item, LAYOUT_FRAGMENTMOREINFORMATIONITEM);
        layoutIndexMap.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
        layoutIndexMap.put(R.layout.fragment_news_items, LAYOUT_FRAGMENTNEWSITEMS);
        layoutIndexMap.put(R.layout.fragment_noti, LAYOUT_FRAGMENTNOTI);
        layoutIndexMap.put(R.layout.fragment_noti_item, LAYOUT_FRAGMENTNOTIITEM);
        layoutIndexMap.put(R.layout.fragment_personal_change_pw, LAYOUT_FRAGMENTPERSONALCHANGEPW);
        layoutIndexMap.put(R.layout.fragment_personal_company_information, LAYOUT_FRAGMENTPERSONALCOMPANYINFORMATION);
        layoutIndexMap.put(R.layout.fragment_personal_company_information_toolbar, LAYOUT_FRAGMENTPERSONALCOMPANYINFORMATIONTOOLBAR);
        layoutIndexMap.put(R.layout.fragment_personal_company_profile, LAYOUT_FRAGMENTPERSONALCOMPANYPROFILE);
        layoutIndexMap.put(R.layout.fragment_personal_company_profile_toolbar, LAYOUT_FRAGMENTPERSONALCOMPANYPROFILETOOLBAR);
        layoutIndexMap.put(R.layout.fragment_personal_info, LAYOUT_FRAGMENTPERSONALINFO);
        layoutIndexMap.put(R.layout.fragment_personal_info_toolbar, LAYOUT_FRAGMENTPERSONALINFOTOOLBAR);
        layoutIndexMap.put(R.layout.fragment_personal_processing, LAYOUT_FRAGMENTPERSONALPROCESSING);
        layoutIndexMap.put(R.layout.fragment_personal_tax_number, LAYOUT_FRAGMENTPERSONALTAXNUMBER);
        layoutIndexMap.put(R.layout.fragment_personal_tax_number_toolbar, LAYOUT_FRAGMENTPERSONALTAXNUMBERTOOLBAR);
        layoutIndexMap.put(R.layout.fragment_policy, LAYOUT_FRAGMENTPOLICY);
        layoutIndexMap.put(R.layout.fragment_policy_item, LAYOUT_FRAGMENTPOLICYITEM);
        layoutIndexMap.put(R.layout.fragment_popup_banner, LAYOUT_FRAGMENTPOPUPBANNER);
        layoutIndexMap.put(R.layout.fragment_procedure, LAYOUT_FRAGMENTPROCEDURE);
        layoutIndexMap.put(R.layout.fragment_register_account, LAYOUT_FRAGMENTREGISTERACCOUNT);
        layoutIndexMap.put(R.layout.fragment_register_expired_code, LAYOUT_FRAGMENTREGISTEREXPIREDCODE);
        layoutIndexMap.put(R.layout.fragment_register_first_access, LAYOUT_FRAGMENTREGISTERFIRSTACCESS);
        layoutIndexMap.put(R.layout.fragment_register_information, LAYOUT_FRAGMENTREGISTERINFORMATION);
        layoutIndexMap.put(R.layout.fragment_register_reset_pw, LAYOUT_FRAGMENTREGISTERRESETPW);
        layoutIndexMap.put(R.layout.fragment_register_reset_pw_success, LAYOUT_FRAGMENTREGISTERRESETPWSUCCESS);
        layoutIndexMap.put(R.layout.fragment_register_toolbar, LAYOUT_FRAGMENTREGISTERTOOLBAR);
        // fragment_setting is stored under 95. The first switch in getDataBinder has no case 95
        // and falls through, so the second switch builds its binding.
        layoutIndexMap.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
        layoutIndexMap.put(R.layout.fragment_setting_confirm_password, LAYOUT_FRAGMENTSETTINGCONFIRMPASSWORD);
        layoutIndexMap.put(R.layout.fragment_setting_country, LAYOUT_FRAGMENTSETTINGCOUNTRY);
        layoutIndexMap.put(R.layout.fragment_setting_country_item, LAYOUT_FRAGMENTSETTINGCOUNTRYITEM);
        layoutIndexMap.put(R.layout.fragment_show_balance_atm_card, LAYOUT_FRAGMENTSHOWBALANCEATMCARD);
        layoutIndexMap.put(R.layout.fragment_show_balance_atm_card_wallet, LAYOUT_FRAGMENTSHOWBALANCEATMCARDWALLET);
        layoutIndexMap.put(R.layout.fragment_slider_text, LAYOUT_FRAGMENTSLIDERTEXT);
        layoutIndexMap.put(R.layout.fragment_slider_text_items, LAYOUT_FRAGMENTSLIDERTEXTITEMS);
        layoutIndexMap.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        layoutIndexMap.put(R.layout.fragment_splash_login, LAYOUT_FRAGMENTSPLASHLOGIN);
        layoutIndexMap.put(R.layout.fragment_terms, LAYOUT_FRAGMENTTERMS);
        layoutIndexMap.put(R.layout.fragment_ticket, LAYOUT_FRAGMENTTICKET);
        layoutIndexMap.put(R.layout.fragment_transaction_history, LAYOUT_FRAGMENTTRANSACTIONHISTORY);
        layoutIndexMap.put(R.layout.fragment_transaction_history_detail, LAYOUT_FRAGMENTTRANSACTIONHISTORYDETAIL);
        layoutIndexMap.put(R.layout.fragment_transaction_history_detail_other, LAYOUT_FRAGMENTTRANSACTIONHISTORYDETAILOTHER);
        layoutIndexMap.put(R.layout.fragment_transaction_history_filter, LAYOUT_FRAGMENTTRANSACTIONHISTORYFILTER);
        layoutIndexMap.put(R.layout.fragment_transaction_history_filter_calendar, LAYOUT_FRAGMENTTRANSACTIONHISTORYFILTERCALENDAR);
        layoutIndexMap.put(R.layout.fragment_transaction_history_filter_calendar_item, LAYOUT_FRAGMENTTRANSACTIONHISTORYFILTERCALENDARITEM);
        layoutIndexMap.put(R.layout.fragment_transaction_history_item, LAYOUT_FRAGMENTTRANSACTIONHISTORYITEM);
        layoutIndexMap.put(R.layout.fragment_transaction_search, LAYOUT_FRAGMENTTRANSACTIONSEARCH);
        // fragment_transfer_confirm_money is stored under 115, which is above 100. Its binding is
        // therefore built in createBindingFromSecondGroup, not in getDataBinder's own switches.
        layoutIndexMap.put(R.layout.fragment_transfer_confirm_money, LAYOUT_FRAGMENTTRANSFERCONFIRMMONEY);
        layoutIndexMap.put(R.layout.fragment_transfer_dialog_bank_list, LAYOUT_FRAGMENTTRANSFERDIALOGBANKLIST);
        layoutIndexMap.put(R.layout.fragment_transfer_dialog_bank_list_item, LAYOUT_FRAGMENTTRANSFERDIALOGBANKLISTITEM);
        layoutIndexMap.put(R.layout.fragment_transfer_dialog_contact, LAYOUT_FRAGMENTTRANSFERDIALOGCONTACT);
        layoutIndexMap.put(R.layout.fragment_transfer_dialog_contact_item, LAYOUT_FRAGMENTTRANSFERDIALOGCONTACTITEM);
        layoutIndexMap.put(R.layout.fragment_transfer_dialog_saved_acc_item, LAYOUT_FRAGMENTTRANSFERDIALOGSAVEDACCITEM);
        layoutIndexMap.put(R.layout.fragment_transfer_dialog_saved_card, LAYOUT_FRAGMENTTRANSFERDIALOGSAVEDCARD);
        layoutIndexMap.put(R.layout.fragment_transfer_dialog_saved_card_item, LAYOUT_FRAGMENTTRANSFERDIALOGSAVEDCARDITEM);
        layoutIndexMap.put(R.layout.fragment_transfer_wallet_confirm_transaction, LAYOUT_FRAGMENTTRANSFERWALLETCONFIRMTRANSACTION);
        layoutIndexMap.put(R.layout.fragment_transfer_wallet_limit_transaction, LAYOUT_FRAGMENTTRANSFERWALLETLIMITTRANSACTION);
        layoutIndexMap.put(R.layout.fragment_transfer_wallet_select_type_of_transfer, LAYOUT_FRAGMENTTRANSFERWALLETSELECTTYPEOFTRANSFER);
        layoutIndexMap.put(R.layout.fragment_transfer_wallet_to_acc_number, LAYOUT_FRAGMENTTRANSFERWALLETTOACCNUMBER);
        layoutIndexMap.put(R.layout.fragment_transfer_wallet_to_card_number, LAYOUT_FRAGMENTTRANSFERWALLETTOCARDNUMBER);
        layoutIndexMap.put(R.layout.fragment_transfer_wallet_to_phone_number, LAYOUT_FRAGMENTTRANSFERWALLETTOPHONENUMBER);
        layoutIndexMap.put(R.layout.fragment_verification_codes, LAYOUT_FRAGMENTVERIFICATIONCODES);
        layoutIndexMap.put(R.layout.fragment_vocative, LAYOUT_FRAGMENTVOCATIVE);
        layoutIndexMap.put(R.layout.fragment_vocative_item, LAYOUT_FRAGMENTVOCATIVEITEM);
        layoutIndexMap.put(R.layout.fragment_wallet_bamboo, LAYOUT_FRAGMENTWALLETBAMBOO);
        layoutIndexMap.put(R.layout.fragment_wallet_bamboo_show_detail_info_account, LAYOUT_FRAGMENTWALLETBAMBOOSHOWDETAILINFOACCOUNT);
        layoutIndexMap.put(R.layout.fragment_wallet_bottom_sheet_guide, LAYOUT_FRAGMENTWALLETBOTTOMSHEETGUIDE);
        layoutIndexMap.put(R.layout.fragment_wallet_bottom_sheet_type_of_paper, LAYOUT_FRAGMENTWALLETBOTTOMSHEETTYPEOFPAPER);
        layoutIndexMap.put(R.layout.fragment_wallet_confirm_info, LAYOUT_FRAGMENTWALLETCONFIRMINFO);
        layoutIndexMap.put(R.layout.fragment_wallet_notice, LAYOUT_FRAGMENTWALLETNOTICE);
        layoutIndexMap.put(R.layout.fragment_wallet_transfer_bottom_action, LAYOUT_FRAGMENTWALLETTRANSFERBOTTOMACTION);
        layoutIndexMap.put(R.layout.fragment_wallet_verify_registration, LAYOUT_FRAGMENTWALLETVERIFYREGISTRATION);
        layoutIndexMap.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
        layoutIndexMap.put(R.layout.fragment_web_url, LAYOUT_FRAGMENTWEBURL);
        layoutIndexMap.put(R.layout.fragment_welcome_text, LAYOUT_FRAGMENTWELCOMETEXT);
        layoutIndexMap.put(R.layout.item_country, LAYOUT_ITEMCOUNTRY);
        layoutIndexMap.put(R.layout.item_country_language, LAYOUT_ITEMCOUNTRYLANGUAGE);
        // This is the last of the 145 puts. Any layout not put here has no entry, so getDataBinder
        // returns null for it and getLayoutId returns 0.
        layoutIndexMap.put(R.layout.item_intro, LAYOUT_ITEMINTRO);
    }

    /**
     * Names the other mappers consulted alongside this one, in a fixed order: the androidx base
     * adapters mapper, then the core package's DataBinderMapperImpl, then the sdk package's. Every
     * call creates a fresh instance of each mapper and returns them in a new list, so nothing is
     * shared between callers. The capacity of 3 matches the three adds, so the list never grows.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.prirezo.core.DataBinderMapperImpl());
        result.add(new com.prirezo.sdk.DataBinderMapperImpl());
        return result;
    }

    /**
     * Turns a single root view into its binding object. layoutIndexMap first translates layoutId
     * into a local number, and that number decides which of the three switch groups builds the
     * binding. Inside a group, the view's tag must equal the exact string expected for that
     * layout, or an IllegalArgumentException is thrown. A layoutId with no map entry gives 0,
     * skips both guarded blocks, and ends with null from createBindingFromSecondGroup, so an
     * unknown layout produces null rather than an exception.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get yields 0 when layoutId was never put. Since 0 is never used as a
        // LAYOUT_ number, it serves as the not-found value for everything below.
        int localizedLayoutId = layoutIndexMap.get(layoutId);
        // Every mapped layout passes this test, including those numbered above 50. For those, the
        // tag is read and null-checked here and then read again in the second block.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A mapped layout with no tag fails here, before its number is compared with any case.
            // A missing tag therefore surfaces as a RuntimeException, while a wrong tag surfaces
            // as the IllegalArgumentException thrown inside each case.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case block ends in a return or a throw, so no break is needed. Control leaves
            // this switch without a result only when the number has no case here, which means it
            // is above 50.
            switch(localizedLayoutId) {
                // Case 1 shows the pattern every case repeats. The tag is compared with one
                // expected string. On a match, the binding is built from bindingComponent and
                // view; otherwise the case throws. The binding class for each layout is fixed by
                // its case alone.
                case  LAYOUT_ACTIVITYCHANGEENVIRONMENT: {
                    // The string literal is the receiver of equals, so the tag need not be a
                    // String. An object of another type, or a string with a different suffix such
                    // as _1, simply fails the match and reaches the throw below.
                    if ("layout/activity_change_environment_0".equals(tag)) {
                        return new EnvironmentSettingsBindingImpl(bindingComponent, view);
                    }
                    // The message joins the layout name with the tag's string form, so the text
                    // shows which tag actually arrived. For example, a view tagged
                    // layout/activity_home_0 passed under this layoutId would report Received:
                    // layout/activity_home_0.
                    throw new IllegalArgumentException("The tag for activity_change_environment is invalid. Received: " + tag);
                }
                // Number 2. The case is chosen from layoutId alone, and the tag is only checked
                // against it. A view tagged layout/activity_home_0 but passed with this layoutId
                // therefore fails here, not in case 4.
                case  LAYOUT_ACTIVITYDEPOSIT: {
                    if ("layout/activity_deposit_0".equals(tag)) {
                        return new DialogNotifyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_deposit is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDETAILNOTIFY: {
                    if ("layout/activity_detail_notify_0".equals(tag)) {
                        return new ServiceInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_detail_notify is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHOME: {
                    if ("layout/activity_home_0".equals(tag)) {
                        return new MainActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHOMEBOTTOMNAVIGATION: {
                    if ("layout/activity_home_bottom_navigation_0".equals(tag)) {
                        return new MainNavigationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home_bottom_navigation is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHOMEPAYMENT: {
                    if ("layout/activity_home_payment_0".equals(tag)) {
                        return new BookingContainerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home_payment is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHOMETOOLBAR: {
                    if ("layout/activity_home_toolbar_0".equals(tag)) {
                        return new ToolbarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home_toolbar is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHOMETOOLBARICON: {
                    if ("layout/activity_home_toolbar_icon_0".equals(tag)) {
                        return new ToolbarIconBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home_toolbar_icon is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHOMETOOLBARICONBARGE: {
                    if ("layout/activity_home_toolbar_icon_barge_0".equals(tag)) {
                        return new ToolbarIconBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home_toolbar_icon_barge is invalid. Received: " + tag);
                }
                // Number 10. This succeeds only with the tag layout/activity_login_0. Any other
                // tag is rejected by the throw below, even one naming a layout that is registered
                // here.
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new HomeProgressBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTING: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new HomeActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASHSCREEN: {
                    if ("layout/activity_splash_screen_0".equals(tag)) {
                        return new FragmentIntroductionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTRANSFER: {
                    if ("layout/activity_transfer_0".equals(tag)) {
                        return new NotifyDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETMOREINFO: {
                    if ("layout/bottom_sheet_more_info_0".equals(tag)) {
                        return new ViewMoreBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_more_info is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMVIEWEMPTY: {
                    if ("layout/custom_view_empty_0".equals(tag)) {
                        return new LinearContainerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_view_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGMONTHYEARPICKER: {
                    if ("layout/dialog_month_year_picker_0".equals(tag)) {
                        return new MonthYearPickerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_month_year_picker is invalid. Received: " + tag);
                }
                // Number 17. equals compares the whole string, so
                // layout/fragment_change_password_toolbar_0 does not match here even though it
                // begins with the same name. That view must arrive with the layoutId that maps to
                // 18.
                case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
                    if ("layout/fragment_change_password_0".equals(tag)) {
                        return new ChangePasswordFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHANGEPASSWORDTOOLBAR: {
                    if ("layout/fragment_change_password_toolbar_0".equals(tag)) {
                        return new ToolbarAppBarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_change_password_toolbar is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONTACT: {
                    if ("layout/fragment_contact_0".equals(tag)) {
                        return new WebContentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDELETEACCOUNT: {
                    if ("layout/fragment_delete_account_0".equals(tag)) {
                        return new DeleteConfirmBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDELETEACCOUNTCONFIRM: {
                    if ("layout/fragment_delete_account_confirm_0".equals(tag)) {
                        return new ProfileFormBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_delete_account_confirm is invalid. Received: " + tag);
                }
                // Number 22. The tag check makes layoutId and the view agree: passing this
                // layoutId with a view whose tag names another layout throws instead of building a
                // binding.
                case  LAYOUT_FRAGMENTDEPOSITBOTTOMSHEETCONFIRMMONEY: {
                    if ("layout/fragment_deposit_bottom_sheet_confirm_money_0".equals(tag)) {
                        return new TransferConfirmBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_deposit_bottom_sheet_confirm_money is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDEPOSITBOTTOMSHEETFEE: {
                    if ("layout/fragment_deposit_bottom_sheet_fee_0".equals(tag)) {
                        return new FeeOptionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_deposit_bottom_sheet_fee is invalid. Received: " + tag);
                }
                // Number 24 is in the first switch because 24 is at most 50. Moved into the second
                // switch, this case would never run, since that switch is entered only for numbers
                // above 50.
                case  LAYOUT_FRAGMENTDEPOSITCONFIRMNAPAS: {
                    if ("layout/fragment_deposit_confirm_napas_0".equals(tag)) {
                        return new WebViewBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_deposit_confirm_napas is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDEPOSITCONFIRMOTP: {
                    if ("layout/fragment_deposit_confirm_otp_0".equals(tag)) {
                        return new OtpVerifyBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_deposit_confirm_otp is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDEPOSITCONFIRMPASSWORD: {
                    if ("layout/fragment_deposit_confirm_password_0".equals(tag)) {
                        return new LoginBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_deposit_confirm_password is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDEPOSITCONFIRMSUCCESS: {
                    if ("layout/fragment_deposit_confirm_success_0".equals(tag)) {
                        return new ExpiredCodeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_deposit_confirm_success is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDEPOSITINTOWALLET: {
                    if ("layout/fragment_deposit_into_wallet_0".equals(tag)) {
                        return new WalletTransferBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_deposit_into_wallet is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDEPOSITINTOWALLETITEM: {
                    if ("layout/fragment_deposit_into_wallet_item_0".equals(tag)) {
                        return new SelectableCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_deposit_into_wallet_item is invalid. Received: " + tag);
                }
                // Number 30. The binding gets the same bindingComponent the caller passed to
                // getDataBinder, unchanged, as every case here does.
                case  LAYOUT_FRAGMENTDEPOSITRULES: {
                    if ("layout/fragment_deposit_rules_0".equals(tag)) {
                        return new WebViewFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_deposit_rules is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFAQDETAIL: {
                    if ("layout/fragment_faq_detail_0".equals(tag)) {
                        return new FaqBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_faq_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFAQDETAILITEM: {
                    if ("layout/fragment_faq_detail_item_0".equals(tag)) {
                        return new FaqDetailBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_faq_detail_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFAQLIST: {
                    if ("layout/fragment_faq_list_0".equals(tag)) {
                        return new LoadingRecyclerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_faq_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFAQLISTITEM: {
                    if ("layout/fragment_faq_list_item_0".equals(tag)) {
                        return new FaqItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_faq_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFAREDEALALL: {
                    if ("layout/fragment_fare_deal_all_0".equals(tag)) {
                        return new TellaLorSliderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fare_deal_all is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFAREDEALALLITEM: {
                    if ("layout/fragment_fare_deal_all_item_0".equals(tag)) {
                        return new HomeTellaLorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fare_deal_all_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFAREDEALALLSLIDERITEM: {
                    if ("layout/fragment_fare_deal_all_slider_item_0".equals(tag)) {
                        return new TellaLorItemBinding5(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fare_deal_all_slider_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
                    if ("layout/fragment_forgot_password_0".equals(tag)) {
                        return new PhoneInputBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
                }
                // Example trace: layoutId R.layout.fragment_home gives 39. The tag is present, so
                // case 39 compares it with layout/fragment_home_0 and, on a match, returns a new
                // HomeFragmentBinding. Any other tag throws with the fragment_home message.
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new HomeFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOMEANCILLARY: {
                    if ("layout/fragment_home_ancillary_0".equals(tag)) {
                        return new HomeAncillaryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_ancillary is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOMEANCILLARYITEM: {
                    if ("layout/fragment_home_ancillary_item_0".equals(tag)) {
                        return new AncillaryHighlightItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_ancillary_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOMEFAREDEAL: {
                    if ("layout/fragment_home_fare_deal_0".equals(tag)) {
                        return new HomeFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_fare_deal is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOMEFAREDEALITEM: {
                    if ("layout/fragment_home_fare_deal_item_0".equals(tag)) {
                        return new TellaLorItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_fare_deal_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOMEGIFT: {
                    if ("layout/fragment_home_gift_0".equals(tag)) {
                        return new HomeVoucherBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_gift is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOMEGIFTITEM: {
                    if ("layout/fragment_home_gift_item_0".equals(tag)) {
                        return new HomeGiftItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_gift_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOMENEWS: {
                    if ("layout/fragment_home_news_0".equals(tag)) {
                        return new NewsItemBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_news is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOMEREGISTERINVITATION: {
                    if ("layout/fragment_home_register_invitation_0".equals(tag)) {
                        return new RegisterNowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_register_invitation is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOMESLIDESHOWITEM: {
                    if ("layout/fragment_home_slideshow_item_0".equals(tag)) {
                        return new BannerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_slideshow_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOMETRAVELALERT: {
                    if ("layout/fragment_home_travel_alert_0".equals(tag)) {
                        return new AlertBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_travel_alert is invalid. Received: " + tag);
                }
                // Number 50 is the last case of the first switch. The cases cover every value from
                // 1 to 50, so a mapped layout in that range always returns or throws before
                // leaving this switch.
                case  LAYOUT_FRAGMENTINTRODUCE: {
                    if ("layout/fragment_introduce_0".equals(tag)) {
                        return new IntroduceBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_introduce is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the first switch had no case, meaning the number is 0 or lies between
        // 51 and 145. 0 fails this test, so only the second and third groups continue from here.
        if(localizedLayoutId > 50) {
            // The tag is read and null-checked again, under the same rule as in the first block.
            // The error for a missing tag is the same RuntimeException whichever block raises it.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Covers 51 through 100. Numbers from 101 up find no case, leave this switch
            // unmatched, and continue to createBindingFromSecondGroup.
            switch(localizedLayoutId) {
                // Number 51 is the first case of the second group. It is reached only after the
                // first switch has already passed over 51.
                case  LAYOUT_FRAGMENTINTRODUCEMESSAGEUSITEM: {
                    if ("layout/fragment_introduce_message_us_item_0".equals(tag)) {
                        return new IntroduceItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_introduce_message_us_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLANGUAGE: {
                    if ("layout/fragment_language_0".equals(tag)) {
                        return new LanguageSheetBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLANGUAGEITEM: {
                    if ("layout/fragment_language_item_0".equals(tag)) {
                        return new CountryItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_language_item is invalid. Received: " + tag);
                }
                // Numbers 54 to 62 are the nine link_wallet layouts, all handled in this switch.
                // Each has its own full tag string, so layouts whose names share that prefix never
                // match one another.
                case  LAYOUT_FRAGMENTLINKWALLET: {
                    if ("layout/fragment_link_wallet_0".equals(tag)) {
                        return new BankLinkBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_link_wallet is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLINKWALLETBANKLIST: {
                    if ("layout/fragment_link_wallet_bank_list_0".equals(tag)) {
                        return new SearchListBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_link_wallet_bank_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLINKWALLETBANKLISTITEM: {
                    if ("layout/fragment_link_wallet_bank_list_item_0".equals(tag)) {
                        return new BankCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_link_wallet_bank_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLINKWALLETINPUTINFOCARD: {
                    if ("layout/fragment_link_wallet_input_info_card_0".equals(tag)) {
                        return new BankCardBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_link_wallet_input_info_card is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLINKWALLETINPUTINFOCARDDETAIL: {
                    if ("layout/fragment_link_wallet_input_info_card_detail_0".equals(tag)) {
                        return new BankCardDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_link_wallet_input_info_card_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLINKWALLETINPUTPWTOCANCELLINKING: {
                    if ("layout/fragment_link_wallet_input_pw_to_cancel_linking_0".equals(tag)) {
                        return new ConfirmPasswordBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_link_wallet_input_pw_to_cancel_linking is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLINKWALLETMAINITEM: {
                    if ("layout/fragment_link_wallet_main_item_0".equals(tag)) {
                        return new BankCardItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_link_wallet_main_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLINKWALLETSHOWINFOCARD: {
                    if ("layout/fragment_link_wallet_show_info_card_0".equals(tag)) {
                        return new BankLinkBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_link_wallet_show_info_card is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLINKWALLETSLIDESHOWITEM: {
                    if ("layout/fragment_link_wallet_slideshow_item_0".equals(tag)) {
                        return new BankCardItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_link_wallet_slideshow_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOGINBUSINESS: {
                    if ("layout/fragment_login_business_0".equals(tag)) {
                        return new LoginBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login_business is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOGINMAIN: {
                    if ("layout/fragment_login_main_0".equals(tag)) {
                        return new LoginBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAIN: {
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new ViewPagerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAINBOTTOMSHEET: {
                    if ("layout/fragment_main_bottom_sheet_0".equals(tag)) {
                        return new BottomSheetRecyclerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main_bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAINBOTTOMSHEETITEM: {
                    if ("layout/fragment_main_bottom_sheet_item_0".equals(tag)) {
                        return new MainBottomSheetItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main_bottom_sheet_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMOREINFORMATION: {
                    if ("layout/fragment_more_information_0".equals(tag)) {
                        return new MoreInformationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_more_information is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMOREINFORMATIONITEM: {
                    if ("layout/fragment_more_information_item_0".equals(tag)) {
                        return new HomeMoreItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_more_information_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNEWS: {
                    if ("layout/fragment_news_0".equals(tag)) {
                        return new HomeSliderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNEWSITEMS: {
                    if ("layout/fragment_news_items_0".equals(tag)) {
                        return new NewsItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_news_items is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNOTI: {
                    if ("layout/fragment_noti_0".equals(tag)) {
                        return new NotificationSelectBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_noti is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNOTIITEM: {
                    if ("layout/fragment_noti_item_0".equals(tag)) {
                        return new NoticeItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_noti_item is invalid. Received: " + tag);
                }
                // Number 74. The class built here is chosen by the case, not by the layout's name,
                // so changing which binding a layout gets means changing only this constructor
                // call.
                case  LAYOUT_FRAGMENTPERSONALCHANGEPW: {
                    if ("layout/fragment_personal_change_pw_0".equals(tag)) {
                        return new RegisterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_personal_change_pw is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPERSONALCOMPANYINFORMATION: {
                    if ("layout/fragment_personal_company_information_0".equals(tag)) {
                        return new CompanyInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_personal_company_information is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPERSONALCOMPANYINFORMATIONTOOLBAR: {
                    if ("layout/fragment_personal_company_information_toolbar_0".equals(tag)) {
                        return new AppBarToolbarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_personal_company_information_toolbar is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPERSONALCOMPANYPROFILE: {
                    if ("layout/fragment_personal_company_profile_0".equals(tag)) {
                        return new CompanyInfoBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_personal_company_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPERSONALCOMPANYPROFILETOOLBAR: {
                    if ("layout/fragment_personal_company_profile_toolbar_0".equals(tag)) {
                        return new AppBarBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_personal_company_profile_toolbar is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPERSONALINFO: {
                    if ("layout/fragment_personal_info_0".equals(tag)) {
                        return new PersonalInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_personal_info is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPERSONALINFOTOOLBAR: {
                    if ("layout/fragment_personal_info_toolbar_0".equals(tag)) {
                        return new LogoutToolbarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_personal_info_toolbar is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPERSONALPROCESSING: {
                    if ("layout/fragment_personal_processing_0".equals(tag)) {
                        return new ProcessingResultBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_personal_processing is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPERSONALTAXNUMBER: {
                    if ("layout/fragment_personal_tax_number_0".equals(tag)) {
                        return new TaxCodeInputBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_personal_tax_number is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPERSONALTAXNUMBERTOOLBAR: {
                    if ("layout/fragment_personal_tax_number_toolbar_0".equals(tag)) {
                        return new AppBarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_personal_tax_number_toolbar is invalid. Received: " + tag);
                }
                // Number 84. Its item layout, fragment_policy_item, has the separate number 85 and
                // its own tag, so a policy item view passed under this layoutId throws.
                case  LAYOUT_FRAGMENTPOLICY: {
                    if ("layout/fragment_policy_0".equals(tag)) {
                        return new ProgressToolbarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_policy is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPOLICYITEM: {
                    if ("layout/fragment_policy_item_0".equals(tag)) {
                        return new PolicyItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_policy_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPOPUPBANNER: {
                    if ("layout/fragment_popup_banner_0".equals(tag)) {
                        return new CloseDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_popup_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPROCEDURE: {
                    if ("layout/fragment_procedure_0".equals(tag)) {
                        return new SimpleLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_procedure is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREGISTERACCOUNT: {
                    if ("layout/fragment_register_account_0".equals(tag)) {
                        return new PhoneLoginBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_register_account is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREGISTEREXPIREDCODE: {
                    if ("layout/fragment_register_expired_code_0".equals(tag)) {
                        return new ResendCodeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_register_expired_code is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREGISTERFIRSTACCESS: {
                    if ("layout/fragment_register_first_access_0".equals(tag)) {
                        return new LoginButtonsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_register_first_access is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREGISTERINFORMATION: {
                    if ("layout/fragment_register_information_0".equals(tag)) {
                        return new RegisterBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_register_information is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREGISTERRESETPW: {
                    if ("layout/fragment_register_reset_pw_0".equals(tag)) {
                        return new RegisterPasswordBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_register_reset_pw is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREGISTERRESETPWSUCCESS: {
                    if ("layout/fragment_register_reset_pw_success_0".equals(tag)) {
                        return new RegisterResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_register_reset_pw_success is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREGISTERTOOLBAR: {
                    if ("layout/fragment_register_toolbar_0".equals(tag)) {
                        return new TitleToolbarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_register_toolbar is invalid. Received: " + tag);
                }
                // Example trace: layoutId for fragment_setting gives 95. The first block reads the
                // tag, finds no case 95, and falls through. This block passes its above-50 test,
                // and with the tag layout/fragment_setting_0 the call returns a new
                // SettingsBindingImpl.
                case  LAYOUT_FRAGMENTSETTING: {
                    if ("layout/fragment_setting_0".equals(tag)) {
                        return new SettingsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETTINGCONFIRMPASSWORD: {
                    if ("layout/fragment_setting_confirm_password_0".equals(tag)) {
                        return new ResetPasswordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_setting_confirm_password is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETTINGCOUNTRY: {
                    if ("layout/fragment_setting_country_0".equals(tag)) {
                        return new CountryListFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_setting_country is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETTINGCOUNTRYITEM: {
                    if ("layout/fragment_setting_country_item_0".equals(tag)) {
                        return new CountryItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_setting_country_item is invalid. Received: " + tag);
                }
                // Number 99. fragment_show_balance_atm_card and its _wallet variant at 100 differ
                // only by the suffix in their tags, which equals tells apart exactly.
                case  LAYOUT_FRAGMENTSHOWBALANCEATMCARD: {
                    if ("layout/fragment_show_balance_atm_card_0".equals(tag)) {
                        return new WalletBalanceCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_show_balance_atm_card is invalid. Received: " + tag);
                }
                // Number 100 is the last case of the second switch. After it, control continues
                // past this block only for numbers from 101 to 145, or for 0.
                case  LAYOUT_FRAGMENTSHOWBALANCEATMCARDWALLET: {
                    if ("layout/fragment_show_balance_atm_card_wallet_0".equals(tag)) {
                        return new AvatarMaskBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_show_balance_atm_card_wallet is invalid. Received: " + tag);
                }
            }
        }
        // Hands over every number these two switches did not match. For a mapped number above 100,
        // the tag has already passed the null check. For 0, the helper finds no case and returns
        // null, so an unknown layout gives null rather than an exception.
        return createBindingFromSecondGroup(bindingComponent, view, localizedLayoutId, view.getTag());
    }

    /**
     * Builds bindings for local numbers 101 to 145 under the same tag rule as getDataBinder. It is
     * public and does no null check of its own: with a null tag, equals fails and the case throws
     * IllegalArgumentException ending in Received: null. A number outside 101 to 145 matches no
     * case and returns null, including 0 and the values getDataBinder handles itself. Called
     * directly with 39, it yields null rather than the fragment_home binding.
     */
    public final ViewDataBinding createBindingFromSecondGroup(DataBindingComponent bindingComponent, View view,
                int localizedLayoutId, Object tag){
        // Here the tag arrives as a parameter instead of being read from view, so its value is
        // whatever the caller passed. When getDataBinder calls this, that is view.getTag().
        switch (localizedLayoutId) {
            // Number 101 is the first value of this group, reached from getDataBinder only after
            // both of its switches have missed.
            case  LAYOUT_FRAGMENTSLIDERTEXT: {
                if ("layout/fragment_slider_text_0".equals(tag)) {
                    return new SliderWebBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_slider_text is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSLIDERTEXTITEMS: {
                if ("layout/fragment_slider_text_items_0".equals(tag)) {
                    return new ImageStringBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_slider_text_items is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSPLASH: {
                if ("layout/fragment_splash_0".equals(tag)) {
                    return new ErrorProgressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSPLASHLOGIN: {
                if ("layout/fragment_splash_login_0".equals(tag)) {
                    return new RelativeLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_splash_login is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTERMS: {
                if ("layout/fragment_terms_0".equals(tag)) {
                    return new WebViewBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTICKET: {
                if ("layout/fragment_ticket_0".equals(tag)) {
                    return new SingleLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ticket is invalid. Received: " + tag);
            }
            // Number 107. With tag layout/fragment_transaction_history_0, this returns a
            // HistoryBinding. With layout/fragment_transaction_history_item_0 it throws, because
            // that tag belongs to number 113.
            case  LAYOUT_FRAGMENTTRANSACTIONHISTORY: {
                if ("layout/fragment_transaction_history_0".equals(tag)) {
                    return new HistoryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transaction_history is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTRANSACTIONHISTORYDETAIL: {
                if ("layout/fragment_transaction_history_detail_0".equals(tag)) {
                    return new TransactionDetailBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transaction_history_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTRANSACTIONHISTORYDETAILOTHER: {
                if ("layout/fragment_transaction_history_detail_other_0".equals(tag)) {
                    return new UnderlineContinueBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transaction_history_detail_other is invalid. Received: " + tag);
            }
            // Numbers 110 to 112 are the filter layout and its calendar and calendar item. Each is
            // bound only by its own case and tag, so the three classes never stand in for one
            // another.
            case  LAYOUT_FRAGMENTTRANSACTIONHISTORYFILTER: {
                if ("layout/fragment_transaction_history_filter_0".equals(tag)) {
                    return new TransactionFilterFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transaction_history_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTRANSACTIONHISTORYFILTERCALENDAR: {
                if ("layout/fragment_transaction_history_filter_calendar_0".equals(tag)) {
                    return new CalendarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transaction_history_filter_calendar is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTRANSACTIONHISTORYFILTERCALENDARITEM: {
                if ("layout/fragment_transaction_history_filter_calendar_item_0".equals(tag)) {
                    return new CalendarDayBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transaction_history_filter_calendar_item is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTRANSACTIONHISTORYITEM: {
                if ("layout/fragment_transaction_history_item_0".equals(tag)) {
                    return new TransactionHistoryBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transaction_history_item is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTRANSACTIONSEARCH: {
                if ("layout/fragment_transaction_search_0".equals(tag)) {
                    return new FaqSearchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transaction_search is invalid. Received: " + tag);
            }
            // Number 115. getDataBinder reaches this case only after both of its own switches
            // miss, because 115 is above 100.
            case  LAYOUT_FRAGMENTTRANSFERCONFIRMMONEY: {
                if ("layout/fragment_transfer_confirm_money_0".equals(tag)) {
                    return new ConfirmFeeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transfer_confirm_money is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTRANSFERDIALOGBANKLIST: {
                if ("layout/fragment_transfer_dialog_bank_list_0".equals(tag)) {
                    return new ContactSearchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transfer_dialog_bank_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTRANSFERDIALOGBANKLISTITEM: {
                if ("layout/fragment_transfer_dialog_bank_list_item_0".equals(tag)) {
                    return new BankItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transfer_dialog_bank_list_item is invalid. Received: " + tag);
            }
            // Number 118. Its item layout at 119 has a separate tag and class, so a list view and
            // its item cannot be swapped between the two cases.
            case  LAYOUT_FRAGMENTTRANSFERDIALOGCONTACT: {
                if ("layout/fragment_transfer_dialog_contact_0".equals(tag)) {
                    return new PhoneBookBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transfer_dialog_contact is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTRANSFERDIALOGCONTACTITEM: {
                if ("layout/fragment_transfer_dialog_contact_item_0".equals(tag)) {
                    return new AvatarItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transfer_dialog_contact_item is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTRANSFERDIALOGSAVEDACCITEM: {
                if ("layout/fragment_transfer_dialog_saved_acc_item_0".equals(tag)) {
                    return new WalletContactBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transfer_dialog_saved_acc_item is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTRANSFERDIALOGSAVEDCARD: {
                if ("layout/fragment_transfer_dialog_saved_card_0".equals(tag)) {
                    return new ContactListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transfer_dialog_saved_card is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTRANSFERDIALOGSAVEDCARDITEM: {
                if ("layout/fragment_transfer_dialog_saved_card_item_0".equals(tag)) {
                    return new WalletContactBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transfer_dialog_saved_card_item is invalid. Received: " + tag);
            }
            // Number 123. The three transfer_wallet_to_ layouts that follow take 126 to 128. All
            // of them lie in this switch, so none of them is ever compared in getDataBinder's own
            // switches.
            case  LAYOUT_FRAGMENTTRANSFERWALLETCONFIRMTRANSACTION: {
                if ("layout/fragment_transfer_wallet_confirm_transaction_0".equals(tag)) {
                    return new TransferConfirmBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transfer_wallet_confirm_transaction is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTRANSFERWALLETLIMITTRANSACTION: {
                if ("layout/fragment_transfer_wallet_limit_transaction_0".equals(tag)) {
                    return new TransactionLimitFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transfer_wallet_limit_transaction is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTRANSFERWALLETSELECTTYPEOFTRANSFER: {
                if ("layout/fragment_transfer_wallet_select_type_of_transfer_0".equals(tag)) {
                    return new TransferOptionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transfer_wallet_select_type_of_transfer is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTRANSFERWALLETTOACCNUMBER: {
                if ("layout/fragment_transfer_wallet_to_acc_number_0".equals(tag)) {
                    return new TransferWalletBankBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transfer_wallet_to_acc_number is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTRANSFERWALLETTOCARDNUMBER: {
                if ("layout/fragment_transfer_wallet_to_card_number_0".equals(tag)) {
                    return new TransferWalletBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transfer_wallet_to_card_number is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTRANSFERWALLETTOPHONENUMBER: {
                if ("layout/fragment_transfer_wallet_to_phone_number_0".equals(tag)) {
                    return new TransferWalletBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transfer_wallet_to_phone_number is invalid. Received: " + tag);
            }
            // Number 129. Like every case here, it throws on a mismatched tag rather than
            // returning null. Only a number with no case leads to the null at the end of this
            // method.
            case  LAYOUT_FRAGMENTVERIFICATIONCODES: {
                if ("layout/fragment_verification_codes_0".equals(tag)) {
                    return new OtpVerificationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_verification_codes is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTVOCATIVE: {
                if ("layout/fragment_vocative_0".equals(tag)) {
                    return new BottomSheetBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vocative is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTVOCATIVEITEM: {
                if ("layout/fragment_vocative_item_0".equals(tag)) {
                    return new VocativeItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vocative_item is invalid. Received: " + tag);
            }
            // Number 132. Its show_detail_info_account variant at 133 has a longer tag, and equals
            // rejects it here because the whole string must match.
            case  LAYOUT_FRAGMENTWALLETBAMBOO: {
                if ("layout/fragment_wallet_bamboo_0".equals(tag)) {
                    return new WalletBalanceBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wallet_bamboo is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWALLETBAMBOOSHOWDETAILINFOACCOUNT: {
                if ("layout/fragment_wallet_bamboo_show_detail_info_account_0".equals(tag)) {
                    return new FragmentWalletAccountBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wallet_bamboo_show_detail_info_account is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWALLETBOTTOMSHEETGUIDE: {
                if ("layout/fragment_wallet_bottom_sheet_guide_0".equals(tag)) {
                    return new BottomSheetExpandBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wallet_bottom_sheet_guide is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWALLETBOTTOMSHEETTYPEOFPAPER: {
                if ("layout/fragment_wallet_bottom_sheet_type_of_paper_0".equals(tag)) {
                    return new IdentityTypeSheetBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wallet_bottom_sheet_type_of_paper is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWALLETCONFIRMINFO: {
                if ("layout/fragment_wallet_confirm_info_0".equals(tag)) {
                    return new GarveTixBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wallet_confirm_info is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWALLETNOTICE: {
                if ("layout/fragment_wallet_notice_0".equals(tag)) {
                    return new VerifyResultDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wallet_notice is invalid. Received: " + tag);
            }
            // Number 138. The tag check runs before the constructor, so a rejected view never has
            // a binding built over it.
            case  LAYOUT_FRAGMENTWALLETTRANSFERBOTTOMACTION: {
                if ("layout/fragment_wallet_transfer_bottom_action_0".equals(tag)) {
                    return new SuggestionAmountBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wallet_transfer_bottom_action is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWALLETVERIFYREGISTRATION: {
                if ("layout/fragment_wallet_verify_registration_0".equals(tag)) {
                    return new PhotoGuideBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wallet_verify_registration is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWEB: {
                if ("layout/fragment_web_0".equals(tag)) {
                    return new WebViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWEBURL: {
                if ("layout/fragment_web_url_0".equals(tag)) {
                    return new WebProgressBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_web_url is invalid. Received: " + tag);
            }
            // Number 142 is the last fragment_ layout. The three item_ layouts after it complete
            // the group.
            case  LAYOUT_FRAGMENTWELCOMETEXT: {
                if ("layout/fragment_welcome_text_0".equals(tag)) {
                    return new HomeWelcomeBindingBase2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_welcome_text is invalid. Received: " + tag);
            }
            // Number 143. item_country and item_country_language at 144 share a prefix, but each
            // tag must match in full, so neither can be taken for the other.
            case  LAYOUT_ITEMCOUNTRY: {
                if ("layout/item_country_0".equals(tag)) {
                    return new PointOfSaleBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOUNTRYLANGUAGE: {
                if ("layout/item_country_language_0".equals(tag)) {
                    return new LanguageItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_country_language is invalid. Received: " + tag);
            }
            // Number 145 is the highest in use and the last case. A layout added as 146 would need
            // its case in this switch, or the number would fall through to the null below.
            case  LAYOUT_ITEMINTRO: {
                if ("layout/item_intro_0".equals(tag)) {
                    return new ItemIntroBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_intro is invalid. Received: " + tag);
            }
        }
        // Reached for 0, meaning layoutId had no entry in layoutIndexMap, and for any other number
        // with no case in this switch.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIndexMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /** Gives the layout id for a root tag "layout/<name>_0" of a layout that this mapper binds, else 0. */
    @Override
    public int getLayoutId(String tag) {
        // Rejects null and any string lacking the layout/ prefix or the _0 suffix, so
        // layout/fragment_home_1 gives 0. The prefix ends in / and the suffix begins with _, so
        // the two cannot overlap. Any string that passes therefore has at least nine characters,
        // which keeps the substring bounds below valid.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // Drops the seven characters of layout/ and the two of _0, then reads the static int
            // field of that name on R.layout by reflection. Example: layout/fragment_home_0
            // becomes fragment_home, and the field's value is the same int put as a key in the
            // static block.
            int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // A field can exist on R.layout without having been put into layoutIndexMap. For such
            // an id, get returns 0 and the method answers 0 instead of the id, so only the 145
            // registered layouts are reported.
            return layoutIndexMap.get(id) > 0 ? id : 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /**
     * Maps a numeric id back to the name of a public field of BR holding that value, scanning the
     * fields one by one on every call. getFields returns fields in no particular order, so if two
     * fields held the same value, which name comes back is not fixed.
     */
    @Override
    public String convertBrIdToString(int localId) {
        for (java.lang.reflect.Field field : BR.class.getFields()) {
            try {
                // getInt with a null receiver reads a static field. The first field whose value
                // equals localId ends the scan with its name.
                if (field.getInt(null) == localId) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                // An IllegalAccessException on any field ends the scan at once with null. Fields
                // later in the array are not examined, even if one of them would have matched.
                return null;
            }
        }
        // Reached when no field held localId, including when BR has no public fields, so the
        // caller gets null.
        return null;
    }
}
