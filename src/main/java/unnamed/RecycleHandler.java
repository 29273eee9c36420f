/*
 * Recycles Glide resources without running one recycle inside another. If a recycle is already in
 * progress on this object, or the caller forces it, the resource is posted to the main looper and
 * recycled there later. Otherwise it is recycled at once while the recycling flag is raised.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import com.bumptech.glide.load.engine.Resource;

public class RecycleHandler {

  public final Handler handler = new Handler(Looper.getMainLooper(), new RecycleCallback());
  public boolean recycling;

  public RecycleHandler() {
  }

  /**
   * The method is synchronized on this object, and Java locks are reentrant. So when a recycle
   * triggers a nested recycle2 on the same thread, the nested call sees recycling set to true and
   * posts its resource instead of recycling it inline.
   */
  public synchronized void recycle2(Resource<?> resource, boolean forceSync) {
    if (recycling || forceSync) {
      // The what value 1 is the only one handleMessage acts on.
      handler.obtainMessage(1, resource).sendToTarget();
    } else {
      recycling = true;
      resource.recycle();
      recycling = false;
    }
  }


  public static final class RecycleCallback implements Handler.Callback {

    public RecycleCallback() {
    }

    @Override
    public boolean handleMessage(Message message) {
      if (message.what == 1) {
        ((Resource<?>)message.obj).recycle();
        return true;
      } else {
        // Returning false for other messages lets the Handler's own handleMessage process them.
        return false;
      }
    }
  }
}
