/*
 * Base binding for the connection-error view. It keeps the BamBooErrorConnect view and a boxed
 * errorCode, which a subclass assigns through setErrorCode and getErrorCode returns unchanged,
 * possibly null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.empty.BamBooErrorConnect;

public abstract class ErrorConnectBinding extends ViewDataBinding {

  protected Integer errorCode;

  public final BamBooErrorConnect errorConnect;

  public ErrorConnectBinding(Object bindingComponent, View root,
        BamBooErrorConnect errorConnect) {
    super(bindingComponent, root, 0);
    this.errorConnect = errorConnect;
  }

  public abstract void setErrorCode(Integer errorCode);
  public Integer getErrorCode() { return errorCode; }
}
