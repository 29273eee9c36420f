package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The button handlers by page identify; a link for a page with no handler does nothing.
 */
public class ButtonActionRegistry {
    private static final ButtonActionRegistry INSTANCE = new ButtonActionRegistry();

    private final Map<String, ButtonActionHandler> handlers = new HashMap<>();

    public static ButtonActionRegistry getInstance() {
        return INSTANCE;
    }

    public ButtonActionHandler getHandler(String identify) {
        return handlers.get(identify);
    }
}
