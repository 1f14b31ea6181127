/*
 * Sets QrResultFragment's birth-day icon to the correct or not-correct image. It only touches that
 * view, so it must run on the UI thread after the view is created.
 */
package app.ekyc2;

import com.prirezo.app.R;

public final class ResultIconRunnable implements Runnable {
    public final QrResultFragment owner;
    public final boolean correct;

    public ResultIconRunnable(QrResultFragment owner1, boolean correct) {
        this.owner = owner1;
        this.correct = correct;
    }

    @Override
    public final void run() {
        boolean correct = this.correct;
        QrResultFragment owner1 = this.owner;
        if (correct) {
            owner1.imgBirthDayProb.setImageResource(R.mipmap.ic_correct);
        } else {
            owner1.imgBirthDayProb.setImageResource(R.mipmap.ic_not_correct);
        }
    }
}
