package unnamed;

import com.qiniu.android.http.CancellationHandler;

/**
 * Cancel Token
 */

public interface CancellationToken extends CancellationHandler {
}
