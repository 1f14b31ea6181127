package com.prirezo.data.network

/**
 * The name under which the app component creates BookingApi (the seat, service and baggage calls); the repositories take it as BookingApi.
 */
interface AncillaryApi : BookingApi
