/*
 * Empty abstract base whose type parameter must extend BaseDialogFragment.
 */
package unnamed;

import com.selbedex.sdk.ui.dialog.base.BaseDialogFragment;

public abstract class DialogHost<F extends BaseDialogFragment> {
}
