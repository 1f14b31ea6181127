package dashboard

/**
 * The observer of DashboardViewModel.refreshing (the member check before a points transfer), as
 * DashboardFragment names it.
 */
internal typealias RefreshingObserver = app.dashboard.VerifyMemberResultHandler
