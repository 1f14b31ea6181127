/*
 * Builds fragment-scoped injectors. fragment() stores a non-null Fragment. build() checks that it
 * was set, then creates a FragmentInjectorImpl from the singleton and activity components.
 */
package app.injection;

public final class FragmentComponentHolder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final DaggerAppComponent applicationComponent;
    public final ActivityComponentImpl activityComponent;
    private androidx.fragment.app.Fragment fragment;

    public FragmentComponentHolder(DaggerAppComponent applicationComponent, ActivityCImpl activityCImpl,
            ActivityComponentImpl activityComponent) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentHolder fragment(androidx.fragment.app.Fragment fragment) {
        // A null fragment throws at once. Returning this lets the build() call be chained.
        this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentInjectorImpl build() {
        // Throws if fragment() was not called first.
        dagger.internal.Preconditions.checkBuilderRequirement(fragment, androidx.fragment.app.Fragment.class);
        return new FragmentInjectorImpl(applicationComponent, activityComponent);
    }
}
