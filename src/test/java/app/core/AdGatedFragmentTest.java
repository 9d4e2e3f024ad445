package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

    @Test
    public void aSpeedPageThatTheSystemRecreatesShowsTheMemoryItFreed() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // made as the system makes it again after the process died: its arguments, but not through newInstance
        SpeedCleanFragment fragment = new SpeedCleanFragment();
        Bundle args = new Bundle();
        args.putBoolean(SpeedCleanFragment.ARG_SHOW_ANIMATION, false);
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertEquals(activity.getString(R.string.memory_too_much_dialog_content, fragment.getResultPlacement()),
                ((TextView) fragment.requireView().findViewById(R.id.tv_content)).getText().toString());
        ShadowLooper.idleMainLooper();
        assertTrue(fragment.getChildFragmentManager().findFragmentById(R.id.fragment_container) instanceof SceneResultFragment);
    }
}
