package component;

/**
 * The view-model component builder that an activity or fragment component hands to
 * app.hilt.viewmodel.HiltViewModelFactory; the factory builds one view-model component from it
 * per view model.
 */
public interface ComponentHolder {
}
