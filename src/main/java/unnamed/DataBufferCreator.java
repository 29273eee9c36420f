/*
 * Parcelable creator that rebuilds DataBuffer instances from a Parcel and allocates typed
 * DataBuffer arrays for Android's parceling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import cn.asus.push.DataBuffer;

public final class DataBufferCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) { return new DataBuffer(parcel); }

   @Override
   public final Object[] newArray(int i) { return new DataBuffer[i]; }
}
