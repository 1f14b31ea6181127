package app.dialogaction;

import app.dialog.di.BoardingPassNoticeFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface DialogActionCallback {
    void injectFragment(BoardingPassNoticeFragment fragment);
}
