package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdConfigParserTest {

    @Test
    public void aCreativeRunsWhenOneOfItsRulesMatchesOnItsNetworks() throws Exception {
        // each rule maps a package to its condition; the condition's keys are the hidden "": 0 = not that app, 1 = that app
        AppSwitchConfig creative = new AppSwitchConfig();
        creative.config = AdConfigParser.parseAttributeLists("[{\"com.absent.app\":{\"\":1}}]");
        assertFalse(creative.canRun());
        creative.config = AdConfigParser.parseAttributeLists("[{\"com.absent.app\":{\"\":1}},{\"com.absent.app\":{\"\":0}}]");
        assertTrue(creative.canRun());

        // one flag per network (default, wifi, mobile, other): the test device is on mobile
        creative.phoneFlags = "1101";
        assertFalse(creative.canRun());
        creative.phoneFlags = "0010";
        assertTrue(creative.canRun());

        // a bad condition value is refused, an empty list has no creative
        try {
            AdConfigParser.parseAttributeLists("[{\"com.absent.app\":{\"\":2}}]");
            throw new AssertionError("accepted");
        } catch (RuntimeException expected) {
        }
        assertNull(AdConfigParser.parseAttributeLists(""));
        assertEquals(0, AdConfigParser.parseCreatives("[]").size());
    }
}
