package app.injection;

/**
 * ActivityCImpl extends this and supplies getActivityRetainedLifecycle() and activityComponentBuilder().
 */
public abstract class AppBaseComponent implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
