// Stand-in for Firebase's WakeLockHolder: c(intent) ends the intent's wakeful hold.
package p5;

import android.content.Intent;

public final class j0_2 {
    public static void c(Intent intent) {
        // Only the extra is removed here; Firebase's WakeLockHolder also releases the wake lock it
        // holds.
        intent.removeExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent");
    }
}
