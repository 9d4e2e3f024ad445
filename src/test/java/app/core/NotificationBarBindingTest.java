package app.core;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The boost bar, the CPU temperature and the tiny-video notification views inflate with every view they bind. */
@RunWith(RobolectricTestRunner.class)
public class NotificationBarBindingTest {

    @Test
    public void notificationViewsBind() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        BoostNotificationBinding boost = BoostNotificationBinding.inflate(inflater);
        assertSame(boost.cpuTempText.getParent(), boost.cpuCoolPage);
        NotificationBinding cpu = NotificationBinding.inflate(inflater);
        assertSame(cpu.getRoot(), cpu.container);
        TinyVideoNotificationBinding video = TinyVideoNotificationBinding.inflate(inflater);
        assertSame(video.getRoot(), video.title.getParent());
    }
}
