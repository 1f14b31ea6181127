package app.injection;

public final class AppComponentHolder implements component.ComponentHolder,
        dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final DaggerAppComponent component;

    public final ActivityCImpl module;

    /**
     * Keeps both references exactly as given; neither is checked for null.
     */
    public AppComponentHolder(DaggerAppComponent component, ActivityCImpl module) {
        this.component = component;
        this.module = module;
    }

    /**
     * The view models read no saved state from the component, so the handle is not kept.
     */
    @Override
    public AppComponentHolder savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
        dagger.internal.Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public injection.ViewModelComponent build() {
        return new injection.ViewModelComponent(component, module);
    }
}
