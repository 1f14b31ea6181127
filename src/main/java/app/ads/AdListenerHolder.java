/*
 * Deprecated placeholder: an abstract class whose only member is an empty Listener interface.
 */
package app.ads;

@Deprecated
public abstract class AdListenerHolder {

  @Deprecated
  public interface Listener {

  }
}
