/*
 * Declares two suspend calls on transfer3 types. fetchRouteDetail never returns null, while
 * searchRoutes may.
 */
package ka

import transfer3.TransferFunctionParam
import transfer3.TransferPointInfo
import transfer3.TransferPointParam
import transfer3.TransferPointDetail

interface RouteDataSource {
    suspend fun fetchRouteDetail(params: TransferFunctionParam): TransferPointInfo
    suspend fun searchRoutes(params: TransferPointParam): TransferPointDetail?
}
