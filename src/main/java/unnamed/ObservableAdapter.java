/*
 * Base for pager indicator adapters: subclasses supply the item count, the indicator and a title
 * view for each position. DataSetObservable relays notifyDataSetChanged to the registered
 * observers.
 */
package unnamed;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class ObservableAdapter {
    public final DataSetObservable observable = new DataSetObservable();

    public abstract PagerIndicator createIndicator(Context context);

    public abstract PagerTitleView createItemView(Context context, int i);

    /**
     * Width of page i, which is 1.0 unless a subclass overrides it.
     */
    public float getPageWidth(Context context, int i) {
        return 1.0f;
    }

    public abstract int getCount();

    public final void registerDataSetObserver(DataSetObserver dataSetObserver) {
        this.observable.registerObserver(dataSetObserver);
    }

    public final void notifyDataSetChanged() {
        this.observable.notifyChanged();
    }

    public final void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        this.observable.unregisterObserver(dataSetObserver);
    }
}
