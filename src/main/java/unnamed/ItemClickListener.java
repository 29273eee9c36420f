package unnamed;

import com.selbedex.sdk.ui.dialog.base.BaseDialogFragment;

/**
 * This is a generic listener interface designed for dialog result
 */
public interface ItemClickListener<DATA> {
    /**
     * Receives the dialog whose item was clicked, along with the item's position and data.
     */
    void onItemClick(BaseDialogFragment dialog, int position, DATA data);
}
