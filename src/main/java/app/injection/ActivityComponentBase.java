package app.injection;

/**
 * Component base that injects the application.
 */
public abstract class
ActivityComponentBase
        implements ApplicationInjector, ps.a_2.a_3, dagger.hilt.android.internal.managers.c_2.a_2,
        dagger.hilt.android.internal.managers.g_2.a_2, us.a_2 {

}
