// Stand-in for the support library's AppCompatActivity, which is served only as an AAR that Maven
// cannot put on a class path: a plain Activity that hands the platform action bar.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;

public class AppCompatActivity extends Activity {

    /**
     * Platform ActionBar, not the support library's.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
