package app.injection;

/**
 * ActivityCImpl extends this and supplies a() and b().
 */
public abstract class AppBaseComponent implements os.a_2, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, us.a_2 {
}
