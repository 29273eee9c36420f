/*
 * A Sink of MessageWrapper values that also receives messages as plain strings.
 */
package unnamed;

import com.selbedex.talkmaker.im.bean.MessageWrapper;

public interface MessageListener extends Sink<MessageWrapper> {
    void onMessage(String message);
}
