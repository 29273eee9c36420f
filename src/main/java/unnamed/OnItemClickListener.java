package unnamed;

/**
 * Click on a list item, with the item's adapter position.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
