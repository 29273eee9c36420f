package unnamed;

import android.view.View;

/**
 * Long press on a list item, with the item's view and adapter position.
 */
public interface OnItemLongClickListener<DATA> {
    void onItemLongClick(View view, int position);
}
