/*
 * Inflates each generated view binding with the inflater of a created DrawStartActivity. A binding
 * whose layout lacks an id it expects, or holds a view of another class, throws from inflate and
 * fails the test.
 */
package almerel.rabai.collor.toyk.databinding;

import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import almerel.rabai.collor.toyk.AppStart;
import almerel.rabai.collor.toyk.draw.ui.draw.DrawStartActivity;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /** A missing id or a view of another class makes inflate throw. */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Runs before the activity is built, as in the app's other Robolectric tests.
        AppStart.installProviders(RuntimeEnvironment.getApplication());
        // create() alone is enough to get an inflater tied to the activity's context and theme.
        LayoutInflater i = Robolectric.buildActivity(DrawStartActivity.class).create().get().getLayoutInflater();
        ActivityAppBaseBinding.inflate(i);
        ActivityDrawSplashBinding.inflate(i);
        ActivityDrawStartBinding.inflate(i);
        ActivityDrawingBinding.inflate(i);
        ActivityDrawingListBinding.inflate(i);
        ActivityDrawingSelectionBinding.inflate(i);
        ActivityMainBinding.inflate(i);
    }
}
