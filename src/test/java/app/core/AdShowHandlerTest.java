package app.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdShowHandlerTest {

    @After
    public void liftThePause() {
        AdShowHandler.enable();
    }

    @Test
    public void aLoadedFlowAdOpensThePageAndHoldsOffTheNextRequestWhileAFailureLetsItThrough() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> events = new ArrayList<>();
        AdRequest3 request = new AdRequest3(app, "flow", "scene", new Bundle(), "", false);
        AdShowHandler.enable();

        AdPolicy.setPremiumUser(true);
        new AdShowHandler(request, r -> events.add("open"), r -> events.add("failed")).load(false);
        ShadowLooper.idleMainLooper();
        assertEquals("[failed]", events.toString());

        AdPolicy.setPremiumUser(false);
        new AdShowHandler(request, r -> events.add("open " + r.getPid()), r -> events.add("failed")).load(false);
        ShadowLooper.idleMainLooper();
        assertEquals("[failed, open flow]", events.toString());

        new AdShowHandler(request, r -> events.add("open again"), r -> events.add("failed")).load(false);
        ShadowLooper.idleMainLooper();
        assertEquals("[failed, open flow]", events.toString());
    }
}
