package com.prirezo.data.network

/**
 * The name under which the app component creates CmsPartnerApi (the dashboard promotion and partner calls); the repositories take it as CmsPartnerApi.
 */
interface DashboardApi : CmsPartnerApi
