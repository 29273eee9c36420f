// Stand-in for the ASUS push channel of JPush (cn.asus.push.DataBuffer): nothing is pushed.
package cn.asus.push;

import android.os.Parcel;

public class DataBuffer {
    public DataBuffer(Parcel parcel) {
    }
}
