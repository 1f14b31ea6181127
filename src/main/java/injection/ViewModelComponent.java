package injection;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.injection.ActivityCImpl;
import app.injection.DaggerAppComponent;
import app.injection.FragmentComponentBase;
import app.pref.BbcDirecPref;
import app.pref.BookingSessionPrefs;
import app.pref.CheckInPref;
import app.pref.CommonBookingPref;
import app.pref.CurrencyPref;
import app.pref.DateLogicPref;
import app.pref.LoyaltyCommonDataPref;
import app.pref.ManageBookingStatusPref;
import app.pref.PassengerContactPref;
import app.pref.PassengerPref;
import app.pref.PnrPref;
import app.topup.GetUrboxLinkUseCase;

import com.prirezo.app.ui.activity.home.HomeActivityViewModel;
import com.prirezo.app.ui.activity.setting.ChangeEnvironmentViewModel;
import com.prirezo.app.ui.activity.splash.SplashActivityViewModel;
import com.prirezo.app.ui.main.home.HomeViewModel;

import dagger.internal.Preconditions;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * View-model component: one is built per view model by app.hilt.viewmodel.HiltViewModelFactory,
 * from the app component and the activity-retained component. Each binding is keyed by the view
 * model's class name and builds a new instance on every get().
 */
public final class ViewModelComponent extends FragmentComponentBase {
    public final DaggerAppComponent singletonC;

    public final ActivityCImpl activityRetainedC;

    public ViewModelComponent(DaggerAppComponent singletonC, ActivityCImpl activityRetainedC) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
    }

    @Override
    public Map<String, Provider<ViewModel>> getBindings() {
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        map.put("com.prirezo.app.ui.activity.splash.SplashActivityViewModel", new SwitchingProvider(this, 0));
        map.put("com.prirezo.app.ui.activity.home.HomeActivityViewModel", new SwitchingProvider(this, 1));
        map.put("com.prirezo.app.ui.activity.setting.ChangeEnvironmentViewModel", new SwitchingProvider(this, 2));
        map.put("com.prirezo.app.ui.main.home.HomeViewModel", new SwitchingProvider(this, 3));
        return map;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return getBindings();
    }

    private Context context() {
        return Preconditions.checkNotNull(singletonC.appModule.context);
    }

    private Application application() {
        return (Application) context().getApplicationContext();
    }

    public static final class SwitchingProvider implements Provider<ViewModel> {
        public final ViewModelComponent component;

        public final int id;

        public SwitchingProvider(ViewModelComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        @Override
        public ViewModel get() {
            DaggerAppComponent app = component.singletonC;
            switch (id) {
                case 0:
                    return new SplashActivityViewModel(component.application(), component.activityRetainedC.homeRepositoryProvider.get(), app.sessionRepositoryProvider.get(), app.recentSearchRepositoryProvider.get(), app.preferencesProvider.get(), app.localAuthDataProvider.get());

                case 1:
                    return new HomeActivityViewModel(component.application(), component.activityRetainedC.homeRepositoryProvider.get(), app.sessionRepositoryProvider.get(), app.recentSearchRepositoryProvider.get(), app.preferencesProvider.get(), app.localAuthDataProvider.get());

                case 2: {
                    Context context = component.context();
                    return new ChangeEnvironmentViewModel(app.preferencesProvider.get(), new BbcDirecPref(context), app.createSearchCacheStore(), app.createBookingLocalStore(), new DateLogicPref(context), new CheckInPref(context), DaggerAppComponent.createAuthStore(app), DaggerAppComponent.createAuthLocalStore(app), app.createRecentSearchStore(), new ManageBookingStatusPref(context), new PassengerContactPref(context), new PassengerPref(context), app.createPreferenceStore(), app.createCookieStore(), app.createTokenStore(), app.createAppPreferenceStore(), app.createSessionStore(), app.recentSearchRepositoryProvider.get());
                }

                case 3:
                    return new HomeViewModel(component.application(), component.activityRetainedC.homeRepositoryProvider.get(), app.sessionRepositoryProvider.get(), app.preferencesProvider.get(), app.localAuthDataProvider.get(), new GetUrboxLinkUseCase(app.localTopUpDataProvider.get()), app.recentSearchRepositoryProvider.get());

                default:
                    throw new AssertionError(id);
            }
        }
    }
}
