package com.prirezo.data.network

/**
 * The name under which the app component creates CmsServiceApi (the earn-point and CMS content calls); the repositories take it as CmsServiceApi.
 */
interface EarnPointApi : CmsServiceApi
