package ka

import app.data.dto.TitledText
import transfer3.TransferFunctionParam

/**
 * reserveSeat returns nothing; the other two return Any.
 */
interface SeatDataSource {
    suspend fun fetchSeatMap(params: TransferFunctionParam): Any
    suspend fun fetchSeatOptions(): Any
    suspend fun reserveSeat(params: TitledText)
}
