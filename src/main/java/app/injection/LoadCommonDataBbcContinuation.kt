/*
 * Suspending extension that hands common BBC data loading to the application's SDK and returns
 * when that call does.
 */
package app.injection

import com.prirezo.app.BamBooApplication

suspend fun BamBooApplication.loadCommonDataBbc() {
    prireZoSdk.loadCommonDataBbc()
}
