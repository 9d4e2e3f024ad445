package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.ListView;

import com.app.booster.R;
import com.google.android.material.tabs.TabLayout;
import com.shoveller.wxclean.ui.activity.DDCShortVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultPageTest {

    @Test
    public void anEmptyShortVideoScanShowsTheAppsResultPageWithItsNews() throws Exception {
        // no callback is set here: the app's start registered ResultAdRegistrar's
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("");
        StringPairTable.entries.clear();
        ShortVideoCleanActivity screen = Robolectric.buildActivity(DDCShortVideoActivity.class).setup().get();
        ShortVideoCleanTest.idleUntil(() -> screen.resultFragment != null && screen.resultFragment.isResumed());
        ResultFragment page = (ResultFragment) screen.resultFragment;

        TabLayout tabs = page.requireView().findViewById(R.id.tab_layout);
        assertEquals(ChannelConfig.CHANNELS.size(), tabs.getTabCount());
        ShortVideoCleanTest.idleUntil(() -> firstNewsList(page) != null && firstNewsList(page).getCount() > 0);
        int read = ResultFragment.readCount;
        ListView news = firstNewsList(page);
        news.performItemClick(news, 0, 0);
        assertEquals(read + 1, ResultFragment.readCount);

        // back leaves the result page
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    private static ListView firstNewsList(ResultFragment page) {
        for (androidx.fragment.app.Fragment child : page.getChildFragmentManager().getFragments()) {
            if (child instanceof NewsListFragment && child.getView() instanceof ListView) {
                return (ListView) child.getView();
            }
        }
        return null;
    }
}
