/*
 * Builds and shows a modal alert dialog with optional positive and negative buttons.
 * showAlertDialog gets its buttons from createAlertBuilder, then sets the title and message,
 * blocks dismissal by outside touch and by the back key, and shows the dialog. If showing fails it
 * logs the error instead of throwing.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;

public class DialogHelper {
    public static AlertDialog.Builder createAlertBuilder(Context context, String title, String neg, DialogInterface.OnClickListener negListener, String dismissBtnText, DialogInterface.OnClickListener dismissListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // A button is added only when its label is non-empty and its listener is non-null;
        // otherwise the dialog has no such button.
        if (!TextUtils.isEmpty(dismissBtnText) && dismissListener != null) {
            builder.setPositiveButton(dismissBtnText, dismissListener);
        }
        if (!TextUtils.isEmpty(neg) && negListener != null) {
            builder.setNegativeButton(neg, negListener);
        }
        return builder;
    }

    public static Dialog showAlertDialog(Context context, String title, String str3, String neg, DialogInterface.OnClickListener negListener, String dismiss, DialogInterface.OnClickListener dismissListener) {
        AlertDialog.Builder builder = createAlertBuilder(context, title, neg, negListener, dismiss, dismissListener);
        builder.setTitle(title);
        builder.setMessage(str3);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Key code 4 is KeyEvent.KEYCODE_BACK. Returning true consumes it, so back never
                // closes the dialog, while other keys pass through.
                return keyCode == 4;
            }
        });
        // If show throws, the error is logged and the dialog object is still returned, even though
        // it was never shown.
        try {
            dialog.show();
        } catch (Throwable e) {
            ErrorLogger.error("mspl", "showDialog ", e);
        }
        return dialog;
    }
}
