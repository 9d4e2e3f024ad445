package app.core;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.QueueDrainObserver;
import io.reactivex.internal.queue.MpscLinkedQueue;
import io.reactivex.internal.util.QueueDrainHelper;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.SerializedObserver;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class BufferBoundaryObservable<T, U extends Collection<? super T>, B> extends
    SingleUpstreamOperator<T, U> {
    
  public final ObservableSource<B> boundary;
  
  public final Callable<U> bufferSupplier;

  public BufferBoundaryObservable(ObservableSource<T> source, ObservableSource<B> boundary,
      Callable<U> bufferSupplier) {
    super(source);
    this.boundary = boundary;
    this.bufferSupplier = bufferSupplier;
  }

  @Override
  public void subscribeActual(Observer<? super U> t) {
    source.subscribe(new BufferBoundaryObserver<T, U, B>(
        new SerializedObserver<U>(t),
        bufferSupplier, boundary));
  }

  public static final class BufferBoundaryObserver<T, U extends Collection<? super T>, B>
  extends QueueDrainObserver<T, U, U> implements Observer<T>, Disposable {
    
    public final Callable<U> bufferFactory;
    
    public final ObservableSource<B> boundaryObservable;
    
    public Disposable upstream;
    
    public Disposable boundarySubscription;
    
    public U buffer;
    
    public BufferBoundaryObserver(Observer<? super U> downstream,
        Callable<U> bufferFactory, ObservableSource<B> boundaryObservable) {
      super(downstream, new MpscLinkedQueue<U>());
      this.bufferFactory = bufferFactory;
      this.boundaryObservable = boundaryObservable;
    }
    @Override
    public void onSubscribe(Disposable d) {
      if (DisposableHelper.validate(this.upstream, d)) {
        this.upstream = d;
        
        U b;
        
        try {
          b = ObjectHelper.requireNonNull(bufferFactory.call(), "The buffer supplied is null");
        } catch (Throwable e) {
          Exceptions.throwIfFatal(e);
          cancelled = true;
          d.dispose();
          EmptyDisposable.error(e, downstream);
          return;
        }
        
        buffer = b;
        
        BoundarySubscriber<T, U, B> bs = new BoundarySubscriber<>(this);
        boundarySubscription = bs;
        
        downstream.onSubscribe(this);
        
        if (!cancelled) {
          boundaryObservable.subscribe(bs);
        }
      }
    }

    @Override
    public void onNext(T t) {
      synchronized (this) {
        U b = buffer;
        if (b != null) {
          b.add(t);
        }
      }
    }

    @Override
    public void onError(Throwable t) {
      dispose();
      downstream.onError(t);
    }

    @Override
    public void onComplete() {
      U b;
      synchronized (this) {
        b = buffer;
        if (b == null) {
          return;
        }
        buffer = null;
      }
      queue.offer(b);
      done = true;
      if (enter()) {
        QueueDrainHelper.drainLoop(queue, downstream, false, this, this);
      }
    }

    @Override
    public void dispose() {
      if (!cancelled) {
        cancelled = true;
        boundarySubscription.dispose();
        upstream.dispose();
        if (enter()) {
          queue.clear();
        }
      }
    }

    @Override
    public boolean isDisposed() {
      return cancelled;
    }

    public void flushBuffer() {
      U next;
      
      try {
        next = ObjectHelper.requireNonNull(bufferFactory.call(), "The buffer supplied is null");
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        dispose();
        downstream.onError(e);
        return;
      }
      
      U b;
      
      synchronized (this) {
        b = buffer;
        if (b == null) {
          return;
        }
        buffer = next;
      }
      
      fastPathEmit(b, false, this);
    }
    
    @Override
    public void accept(Observer<? super U> observer, U buffer) {
      downstream.onNext(buffer);
    }
  }

  public static final class BoundarySubscriber<T, U extends Collection<? super T>, B> extends DisposableObserver<B> {
    public final BufferBoundaryObserver<T, U, B> parent;
    
    public BoundarySubscriber(BufferBoundaryObserver<T, U, B> parent) {
      this.parent = parent;
    }

    @Override
    public void onComplete() {
      parent.onComplete();
    }

    @Override
    public void onError(Throwable t) {
      parent.onError(t);
    }

    @Override
    public void onNext(B t) {
      parent.flushBuffer();
    }
  }
}
