/*
 * Safe-parcelable pair of a boolean and a binder, written as fields 1 and 2, which
 * BoolBinderCreator reads back by the same ids.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BoolBinderParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<BoolBinderParcel> CREATOR = new BoolBinderCreator();

  public final boolean enabled;
  public final IBinder binder;

  public BoolBinderParcel(boolean enabled, IBinder binder) {
    this.enabled = enabled;
    this.binder = binder;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int startPos = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeBoolean(dest,
       1,
        enabled);
    // With writeNull false, a null binder is left out entirely, and the reader then keeps its
    // default of null.
    SafeParcelWriter.writeIBinder(dest,
       2,
        binder, false);
    SafeParcelWriter.finishObjectHeader(dest, startPos);
  }
}
