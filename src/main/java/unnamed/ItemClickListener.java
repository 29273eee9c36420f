package unnamed;

import com.selbedex.sdk.ui.dialog.base.BaseDialogFragment;

/**
 * This is a generic listener interface designed for dialog result
 */
public interface ItemClickListener<DATA> {
    /**
     * Receives the dialog that produced the result, along with its id and data.
     */
    void onDialogResult(BaseDialogFragment dialog, int id, DATA data);
}
