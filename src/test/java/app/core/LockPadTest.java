package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.app.booster.module.locker.pinview.PinLockView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import me.zhanghai.android.patternlock.PatternView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LockPadTest {

    private static void enter(PinLockView pad, String pin) {
        for (char digit : pin.toCharArray()) {
            for (int i = 0; i < pad.getChildCount(); i++) {
                View button = pad.getChildAt(i).findViewById(com.app.booster.R.id.button);
                if (button instanceof Button && button.getVisibility() == View.VISIBLE
                        && ((Button) button).getText().toString().equals(String.valueOf(digit))) {
                    button.performClick();
                }
            }
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void pinIsSetTwiceAndVerifiedAgainstTheToken() {
        SettingsStore.getInstance().removeValue(""); // the lock state's one hidden key
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setContentView(com.app.booster.R.layout.activity_lock_screen);
        activity.getSupportFragmentManager().beginTransaction()
                .add(com.app.booster.R.id.lock_lock_view, new PasswordLockFragment()).commitNow();
        ShadowLooper.idleMainLooper();
        PinLockView pad = activity.findViewById(com.app.booster.R.id.pin_lock_view);
        LockViewModel viewModel = new ViewModelProvider(activity).get(LockViewModel.class);

        // verify screens: no token is saved, so a PIN is refused
        enter(pad, "1234");
        assertFalse(viewModel.getVerifyResult().getValue());

        // the set screen observes the result: a second entry that differs starts over, a matching one confirms
        List<Pair<Boolean, Boolean>> results = new ArrayList<>();
        viewModel.resultLiveData().observe(activity, results::add);
        enter(pad, "1234");
        enter(pad, "5678");
        assertNull(viewModel.password());
        enter(pad, "1234");
        enter(pad, "1234");
        assertEquals(new Pair<>(false, true), results.get(results.size() - 1));
        assertEquals("1234", viewModel.password());
        assertEquals(new Pair<>(true, false), results.get(0));
    }

    @Test
    public void patternDigitsAreRowTimesThreePlusColumn() {
        List<PatternView.Cell> cells = PatternParser.parsePattern("0158");
        StringBuilder rowsAndColumns = new StringBuilder();
        for (PatternView.Cell cell : cells) {
            rowsAndColumns.append(cell.getRow()).append(cell.getColumn()).append(' ');
        }
        assertEquals("00 01 12 22 ", rowsAndColumns.toString());
    }
}
