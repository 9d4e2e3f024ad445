package app.core;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.Callable;

public final class ErrorSupplierObservable extends Completable {

   public final Callable<? extends Throwable> errorSupplier;

   public ErrorSupplierObservable(Callable<? extends Throwable> errorSupplier) {
      this.errorSupplier = errorSupplier;
   }

   @Override
   public void subscribeActual(CompletableObserver observer) {
      Throwable error;
      try {
         error = errorSupplier.call();
         error = ObjectHelper.requireNonNull(error, "The error returned is null");
      } catch (Throwable throwable) {
         error = throwable;
         Exceptions.throwIfFatal(error);
      }

      EmptyDisposable.error(error, observer);
   }
}
