/*
 * Holds an optional label and a nullable flag where null means unset; hasFlag tells that case
 * apart, and isFlag reads it as false.
 */
package unnamed;

import android.text.TextUtils;

public class LabelFlag {

    public String label;
    public Boolean flag;

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean hasFlag() {
        return flag != null;
    }

    public boolean matchesLabel(String label) {
        // A null or empty argument never matches, even when the stored label is empty too.
        if (TextUtils.isEmpty(label)) {
            return false;
        }

        return TextUtils.equals(this.label, label);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isFlag() {
        return flag != null ? flag : false;
    }
}
