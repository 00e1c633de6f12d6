package app.kids.maths.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import a.l.a.c_2;

import com.fenbevel.kidsvsmaths.MainActivity;
import com.fenbevel.kidsvsmaths.R;

/**
 * Welcome, help and level-won message. Its text follows MainActivity.hintState when it opens:
 * 0 how to play, 7 the same and the counting-down cells, 16 level complete.
 */
public class HelloDialog extends c_2 {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int hintState = ((MainActivity) getActivity()).hintState;
        String message;
        if (hintState == 16) {
            message = getString(R.string.hint_won);
        } else if (hintState == 7) {
            message = getString(R.string.hint_play) + "\n\n" + getString(R.string.hint_reverse);
        } else {
            message = getString(R.string.hint_play);
        }
        return new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .create();
    }
}
