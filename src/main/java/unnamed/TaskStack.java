/*
 * Keeps a stack of elements; executeAll calls OooO0OO on each one and then empties the stack.
 */
package unnamed;

import java.util.Iterator;
import java.util.Stack;

public class TaskStack
{
  public Stack<com.alipay.sdk.m.x.e> actions;
  
  public TaskStack()
  {
    actions = new Stack<>();
  }
  
  public void executeAll()
  {
    if (isEmpty()) {
      return;
    }
    // The Stack iterator walks from bottom to top, so elements run in push order; if one call
    // throws, the later ones are skipped and the stack is not cleared.
    for (Iterator<com.alipay.sdk.m.x.e> it = actions.iterator(); it.hasNext();)
    {
      com.alipay.sdk.m.x.e action = it.next();
      action.OooO0OO();
    }
    actions.clear();
  }
  
  public void push(com.alipay.sdk.m.x.e action)
  {
    actions.push(action);
  }
  
  public boolean isEmpty()
  {
    return actions.isEmpty();
  }
  
  public com.alipay.sdk.m.x.e pop()
  {
    return actions.pop();
  }
}
