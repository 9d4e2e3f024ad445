package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class RiskPolicyTest {

    @Test
    public void policiesFollowTheRemoteSwitch() {
        Application app = RuntimeEnvironment.getApplication();
        // AdPolicy's keys are all the hidden "": leave a text in that one slot, as getPolicy reads the token
        AdPolicy.setDeviceToken("");
        RiskManager.initPolicies();
        ConsentManager.getInstance(app).setEnabled(false);
        assertFalse(RiskManager.getPolicy(AdConfig2.AdPlacement.NO_RISK).isConditionMet());
        assertEquals(0, RiskControl.getRiskLevel());
        assertFalse(RiskManager.getPolicy(AdConfig2.AdPlacement.MEDIUM_RISK).isConditionMet());

        ConsentManager.getInstance(app).setEnabled(true);
        assertTrue(RiskManager.getPolicy(AdConfig2.AdPlacement.NO_RISK).isConditionMet());
        assertFalse(RiskManager.getPolicy(AdConfig2.AdPlacement.MEDIUM_RISK).isConditionMet());
        assertTrue(RiskManager.getPolicy(AdConfig2.AdPlacement.MEDIUM_RISK).isCheckPassed());
    }
}
