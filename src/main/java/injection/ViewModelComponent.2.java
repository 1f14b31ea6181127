// Lines of ViewModelComponent.java waiting for the classes they name to compile; each joins ViewModelComponent.java again once its
// screen compiles (then this piece goes).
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




