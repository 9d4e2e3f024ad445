package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.xyz.dom.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdGatedFragmentTest {

    @Test
    public void afterTheScanTheWaitingBannerGivesWayToTheResultPageWithItsBanner() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AbDialogStyleEFragment fragment = AbDialogStyleEFragment.newInstance(true, activity, "title", "subtitle", "banner");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();

        View view = fragment.requireView();
        assertEquals(1, ((ViewGroup) view.findViewById(R.id.fl_native_ad)).getChildCount());
        assertEquals(View.VISIBLE, view.findViewById(R.id.cl_dialog).getVisibility());

        // no tap: the fragment moves on by itself
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(fragment.getChildFragmentManager().findFragmentById(R.id.fragment_container) instanceof SceneResultFragment);
        assertEquals(View.VISIBLE, view.findViewById(R.id.result_view).getVisibility());
        assertEquals(1, ((ViewGroup) view.findViewById(R.id.ad_layout)).getChildCount());

        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, view.findViewById(R.id.cl_dialog).getVisibility());
    }
}
