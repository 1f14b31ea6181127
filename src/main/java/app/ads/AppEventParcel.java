/*
 * Deprecated parcelable carrying an enabled flag, an app-event listener and a second binder across
 * processes. writeToParcel writes them as fields 1, 2 and 3, and AppEventCreator reads them back
 * by the same ids.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import adclient.AppEventListener;
import adclient.AppEventListenerProxy;
import adclient.AppEventListenerStub;

import parcel.ParcelableBase;

@Deprecated
public final class AppEventParcel extends ParcelableBase {
  public static final Parcelable.Creator<AppEventParcel> CREATOR = new AppEventCreator();
  public final boolean enabled;
  public final AppEventListener listener;

  public final IBinder binder;

  public AppEventParcel(
          boolean enabled, IBinder listenerBinder, IBinder binder) {
    this.enabled = enabled;
    AppEventListener appEventListener;

    // A null binder gives a null listener. Otherwise, an in-process object that implements
    // AppEventListener is used directly, and a remote binder is wrapped in a proxy.
    if (listenerBinder != null) {
      // touches the stub class before the local interface lookup
      int stubId = AppEventListenerStub.stubId;
      IInterface localInterface = listenerBinder.queryLocalInterface(
          "com.google.android.gms.ads.internal.client.IAppEventListener");
      appEventListener = localInterface instanceof AppEventListener
          ? (AppEventListener) localInterface
          : new AppEventListenerProxy(listenerBinder);
    } else {
      appEventListener = null;
    }

    listener = appEventListener;
    this.binder = binder;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int startPos;

    startPos = androidx.activity.l_2.G(dest, 20293);
    androidx.activity.l_2.t(dest,
        1, enabled);
    // The listener is turned back into its binder, and a null listener is written as a null binder
    // for field 2.
    IBinder listenerObject = null;
    if(listener != null) {
      listenerObject = listener.asBinder();
    }

    androidx.activity.l_2.w(dest,
        2,
        listenerObject);
    androidx.activity.l_2.w(dest,
        3,
        binder);
    androidx.activity.l_2.M(dest, startPos);
  }
}
