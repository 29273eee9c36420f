/*
 * Returns the keyframe at an index. For an index outside the list, it builds a new keyframe by
 * linearly extending the nearest end keyframe.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;

import java.util.List;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class KeyframeExtrapolator {

    public static Keyframe extrapolatePoint(List<Keyframe> keyframes, int outIndex) {
        // With an empty list no index passes this check, and the get calls below throw
        // IndexOutOfBoundsException.
        if (outIndex >= 0 && outIndex <= keyframes.size() - 1) {
            return keyframes.get(outIndex);
        }

        Keyframe keyframe = new Keyframe();
        Keyframe linearKeyframe;
        int offset;
        // The offset counts steps past the end. With 4 keyframes, index -2 uses the first keyframe
        // with offset -2, and index 5 uses the last with offset 5-4+1=2.
        if (outIndex < 0) {
            linearKeyframe = keyframes.get(0);
            offset = outIndex;
        } else {
            linearKeyframe = keyframes.get(keyframes.size() - 1);
            offset = outIndex - keyframes.size() + 1;
        }

        // Each edge moves by offset times the end keyframe's delta, while the edge offsets are
        // copied unchanged.
        keyframe.left = linearKeyframe.left + offset * linearKeyframe.getDelta();
        keyframe.leftOffset = linearKeyframe.leftOffset;
        keyframe.top = linearKeyframe.top + offset * linearKeyframe.getDelta();
        keyframe.topOffset = linearKeyframe.topOffset;
        keyframe.right = linearKeyframe.right + offset * linearKeyframe.getDelta();
        keyframe.rightOffset = linearKeyframe.rightOffset;
        keyframe.bottom = linearKeyframe.bottom + offset * linearKeyframe.getDelta();
        keyframe.bottomOffset = linearKeyframe.bottomOffset;

        return keyframe;
    }
}
