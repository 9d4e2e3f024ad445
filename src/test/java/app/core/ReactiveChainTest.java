package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The disposable chain of WeChatCleanActivity (HomeFragment and MainActivity, which build the same chain, are not in
 * the build yet): FileCleanUtils adds each background job to the activity's CompositeDisposable, work on
 * Schedulers.io(), the result on the main thread; onDestroy disposes it, and a disposed page gets no result.
 */
@RunWith(RobolectricTestRunner.class)
public class ReactiveChainTest {

    @Test
    public void disposingThePageDisposablesStopsDelivery() throws Exception {
        List<Integer> delivered = Collections.synchronizedList(new ArrayList<>());
        CompositeDisposable destroyedPage = new CompositeDisposable();
        CompositeDisposable livePage = new CompositeDisposable();

        FileCleanUtils.computeTotalSize(destroyedPage, 1, new ArrayList<>(), true,
                (type, selected, size) -> delivered.add(type));
        if (!destroyedPage.isDisposed()) {
            destroyedPage.dispose();
        }
        FileCleanUtils.computeTotalSize(livePage, 2, new ArrayList<>(), true,
                (type, selected, size) -> delivered.add(type));
        for (int i = 0; i < 500 && delivered.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList(2), delivered);
        assertTrue(destroyedPage.isDisposed());
    }
}
