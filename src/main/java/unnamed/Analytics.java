/*
 * Sends analytics events down two routes. Each event goes to EventReporter with its name and keys
 * prefixed "s_", and the unprefixed parameters, plus an "eventName" entry, go through ApiClient's
 * JSON instance to "event/track". trackEvent is the single sink: trackSingleParam wraps one pair
 * in a map, and EventBuilder collects parameters with a default type of "click" before calling it.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

public class Analytics {
    public static String prefixKey(String key) {
        return "s_" + key;
    }

    /**
     * Copies into a new HashMap, passing each key through prefixKey and keeping the values, so
     * {page: 2} becomes {s_page: 2} and the source map is left as it was.
     */
    public static Map<String, Object> prefixKeys(Map<String, Object> source) {
        Map<String, Object> target = new HashMap<>();
        for (Map.Entry<String, Object> entry : source.entrySet()) {
            target.put(prefixKey(entry.getKey()), entry.getValue());
        }
        return target;
    }

    /**
     * The map always holds one entry, so trackEvent takes its branch with parameters.
     */
    public static void trackSingleParam(@NonNull String eventType, @NonNull String key, @NonNull Object value) {
        final HashMap<String, Object> params = new HashMap<>();
        params.put(key, value);
        trackEvent(eventType, params);
    }

    public static void trackEvent(@NonNull String eventType, @Nullable Map<String, Object> extraParams) {
        Map<String, Object> params;
        // Null and empty maps are handled alike: the reporter gets only the prefixed name, and a
        // fresh map holding just eventName is posted.
        if (extraParams == null || extraParams.isEmpty()) {
            EventReporter.getInstance().reportEvent(AppHolder.getContext(), prefixKey(eventType));
            params = new HashMap<>();
            params.put("eventName", eventType);
        } else {
            // The prefixed copy is made before eventName is added, so the reporter never sees that
            // key.
            EventReporter.getInstance().reportEventWithParams(AppHolder.getContext(), prefixKey(eventType), prefixKeys(extraParams));
            // The caller's own map receives eventName, so it must accept put, and a map reused
            // across calls keeps that entry, overwritten each time.
            params = extraParams;
            params.put("eventName", eventType);
        }

        ApiClient.getJsonInstance().postWithParams(JsonElement.class, "event/track", params, new EmptyCallback());
    }

    public static EventBuilder newEvent() {
        return new EventBuilder();
    }

    /**
     * For example, newEvent().setPageName("home").track() reports "s_click" with {s_page_name:
     * home} and posts {page_name: home, eventName: click}; a second track reuses the same map,
     * which by then also holds eventName.
     */
    public static class EventBuilder {
        public final HashMap<String, Object> params;
        public String eventType;

        public EventBuilder() {
            eventType = "click";
            params = new HashMap<>();
        }

        @SuppressWarnings("unused")
        public EventBuilder setButtonName(String buttonName) {
            params.put("button_name", buttonName);
            return this;
        }

        @SuppressWarnings("unused")
        public EventBuilder putParam(String key, Object value) {
            // Empty or null keys and null values are dropped silently, while setButtonName and
            // setPageName store their values unchecked.
            if (!TextUtils.isEmpty(key) && value != null) {
                params.put(key, value);
            }
            return this;
        }

        @SuppressWarnings("unused")
        public EventBuilder putStringParam(String key, String value) {
            // Unlike putParam, this also skips an empty string value.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                params.put(key, value);
            }
            return this;
        }

        @SuppressWarnings("unused")
        public EventBuilder setEventType(String eventType) {
            this.eventType = eventType;
            return this;
        }

        @SuppressWarnings("unused")
        public EventBuilder setPageName(String pageName) {
            params.put("page_name", pageName);
            return this;
        }

        public EventBuilder resetEventType() {
            this.eventType = "click";
            return this;
        }

        public void track() {
            trackEvent(eventType, params);
        }
    }
}
