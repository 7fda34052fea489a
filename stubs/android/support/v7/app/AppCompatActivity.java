// Stand-in for the support library's AppCompatActivity (no registry serves it): only what the app calls.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
    /**
     * Never null, unlike the support library's.
     */
    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }
}
