package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The chain that HomeFragment builds (work on Schedulers.io(), the result on the main thread, two Consumers) and
 * MainActivity's way of ending it (dispose if not disposed).
 */
@RunWith(RobolectricTestRunner.class)
public class ReactiveChainTest {

    @Test
    public void disposingTheChainStopsDelivery() throws Exception {
        List<String> delivered = new ArrayList<>();
        CountDownLatch emitted = new CountDownLatch(2);
        Consumer<Throwable> ignoreError = error -> delivered.add("error " + error);

        Disposable ended = Observable.fromCallable(() -> "ended").doOnNext(value -> emitted.countDown())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(delivered::add, ignoreError);
        Observable.fromCallable(() -> "config").doOnNext(value -> emitted.countDown())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(delivered::add, ignoreError);
        assertTrue(emitted.await(5, TimeUnit.SECONDS));

        if (ended != null && !ended.isDisposed()) {
            ended.dispose();
        }
        for (int i = 0; i < 200 && delivered.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Collections.singletonList("config"), delivered);
    }
}
