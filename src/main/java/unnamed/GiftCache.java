package unnamed;

import com.selbedex.talkmaker.bean.GiftBean;

/**
 * Keeps the last gift list in memory, so a gift sheet opened again can skip the request.
 */
public class GiftCache {
    public static final GiftCache INSTANCE = new GiftCache();

    public GiftBean cachedGift;

    public static GiftCache getInstance() {
        return INSTANCE;
    }

    public boolean hasCache() {
        return cachedGift != null;
    }

    public GiftBean getCachedGift() {
        return cachedGift;
    }

    public void cacheGift(GiftBean giftBean) {
        cachedGift = giftBean;
    }
}
