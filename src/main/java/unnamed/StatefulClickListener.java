package unnamed;

import android.view.View;

/**
 * A click listener whose onClick reads a state the owner sets, so one instance serves several modes.
 */
public abstract class StatefulClickListener implements View.OnClickListener {
    public int state;

    public void setState(int state) {
        this.state = state;
    }
}
