/*
 * Appends validation messages for an identity card to the fragment's card-number text view and
 * turns the text red whenever a line is added. Each set flag contributes one localized line, and a
 * line is skipped when the view's text already contains it, so running the task again on the same
 * view adds no duplicates. The date-of-birth, gender, post-code and invalid-date messages are
 * independent. The edit-required and not-valid notes are gated on all three field mismatches being
 * false.
 */
package app.ekyc2;

import android.annotation.SuppressLint;


import com.prirezo.app.R;

public final class IdErrorDisplayTask implements Runnable {
    /**
     * The flags are fixed at construction; run() only reads them, together with the fragment's
     * tvValidCardNumber view.
     */
    public final boolean dobMismatch;
    public final boolean genderMismatch;
    public final boolean idEditRequired;
    public final boolean idNotValid;
    public final boolean invalidDob;
    public final boolean postCodeMismatch;
    public final EkycValidationFragment fragment;

    public IdErrorDisplayTask(final EkycValidationFragment fragment,
                              final boolean dobMismatch, final boolean genderMismatch,
                              final boolean postCodeMismatch, final boolean invalidDob,
                              final boolean idEditRequired, final boolean idNotValid) {
        this.fragment = fragment;
        this.dobMismatch = dobMismatch;
        this.genderMismatch = genderMismatch;
        this.postCodeMismatch = postCodeMismatch;
        this.invalidDob = invalidDob;
        this.idEditRequired = idEditRequired;
        this.idNotValid = idNotValid;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void run() {
        final boolean hasIdError;
        boolean flag = false;
        // True only when none of the three field mismatches is set. For example, dobMismatch=true
        // gives false, and that keeps the edit and validity notes below from being shown.
        hasIdError = !(dobMismatch || genderMismatch || postCodeMismatch);
        if (dobMismatch) {
            // Re-reads the view text before each check so that lines appended by earlier blocks in
            // this run are kept. Each new line goes after a newline, so text that starts empty
            // ends up beginning with a blank line.
            String oldMessage = fragment.tvValidCardNumber.getText().toString();
            if (!oldMessage.contains(fragment.getString(R.string.id_not_match_dob))) {
                fragment.tvValidCardNumber.setText
                        (oldMessage + "\n" + fragment.getString(R.string.id_not_match_dob));
                // The red color is applied only when a line was actually appended; an already
                // present message leaves the color unchanged.
                fragment.tvValidCardNumber.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.md_red_600));
            }
        }
        if (genderMismatch) {
            String oldMessage = fragment.tvValidCardNumber.getText().toString();
            if (!oldMessage.contains(fragment.getString(R.string.id_not_match_gender))) {
                fragment.tvValidCardNumber.setText
                        (oldMessage + "\n" + fragment.getString(R.string.id_not_match_gender));
                fragment.tvValidCardNumber.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.md_red_600));
            }
        }
        if (postCodeMismatch) {
            String oldMessage = fragment.tvValidCardNumber.getText().toString();
            if (!oldMessage.contains(fragment.getString(R.string.id_not_match_post_code))) {
                fragment.tvValidCardNumber.setText
                        (oldMessage + "\n" + fragment.getString(R.string.id_not_match_post_code));
                fragment.tvValidCardNumber.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.md_red_600));
            }
        }
        // flag ends up equal to hasIdError; it is the only condition for the edit and validity
        // block.
        if (hasIdError) {
            flag = true;
        }
        // The invalid date-of-birth message is shown whatever the mismatch flags are.
        if (invalidDob) {
            String oldMessage = fragment.tvValidCardNumber.getText().toString();
            if (!oldMessage.contains(fragment.getString(R.string.invalid_dob))) {
                fragment.tvValidCardNumber.setText
                        (oldMessage + "\n" + fragment.getString(R.string.invalid_dob));
                fragment.tvValidCardNumber.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.md_red_600));
            }
        }
        // Edit / validity notes are only shown when no field mismatch was reported
        if (flag) {
            // With both idEditRequired and idNotValid set, the edit note is appended first and the
            // not-valid note follows on the next line.
            if (idEditRequired) {
                String oldMessage = fragment.tvValidCardNumber.getText().toString();
                if (!oldMessage.contains(fragment.getString(R.string.id_edit))) {
                    fragment.tvValidCardNumber.setText
                            (oldMessage + "\n" + fragment.getString(R.string.id_edit));
                    fragment.tvValidCardNumber.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.md_red_600));
                }
            }
            if (idNotValid) {
                String oldMessage = fragment.tvValidCardNumber.getText().toString();
                if (!oldMessage.contains(fragment.getString(R.string.id_not_valid))) {
                    fragment.tvValidCardNumber.setText
                            (oldMessage + "\n" + fragment.getString(R.string.id_not_valid));
                    fragment.tvValidCardNumber.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.md_red_600));
                }
            }
        }
    }
}
