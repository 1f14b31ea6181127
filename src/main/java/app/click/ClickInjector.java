package app.click;

import app.click.PasswordConfirmDialog;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface ClickInjector {
    void injectPasswordConfirmDialog(PasswordConfirmDialog fragment);
}
