package app.core;

import java.util.concurrent.Callable;

public final class ErrorSupplierObservable extends Completable {

   public final Callable<? extends Throwable> errorSupplier;

   public ErrorSupplierObservable(Callable<? extends Throwable> errorSupplier) {
      this.errorSupplier = errorSupplier;
   }

   @Override
   public void subscribeActual(CompletableObserver2 observer) {
      Throwable error;
      try {
         error = errorSupplier.call();
         error = ObjectHelper.requireNonNull(error, "The error returned is null");
      } catch (Throwable throwable) {
         error = throwable;
         ErrorReporter.report(error);
      }

      ErrorEmitter.error(error, observer);
   }
}
