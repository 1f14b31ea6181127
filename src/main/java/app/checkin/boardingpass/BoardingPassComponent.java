/*
 * Declares the injection call the boarding-pass Hilt base makes once.
 */
package app.checkin.boardingpass;

import com.prirezo.sdk.ui.checkin.boardingpass.BoardingPassFragment;

public interface BoardingPassComponent {
    void inject(BoardingPassFragment boardingPassFragment);
}
