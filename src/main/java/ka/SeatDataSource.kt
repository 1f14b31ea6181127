/*
 * Declares three suspend calls with non-null results. reserveSeat returns a plain String rather
 * than a model.
 */
package ka

import app.data.dto.TitledText
import transfer3.TransferFunctionParam
import app.data.dto.ItemGroup
import app.data.dto.RewardTier

interface SeatDataSource {
    suspend fun fetchSeatMap(params: TransferFunctionParam): RewardTier
    suspend fun fetchSeatOptions(): ItemGroup
    suspend fun reserveSeat(params: TitledText): String
}
