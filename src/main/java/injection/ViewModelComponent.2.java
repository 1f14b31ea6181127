// Lines of ViewModelComponent.java waiting for the classes they name to compile; each joins ViewModelComponent.java again once its
// screen compiles (then this piece goes).

        map.put("com.prirezo.app.ui.settings.language.LanguageViewModel", new SwitchingProvider(this, 104));
                case 104:
                    return new com.prirezo.app.ui.settings.language.LanguageViewModel(component.application(), app.preferencesProvider.get());

        map.put("com.prirezo.app.ui.settings.vocative.VocativeViewModel", new SwitchingProvider(this, 105));
                case 105:
                    return new com.prirezo.app.ui.settings.vocative.VocativeViewModel(component.application());




