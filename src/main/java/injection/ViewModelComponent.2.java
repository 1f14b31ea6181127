// Lines of ViewModelComponent.java waiting for the classes they name to compile; each joins ViewModelComponent.java again once its
// screen compiles (then this piece goes).
        map.put("com.prirezo.app.ui.main.contact.ContactViewModel", new SwitchingProvider(this, 77));
                case 77:
                    return new com.prirezo.app.ui.main.contact.ContactViewModel(component.application(), component.activityRetainedC.homeRepositoryProvider.get(), app.sessionRepositoryProvider.get());

        map.put("com.prirezo.app.ui.main.faq.detail.FaqDetailViewModel", new SwitchingProvider(this, 78));
                case 78:
                    return new com.prirezo.app.ui.main.faq.detail.FaqDetailViewModel(component.application(), component.activityRetainedC.homeRepositoryProvider.get(), app.sessionRepositoryProvider.get());

        map.put("com.prirezo.app.ui.main.faq.list.FaqListViewModel", new SwitchingProvider(this, 79));
                case 79:
                    return new com.prirezo.app.ui.main.faq.list.FaqListViewModel(component.application(), component.activityRetainedC.homeRepositoryProvider.get(), app.sessionRepositoryProvider.get());

        map.put("com.prirezo.app.ui.main.news.NewsModel", new SwitchingProvider(this, 80));
                case 80:
                    return new com.prirezo.app.ui.main.news.NewsModel();

        map.put("com.prirezo.app.ui.main.notify.NotiViewModel", new SwitchingProvider(this, 81));
                case 81:
                    return new com.prirezo.app.ui.main.notify.NotiViewModel(component.application(), app.sessionRepositoryProvider.get(), app.preferencesProvider.get(), app.recentSearchRepositoryProvider.get());

        map.put("com.prirezo.app.ui.main.place_highlight.AllTellaLorViewModel", new SwitchingProvider(this, 82));
                case 82:
                    return new com.prirezo.app.ui.main.place_highlight.AllTellaLorViewModel(component.application(), component.activityRetainedC.homeRepositoryProvider.get(), app.sessionRepositoryProvider.get(), app.preferencesProvider.get(), app.localAuthDataProvider.get(), new GetUrboxLinkUseCase(app.localTopUpDataProvider.get()), app.recentSearchRepositoryProvider.get());

        map.put("com.prirezo.app.ui.main.policy.PolicyViewModel", new SwitchingProvider(this, 83));
                case 83:
                    return new com.prirezo.app.ui.main.policy.PolicyViewModel(component.application(), component.activityRetainedC.homeRepositoryProvider.get(), app.sessionRepositoryProvider.get());

        map.put("com.prirezo.app.ui.main.slider_text.SliderTextViewModel", new SwitchingProvider(this, 84));
                case 84:
                    return new com.prirezo.app.ui.main.slider_text.SliderTextViewModel(component.application(), component.activityRetainedC.homeRepositoryProvider.get(), app.sessionRepositoryProvider.get());

        map.put("com.prirezo.app.ui.main.web.WebViewModel", new SwitchingProvider(this, 85));
                case 85:
                    return new com.prirezo.app.ui.main.web.WebViewModel(component.application(), component.activityRetainedC.notifyRepositoryProvider.get(), app.sessionRepositoryProvider.get(), app.recentSearchRepositoryProvider.get());


