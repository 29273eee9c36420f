/*
 * Loads two string arrays from the calendar library's resources into static fields on the first
 * call, for later reads.
 */
package unnamed;

import android.content.Context;

import com.haibin.calendarview.R;

public final class ResourceStrings {
   public static String[] branchStrings;
   public static String[] trunkStrings;

   public static void initStrings(Context context) {
      // trunkStrings serves as the loaded flag; until a call with a Context succeeds, both arrays
      // stay null.
      if (trunkStrings != null) {
         return;
      } else {
         String[] trunkArray = context.getResources().getStringArray(R.array.trunk_string_array);
         trunkStrings = trunkArray;
         String[] branchArray = context.getResources().getStringArray(R.array.branch_string_array);
         branchStrings = branchArray;
      }
   }
}
