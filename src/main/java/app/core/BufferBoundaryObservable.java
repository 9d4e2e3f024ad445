package app.core;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class BufferBoundaryObservable<T, U extends Collection<? super T>, B> extends
    SingleUpstreamOperator<T, U> {
    
  public final OnSubscribe2<B> boundary;
  
  public final Callable<U> bufferSupplier;

  public BufferBoundaryObservable(OnSubscribe2<T> source, OnSubscribe2<B> boundary,
      Callable<U> bufferSupplier) {
    super(source);
    this.boundary = boundary;
    this.bufferSupplier = bufferSupplier;
  }

  @Override
  public void subscribeActual(ReactiveObserver<? super U> t) {
    source.subscribe(new BufferBoundaryObserver<T, U, B>(
        new SerializedObserver<U>(t),
        bufferSupplier, boundary));
  }

  public static final class BufferBoundaryObserver<T, U extends Collection<? super T>, B>
  extends AbstractBufferedObserver<T, U, U> implements ReactiveObserver<T>, Disposable {
    
    public final Callable<U> bufferFactory;
    
    public final OnSubscribe2<B> boundaryObservable;
    
    public Disposable upstream;
    
    public Disposable boundarySubscription;
    
    public U buffer;
    
    public BufferBoundaryObserver(ReactiveObserver<? super U> downstream,
        Callable<U> bufferFactory, OnSubscribe2<B> boundaryObservable) {
      super(downstream, new LinkedQueue<U>());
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
          ErrorReporter.report(e);
          cancelled = true;
          d.dispose();
          ErrorEmitter.error(e, downstream);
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
        ErrorReporter.report(e);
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
    public void accept(ReactiveObserver<? super U> observer, U buffer) {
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
