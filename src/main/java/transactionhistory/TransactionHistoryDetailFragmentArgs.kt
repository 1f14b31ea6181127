/*
 * Reads the arguments of the transaction history detail screen from a Bundle. fromBundle requires
 * a non-null TransactionHistoryItem under "item". history is another getter that returns that same
 * item.
 */
package transactionhistory

import android.os.Bundle
import android.os.Parcelable
import com.prirezo.app.model.wallet.TransactionHistoryItem
import java.io.Serializable
import androidx.navigation.NavArgs

data class TransactionHistoryDetailFragmentArgs(
    val item: TransactionHistoryItem,
) : NavArgs {
    val history: TransactionHistoryItem get() = item

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionHistoryDetailFragmentArgs {
            // The bundle needs the app's class loader before reading, so it can rebuild app
            // classes such as TransactionHistoryItem.
            bundle.classLoader = TransactionHistoryDetailFragmentArgs::class.java.classLoader

            // fromBundle can fail in three ways. A missing key throws IllegalArgumentException. A
            // type that is neither Parcelable nor Serializable throws
            // UnsupportedOperationException. A stored null throws IllegalArgumentException.
            return if (bundle.containsKey("item")) {
                if (!Parcelable::class.java.isAssignableFrom(TransactionHistoryItem::class.java) &&
                    !Serializable::class.java.isAssignableFrom(TransactionHistoryItem::class.java)) {
                    throw UnsupportedOperationException(TransactionHistoryItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // bundle.get returns an untyped value. The cast to a nullable type lets a stored
                // null reach the elvis throw. A value of another type fails the cast with
                // ClassCastException.
                val item = bundle.get("item") as TransactionHistoryItem?
                    ?: throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.")
                TransactionHistoryDetailFragmentArgs(item)
            } else {
                throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
            }
        }
    }

}
