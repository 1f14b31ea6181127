package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;

public final class BoolBinderParcel extends ParcelableBase {
  public static final Parcelable.Creator<BoolBinderParcel> CREATOR = new BoolBinderCreator();

  public final boolean enabled;
  public final IBinder binder;

  public BoolBinderParcel(boolean enabled, IBinder binder) {
    this.enabled = enabled;
    this.binder = binder;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Field ids 1 and 2 must match the cases in BoolBinderCreator. The start position goes to the
    // closing call at the end.
    int startPos = androidx.activity.l_2.G(dest, 20293);
    androidx.activity.l_2.t(dest,
       1,
        enabled);
    androidx.activity.l_2.w(dest,
       2,
        binder);
    androidx.activity.l_2.M(dest, startPos);
  }
}
