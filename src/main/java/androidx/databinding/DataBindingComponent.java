package androidx.databinding;

/**
 * The app's binding component. The data binding compiler normally generates it into the app; no
 * binding adapter here is an instance method, so it declares no getters.
 */
public interface DataBindingComponent {
}
