/*
 * Stand-in for the billing flow of a group's paid service. Billing is not rebuilt (see README,
 * "Stand-ins"): it opens nothing that charges and always answers unpaid, with a toast naming the
 * group.
 */
package util;

import android.app.Activity;
import android.widget.Toast;

public class BuyAppServerUtil {

    /**
     * Told whether the group's service is paid after the purchase flow.
     */
    public interface OnBuyResultListener {
        void onResult(boolean paid);
    }

    public static void getBuyAppServerInfo(Activity activity, int serverType, int freeDay, int status, String groupName,
                                           String classType, String groupId, OnBuyResultListener listener) {
        Toast.makeText(activity, "班组「" + groupName + "」未付费，当前版本不能购买", Toast.LENGTH_SHORT).show();
        if (listener != null) {
            listener.onResult(false);
        }
    }
}
