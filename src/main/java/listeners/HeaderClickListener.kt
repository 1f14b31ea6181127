package listeners

/**
 * The click listener of the dashboard header label, as DashboardFragment names it (its
 * DashboardFragment branch opens LorneToActivity).
 */
typealias HeaderClickListener = app.ui.listeners.ViewClickListener
