/*
 * Runnable that sets the ID-check icon on a QrResultFragment to the correct or the not-correct
 * image, chosen by the flag given at construction.
 */
package app.ekyc2;

import com.prirezo.app.R;

public final class FrontResultIconTask implements Runnable {
    public final QrResultFragment fragment;
    /**
     * Fixed at construction; run() reads it only to choose between the two mipmaps.
     */
    public final boolean isCorrect;

    public FrontResultIconTask(QrResultFragment qrResultFragment, boolean isCorrect) {
        this.fragment = qrResultFragment;
        this.isCorrect = isCorrect;
    }

    @Override
    public final void run() {
        if (this.isCorrect) {
            this.fragment.imgIdProb.setImageResource(R.mipmap.ic_correct);
        } else {
            this.fragment.imgIdProb.setImageResource(R.mipmap.ic_not_correct);
        }
    }
}
