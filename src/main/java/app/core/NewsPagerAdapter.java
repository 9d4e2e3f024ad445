package app.core;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** One news list page per channel. */
public class NewsPagerAdapter extends FragmentPagerAdapter {

    private final List<NewsChannel> channels;
    private boolean lowPower;
    private boolean showAd;
    private String source;

    public NewsPagerAdapter(@NonNull FragmentManager fm, int behavior, List<NewsChannel> channels) {
        super(fm, behavior);
        this.channels = channels;
    }

    public void setLowPower(boolean lowPower) {
        this.lowPower = lowPower;
    }

    public void setShowAd(boolean showAd) {
        this.showAd = showAd;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setActivity(Activity activity) {
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return NewsListFragment.newInstance(channels.get(position).channelId);
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return channels.get(position).title;
    }
}
