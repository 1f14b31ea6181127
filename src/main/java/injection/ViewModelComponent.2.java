// Lines of ViewModelComponent.java waiting for the classes they name to compile; each joins ViewModelComponent.java again once its
// screen compiles (then this piece goes).
        map.put("com.prirezo.app.ui.main.wallet.wallet_register.bottom_sheet.type_of_paper.GarveTixTypeOfPaperViewModel", new SwitchingProvider(this, 101));
                case 101:
                    return new com.prirezo.app.ui.main.wallet.wallet_register.bottom_sheet.type_of_paper.GarveTixTypeOfPaperViewModel(component.application(), app.preferencesProvider.get());




