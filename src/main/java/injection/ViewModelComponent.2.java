// Lines of ViewModelComponent.java waiting for the classes they name to compile; each joins ViewModelComponent.java again once its
// screen compiles (then this piece goes).
        map.put("com.prirezo.app.ui.main.news.NewsModel", new SwitchingProvider(this, 80));
                case 80:
                    return new com.prirezo.app.ui.main.news.NewsModel();

        map.put("com.prirezo.app.ui.main.place_highlight.AllTellaLorViewModel", new SwitchingProvider(this, 82));
                case 82:
                    return new com.prirezo.app.ui.main.place_highlight.AllTellaLorViewModel(component.application(), component.activityRetainedC.homeRepositoryProvider.get(), app.sessionRepositoryProvider.get(), app.preferencesProvider.get(), app.localAuthDataProvider.get(), new GetUrboxLinkUseCase(app.localTopUpDataProvider.get()), app.recentSearchRepositoryProvider.get());

        map.put("com.prirezo.app.ui.main.slider_text.SliderTextViewModel", new SwitchingProvider(this, 84));
                case 84:
                    return new com.prirezo.app.ui.main.slider_text.SliderTextViewModel(component.application(), component.activityRetainedC.homeRepositoryProvider.get(), app.sessionRepositoryProvider.get());

        map.put("com.prirezo.app.ui.main.wallet.wallet_register.bottom_sheet.type_of_paper.GarveTixTypeOfPaperViewModel", new SwitchingProvider(this, 101));
                case 101:
                    return new com.prirezo.app.ui.main.wallet.wallet_register.bottom_sheet.type_of_paper.GarveTixTypeOfPaperViewModel(component.application(), app.preferencesProvider.get());

        map.put("com.prirezo.app.ui.settings.language.LanguageViewModel", new SwitchingProvider(this, 104));
                case 104:
                    return new com.prirezo.app.ui.settings.language.LanguageViewModel(component.application(), app.preferencesProvider.get());

        map.put("com.prirezo.app.ui.settings.vocative.VocativeViewModel", new SwitchingProvider(this, 105));
                case 105:
                    return new com.prirezo.app.ui.settings.vocative.VocativeViewModel(component.application());

        map.put("com.prirezo.app.ui.wallet.transfer.contact_card_number.TransferSavedCardNumberDialogViewModel", new SwitchingProvider(this, 120));
                case 120:
                    return new com.prirezo.app.ui.wallet.transfer.contact_card_number.TransferSavedCardNumberDialogViewModel();

        map.put("com.prirezo.sdk.ui.booking.passenger.PassengerViewModel", new SwitchingProvider(this, 132));
                case 132:
                    return new com.prirezo.sdk.ui.booking.passenger.PassengerViewModel(app.ioDispatcherProvider.get(), new app.validation.GetCommonDataBookingUseCase(app.localAuthDataProvider.get()), new app.usecase4.BookFlightUseCase(app.localBookingDataProvider.get()), new app.profile.usecase.GetProfileUseCase(app.localProfileDataProvider.get()), new app.usecase4.GetMandatoryByItineraryUseCase(app.localBookingDataProvider.get()), new com.prirezo.sdk.model.booking.book.BookFlightItemMapper(new com.prirezo.sdk.model.pnr.PnrItemMapper(new com.prirezo.sdk.model.pnr.PnrTimeLimitItemMapper(), new com.prirezo.sdk.model.pnr.PassengerItemMapper(new com.prirezo.sdk.model.pnr.TicketDetailItemMapper(), new com.prirezo.sdk.model.pnr.LoyaltyInfoItemMapper()), new com.prirezo.sdk.model.pnr.CheckInItemMapper(new com.prirezo.sdk.model.pnr.SeatInfoItemMapper(), new com.prirezo.sdk.model.pnr.ElementInfoItemMapper()), new com.prirezo.sdk.model.pnr.PaymentInfoItemMapper(new com.prirezo.sdk.model.pnr.PaymentElementTypeItemMapper()), new com.prirezo.sdk.model.pnr.AncillaryServiceItemMapper(new com.prirezo.sdk.model.pnr.AncillaryDetailItemMapper(new com.prirezo.sdk.model.ancillary.FeeInformationItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.booking.confirm.AncillaryDetailsTypeItemMapper()), new com.prirezo.sdk.model.pnr.SsrDetailTypeItemMapper(), new com.prirezo.sdk.model.seat.SeatDetailItemMapper(new com.prirezo.sdk.model.seat.TravelerItemMapper(new com.prirezo.sdk.model.seat.PriceItemMapper()))), new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.pnr.PromotionItemMapper()), new com.prirezo.sdk.model.pnr.FlightSegmentItemMapper(new com.prirezo.sdk.model.pnr.FareDetailItemMapper(), new com.prirezo.sdk.model.booking.searchflight.SegmentAvailabilityItemMapper(), component.application()), new com.prirezo.sdk.model.pnr.FlightSegmentGroupItemMapper(new com.prirezo.sdk.model.pnr.FlightSegmentItemMapper(new com.prirezo.sdk.model.pnr.FareDetailItemMapper(), new com.prirezo.sdk.model.booking.searchflight.SegmentAvailabilityItemMapper(), component.application()), new com.prirezo.sdk.model.pnr.PricingInfoItemMapper(new com.prirezo.sdk.model.pnr.PaxBaseFareItemMapper(), new com.prirezo.sdk.model.pnr.FarePerFlightItemMapper()), new com.prirezo.sdk.model.pnr.CheckInInfoItemMapper(), new com.prirezo.sdk.model.pnr.FareDetailItemMapper()), new com.prirezo.sdk.model.pnr.SummaryPriceDetailItemMapper(new com.prirezo.sdk.model.pnr.ItineraryFareItemMapper(), new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.pnr.AncillaryTypeItemMapper(), new com.prirezo.sdk.model.pnr.SurchargeItemMapper()), new com.prirezo.sdk.model.pnr.VatInfoItemMapper(), new com.prirezo.sdk.model.pnr.ItineraryPriceItemMapper(new com.prirezo.sdk.model.pnr.SurchargeItemMapper(), new com.prirezo.sdk.model.ancillary.TaxItemMapper()), new com.prirezo.sdk.model.ancillary.FeeInformationItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.booking.confirm.AncillaryDetailsTypeItemMapper()), new com.prirezo.sdk.model.pnr.RebookItemMapper(), new com.prirezo.sdk.model.pnr.PnrContactItemMapper(), new com.prirezo.sdk.model.pnr.ItineraryPriceSummaryItemMapper(new com.prirezo.sdk.model.ancillary.TaxItemMapper(), new com.prirezo.sdk.model.ancillary.ExchangePriceItemMapper(new com.prirezo.sdk.model.ancillary.PriceDetailItemMapper()), new com.prirezo.sdk.model.pnr.PromotionItemMapper())), new com.prirezo.sdk.model.pnr.PassengerItemMapper(new com.prirezo.sdk.model.pnr.TicketDetailItemMapper(), new com.prirezo.sdk.model.pnr.LoyaltyInfoItemMapper())), app.createTokenStore(), app.createSearchCacheStore(), app.createPreferenceStore(), app.createBookingLocalStore());

        map.put("com.prirezo.sdk.ui.booking.result.flightmc.ResultFlightMCViewModel", new SwitchingProvider(this, 135));
                case 135:
                    return new com.prirezo.sdk.ui.booking.result.flightmc.ResultFlightMCViewModel(new app.usecase4.GetMoreFlightsMcUseCase(app.localBookingDataProvider.get()), app.defaultDispatcherProvider.get(), new com.prirezo.sdk.model.booking.searchflight.MoreFlightMcItemMapper(new com.prirezo.sdk.model.booking.searchflight.OfferItemMapper(new com.prirezo.sdk.model.pnr.FlightSegmentGroupItemMapper(new com.prirezo.sdk.model.pnr.FlightSegmentItemMapper(new com.prirezo.sdk.model.pnr.FareDetailItemMapper(), new com.prirezo.sdk.model.booking.searchflight.SegmentAvailabilityItemMapper(), component.application()), new com.prirezo.sdk.model.pnr.PricingInfoItemMapper(new com.prirezo.sdk.model.pnr.PaxBaseFareItemMapper(), new com.prirezo.sdk.model.pnr.FarePerFlightItemMapper()), new com.prirezo.sdk.model.pnr.CheckInInfoItemMapper(), new com.prirezo.sdk.model.pnr.FareDetailItemMapper()), new com.prirezo.sdk.model.pnr.PricingInfoItemMapper(new com.prirezo.sdk.model.pnr.PaxBaseFareItemMapper(), new com.prirezo.sdk.model.pnr.FarePerFlightItemMapper()), new com.prirezo.sdk.model.booking.searchflight.PriceDifferenceItemMapper())), new app.usecase4.GetFareRuleUseCase(app.localBookingDataProvider.get()), new com.prirezo.sdk.model.booking.farerule.FareRuleRootItemMapper(new com.prirezo.sdk.model.booking.farerule.FareRuleItemMapper(new com.prirezo.sdk.model.booking.farerule.ServiceItemMapper(), new com.prirezo.sdk.model.booking.farerule.MarketingNoteItemMapper()), new com.prirezo.sdk.model.booking.farerule.AppendixItemMapper()), app.createSearchCacheStore());

        map.put("com.prirezo.sdk.ui.booking.result.flightmc.changeflight.MoreFlightsMCViewModel", new SwitchingProvider(this, 136));
                case 136:
                    return new com.prirezo.sdk.ui.booking.result.flightmc.changeflight.MoreFlightsMCViewModel();



