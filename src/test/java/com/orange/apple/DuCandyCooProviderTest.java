package com.orange.apple;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.ConsentManager;

@RunWith(RobolectricTestRunner.class)
public class DuCandyCooProviderTest {

    @Test
    public void callAnswersTheLastLockScreenShowTime() {
        ConsentManager.getInstance(RuntimeEnvironment.getApplication()).setLastShowTime(1234L);
        DuCandyCooProvider provider = Robolectric.setupContentProvider(DuCandyCooProvider.class);
        // the method names and result keys are hidden (empty) strings: the T branch answers
        Bundle result = provider.call("", null, null);
        assertEquals(1234L, result.getLong(""));
    }
}
