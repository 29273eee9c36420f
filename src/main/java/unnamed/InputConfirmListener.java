package unnamed;

import com.selbedex.sdk.ui.dialog.base.BaseDialogFragment;

/**
 * Receives the text of an sdk input dialog when its confirm button is pressed.
 */
public interface InputConfirmListener {
    void onConfirm(BaseDialogFragment dialog, String text);
}
