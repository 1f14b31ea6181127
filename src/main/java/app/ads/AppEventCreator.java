/*
 * Rebuilds an AppEventParcel from a parcel. It reads tagged fields while the data position is
 * below the value p returns, then passes the collected values to the constructor.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AppEventCreator implements Parcelable.Creator {

  @Override
  public Object createFromParcel(Parcel parcel) {
    int tempStartPos;

    int startPos = SafeParcelReader.p(parcel);
    boolean enabled = false;
    IBinder listener = null;
    IBinder binder = null;

    while (parcel.dataPosition() < startPos) {
      tempStartPos = parcel.readInt();
      // The char cast keeps the low 16 bits of each field header as the field id: 1 is enabled, 2
      // is the listener binder and 3 is the binder, while any other id goes to o. These ids must
      // match the ones AppEventParcel.writeToParcel writes.
      switch ((char) tempStartPos) {
        case 1: {
          enabled = SafeParcelReader.readBoolean(parcel, tempStartPos);
          break;
        }
        case 2: {
          listener = SafeParcelReader.readIBinder(parcel, tempStartPos);
          break;
        }
        case 3: {
          binder = SafeParcelReader.readIBinder(parcel, tempStartPos);
          break;
        }
        default: {
          SafeParcelReader.o(parcel, tempStartPos);
        }
      }
    }

    SafeParcelReader.i(parcel, startPos);

    return new AppEventParcel(enabled, listener, binder);
  }

  @Override
  public Object[] newArray(int size) {
    return new AppEventParcel[size];
  }
}
