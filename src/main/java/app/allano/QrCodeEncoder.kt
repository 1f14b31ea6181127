/*
 * Extracts format and version information from a QR-style module grid and undoes its data mask.
 * readFormatInfo and readVersion build bit strings one module at a time through appendBit and keep
 * their decoded results in two cache fields. applyMask relies on the format cache and does nothing
 * before readFormatInfo has succeeded. The transposed flag makes every appendBit read swap its
 * coordinates, while mirror reflects the grid itself across its diagonal.
 */
package app.allano

import listadapter.AdapterCallback
import listadapter.AdapterState
import listadapter.ItemAdapter
import qrcode.BitGrid
import qrcode.FormatError

class QrCodeEncoder {
    /**
     * Holds the constructor argument; every grid-reading method casts it to BitGrid.
     */
    val bitMatrix: Any
    var transposed = false
    var versionCache: Any? = null
    var formatInfoCache: Any? = null

    constructor(adapter: ItemAdapter) {
        bitMatrix = adapter
        transposed = true
        adapter.enabled = true
        val h = adapter.count()
        adapter.observable.notifyRangeChanged(0, h, null)
        versionCache = AdapterState()
        formatInfoCache = AdapterCallback()
    }

    @Throws(FormatError::class)
    constructor(matrix: BitGrid) {
        val s = matrix.height
        // The side must be at least 21 and leave remainder 1 when divided by 4: 21 and 25 pass,
        // while 22 and 17 throw.
        if (s < 21 || s and 0x03 != 1) {
            throw FormatError.instance()
        }
        bitMatrix = matrix
    }


    /**
     * Shifts rs left and puts the module's bit in the lowest place: 0b101 becomes 0b1011 for a set
     * module and 0b1010 otherwise. When transposed is set, it reads (j, i) instead of (i, j).
     */
    fun appendBit(i: Int, j: Int, rs: Int): Int {
        val matrix = bitMatrix as BitGrid
        val value = if (if (transposed) matrix.get(j, i) else matrix.get(i, j))
            rs shl 1 or 0x1
        else rs shl 1
        return value
    }

    /**
     * Each off-diagonal pair is visited once, and both modules flip only when they differ, which
     * swaps them.
     */
    fun mirror() {
        val matrix = bitMatrix as BitGrid
        for (i in 0 until matrix.width) {
            for (j in i + 1 until matrix.height) {
                if (matrix.get(i, j) != matrix.get(j, i)) {
                    matrix.flip(j, i)
                    matrix.flip(i, j)
                }
            }
        }
    }

    @Throws(FormatError::class)
    fun readFormatInfo(): FormatInformation {
        val formatInfo: FormatInformation?
        if (formatInfoCache != null) {
            return formatInfoCache as FormatInformation
        }

        // The first 15-bit copy reads (0..5, 8), (7, 8), (8, 8), (8, 7), then (8, 5) down to (8,
        // 0); coordinate 6 is skipped on both legs.
        var formatInfoBits1 = 0
        for (i in 0..5) {
            formatInfoBits1 = appendBit(i, 8, formatInfoBits1)
        }
        formatInfoBits1 = appendBit(7, 8, formatInfoBits1)
        formatInfoBits1 = appendBit(8, 8, formatInfoBits1)
        formatInfoBits1 = appendBit(8, 7, formatInfoBits1)
        var j = 5
        while (j >= 0) {
            formatInfoBits1 = appendBit(8, j, formatInfoBits1)
            --j
        }

        val matrix = bitMatrix as BitGrid
        val dimension = matrix.height
        // The second 15-bit copy reads 7 modules from (8, dimension-1) down to (8, dimension-7),
        // then 8 modules from (dimension-8, 8) to (dimension-1, 8).
        var formatInfoBits2 = 0
        val jMin = dimension - 7
        j = dimension - 1
        while (j >= jMin) {
            formatInfoBits2 = appendBit(8, j, formatInfoBits2)
            --j
        }
        j = dimension - 8
        while (j < dimension) {
            formatInfoBits2 = appendBit(j, 8, formatInfoBits2)
            ++j
        }

        val decoded = FormatInformation.decode(formatInfoBits1, formatInfoBits2)
        formatInfo = if (decoded != null) {
            decoded
        } else {
            // Retry with both readings xor-ed with 0x5412
            FormatInformation
                .decode(formatInfoBits1 xor 0x5412, formatInfoBits2 xor 0x5412)
        }
        // Only a successful result is cached; on failure this throws, and the next call rereads
        // the grid.
        formatInfoCache = formatInfo ?: throw FormatError.instance()
        return formatInfo
    }

    @Throws(FormatError::class)
    fun readVersion(): QrVersion {
        if (versionCache != null) {
            return versionCache as QrVersion
        }

        val dimension = (bitMatrix as BitGrid).height
        // For example, side 21 gives 1 and side 45 gives 7; versions up to 6 are returned directly
        // and not cached.
        val provisionalVersion = (dimension - 17) / 4

        if (provisionalVersion <= 0x06) {
            return QrVersion.forNumber(provisionalVersion)
        }

        var versionBits: Int
        var targetVersion: QrVersion?

        var i: Int
        // Read top-right version info: 3 wide by 6 tall
        versionBits = 0
        // Each pass reads 18 bits: i runs from 5 down to 0, and for each i, j runs from
        // dimension-9 down to dimension-11.
        val ijMin = dimension - 11
        i = 5
        while (i >= 0) {
            var j = dimension - 9
            while (j >= ijMin) {
                versionBits = appendBit(j, i, versionBits)
                --j
            }
            --i
        }
        targetVersion = QrVersion.decode(versionBits)
        // A decoded version is accepted only if it reproduces the side length: version 7 needs
        // 7*4+17 = 45.
        if (targetVersion != null && targetVersion.number * 4 + 17 == dimension) {
            versionCache = targetVersion
            return targetVersion
        }

        // Hmm, failed. Try bottom left: 6 wide by 3 tall
        versionBits = 0
        i = 5
        while (i >= 0) {
            var j = dimension - 9
            while (j >= ijMin) {
                versionBits = appendBit(i, j, versionBits)
                --j
            }
            --i
        }
        targetVersion = QrVersion.decode(versionBits)
        if (targetVersion != null && targetVersion.number * 4 + 17 == dimension) {
            versionCache = targetVersion
            return targetVersion
        }
        throw FormatError.instance()
    }

    fun applyMask() {
        // Returns without changing the grid unless a FormatInformation is cached.
        val formatInfo = formatInfoCache as FormatInformation? ?: return
        val dataMask = MaskPattern.values()[formatInfo.dataMask]
        val matrix = bitMatrix as BitGrid
        val dimension = matrix.height

        for (y in 0 until dimension) {
            for (x in 0 until dimension) {

                // Flipping a module twice restores it, so a second call returns the grid to its
                // state before the first call.
                if (dataMask.isMasked(y, x)) {
                    matrix.flip(x, y)
                }
            }
        }
    }


}
