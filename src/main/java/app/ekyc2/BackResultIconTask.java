/*
 * Runnable that sets the name-check icon on a QrResultFragment to the correct or the not-correct
 * image, chosen by the flag given when the task was built.
 */
package app.ekyc2;

import com.prirezo.app.R;

public final class BackResultIconTask implements Runnable {
    public final QrResultFragment fragment;
    public final boolean isCorrect;

    public BackResultIconTask(QrResultFragment qrResultFragment, boolean isCorrect) {
        this.fragment = qrResultFragment;
        this.isCorrect = isCorrect;
    }

    @Override
    public final void run() {
        if (this.isCorrect) {
            this.fragment.imgNameProb.setImageResource(R.mipmap.ic_correct);
        } else {
            this.fragment.imgNameProb.setImageResource(R.mipmap.ic_not_correct);
        }
    }
}
