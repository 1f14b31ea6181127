/*
 * Reads a BoolBinderParcel back from a parcel. It walks the tagged fields up to the end position
 * given by the object header, keeps field 1 as the boolean and field 2 as the binder, and skips
 * any other id.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BoolBinderCreator implements Parcelable.Creator {

  @Override
  public Object createFromParcel(Parcel parcel) {
    int tempStartPos;
    int startPos = SafeParcelReader.validateObjectHeader(parcel);
    // Fields missing from the parcel keep these defaults, so a parcel without field 2 yields a
    // null binder.
    boolean enabled = false;
    IBinder binder = null;
    while (parcel.dataPosition() < startPos) {
      tempStartPos = parcel.readInt();
      switch ((char) tempStartPos) {
        case 1: {
          enabled = SafeParcelReader.readBoolean(parcel, tempStartPos);
          break;
        }
        case 2: {
          binder = SafeParcelReader.readIBinder(parcel, tempStartPos);
          break;
        }
        default: {
          SafeParcelReader.skipUnknownField(parcel, tempStartPos);
        }
      }
    }

    SafeParcelReader.ensureAtEnd(parcel, startPos);

    return new BoolBinderParcel(enabled, binder);
  }

  @Override
  public Object[] newArray(int size) {
    return new BoolBinderParcel[size];
  }
}
