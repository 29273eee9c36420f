/*
 * Queries a device content provider for the OAID, returning null for a null context, a null cursor
 * or an empty result.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class NubiaOaidProvider implements KeyProvider {
    private static final Uri sUri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid");

    @Override
    public String getKey(Context context) {
        if (context == null) {
            return null;
        }

        String oaid = null;
        Cursor cursor = context.getContentResolver().query(sUri, null, null, null, null);
        if (cursor != null) {
            // Only the first row's device_ids_grndid column is read, and any cursor returned is
            // closed.
            if (cursor.moveToNext()) {
                oaid = cursor.getString(cursor.getColumnIndex("device_ids_grndid"));
            }
            cursor.close();
        }
        return oaid;
    }
}
