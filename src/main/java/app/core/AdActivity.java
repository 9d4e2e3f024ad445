package app.core;

import androidx.appcompat.app.AppCompatActivity;

/** A page that may show an ad: when it first shows and the ad is allowed, {@link #showAd()} runs. */
public abstract class AdActivity extends AppCompatActivity {

    public String pageName = getClass().getSimpleName();

    private boolean adRequested;

    public abstract boolean isAdAllowed();

    public abstract void showAd();

    /** Called once the page's ad has shown. */
    public void onAdShown() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!adRequested && isAdAllowed()) {
            adRequested = true;
            showAd();
        }
    }
}
