package app.core;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.BlockingHelper;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.CountDownLatch;

public abstract class BlockingObserver<T> extends CountDownLatch implements Observer<T>, Disposable {
  public T value;
  public Throwable error;

  public Disposable upstream;
  public volatile boolean disposed;

  public BlockingObserver() {
    super(1);
  }

  @Override
  public final void onSubscribe(Disposable d) {
    this.upstream = d;

    if (disposed) {
      d.dispose();
    }
  }

  @Override
  public final void onComplete() {
    countDown();
  }

  @Override
  public final void dispose() {
    disposed = true;
    Disposable upstream = this.upstream;
    if (upstream != null) {
      upstream.dispose();
    }
  }

  @Override
  public final boolean isDisposed() {
    return disposed;
  }

  /**
   * Block until a success or error event arrives.
   *
   * @return the success value
   */
  public final T blockingGet() {
    if (getCount() != 0) {
      try {
        BlockingHelper.verifyNonBlocking();
        await();
      } catch (InterruptedException ex) {
        dispose();
        throw ExceptionHelper.wrapOrThrow(ex);
      }
    }

    Throwable ex = error;
    if (ex != null) {
      throw ExceptionHelper.wrapOrThrow(ex);
    }
    return value;
  }
}
