package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class FrequencyControllerTest {

    @After
    public void withdrawConsent() {
        // the settings store outlives the test's app: leave consent as a fresh install has it
        AppPrefs2.setConsent(false);
    }

    @Test
    public void adsAreRefusedWithoutConsentAndWithinTheCooldownAfterAnAdEvent() {
        // the counters' keys are all the hidden "": start that slot empty
        PrefsStore4.getInstance().putInt("", 0);
        AdUnit unit = new AdUnit("result");

        AppPrefs2.setConsent(false);
        assertFalse(new FrequencyController(new CappingConfig("cap", "records")).canDisplay(unit));
        assertFalse(FrequencyController.checkGlobalAllowance().second);

        AppPrefs2.setConsent(true);
        assertTrue(new FrequencyController(new CappingConfig("cap", "records")).canDisplay(unit));
        assertTrue(FrequencyController.checkGlobalAllowance().second);

        FrequencyController.recordEvent(unit.id);
        assertFalse(FrequencyController.checkGlobalAllowance().second);
    }

    @Test
    public void theScheduleTakesTheWindowOfTodaysWeekday() {
        Calendar now = Calendar.getInstance();
        int weekday = now.get(Calendar.DAY_OF_WEEK) - 1;
        FrequencyController controller = new FrequencyController(new CappingConfig("cap", "records"));
        assertTrue(controller.isInSchedule(new TimeWindow[]{
                new TimeWindow((weekday + 1) % 7, 0, 0, 0, 0), new TimeWindow(weekday, 0, 0, 23, 59)}));
        assertFalse(controller.isInSchedule(new TimeWindow[]{new TimeWindow((weekday + 1) % 7, 0, 0, 23, 59)}));
    }
}
