package app.core;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
   private final Handler handler;
   private final boolean async;

   public HandlerScheduler(Handler handler, boolean async) {
      this.handler = handler;
      this.async = async;
   }

   @Override
   public Scheduler.Worker createWorker() {
      return new HandlerScheduler.HandlerWorker(this.handler, this.async);
   }

   @Override
   @SuppressLint({"NewApi"})
   public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
      Objects.requireNonNull(run, "run == null");
      Objects.requireNonNull(unit, "unit == null");

      run = RxJavaPlugins.onSchedule(run);
      HandlerScheduler.ScheduledRunnable scheduledRunnable = new HandlerScheduler.ScheduledRunnable(this.handler, run);
      Message message = Message.obtain(this.handler, scheduledRunnable);
      if (this.async) {
         message.setAsynchronous(true);
      }

      this.handler.sendMessageDelayed(message, unit.toMillis(delay));
      return scheduledRunnable;
   }

   public static final class ScheduledRunnable implements Runnable, Disposable {
      private final Handler handler;
      private final Runnable task;
      private volatile boolean disposed;

      public ScheduledRunnable(Handler handler, Runnable task) {
         this.handler = handler;
         this.task = task;
      }

      @Override
      public void dispose() {
         this.handler.removeCallbacks(this);
         disposed = true;
      }

      @Override
      public boolean isDisposed() {
         return this.disposed;
      }

      @Override
      public void run() {
         try {
            this.task.run();
         } catch (Throwable error) {
            RxJavaPlugins.onError(error);
         }

      }
   }

   public static final class HandlerWorker extends Scheduler.Worker {
      private final Handler handler;
      private final boolean async;
      private volatile boolean disposed;

      public HandlerWorker(Handler handler, boolean async) {
         this.handler = handler;
         this.async = async;
      }

      @Override
      @SuppressLint({"NewApi"})
      public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
         Objects.requireNonNull(run, "run == null");
         Objects.requireNonNull(unit, "unit == null");
         if (this.disposed) {
            return Disposables.disposed();
         } else {
            run = RxJavaPlugins.onSchedule(run);
            HandlerScheduler.ScheduledRunnable scheduledRunnable = new HandlerScheduler.ScheduledRunnable(handler, run);
            Message message = Message.obtain(handler, scheduledRunnable);
            // tag the message with this worker so dispose() can remove all of its messages
            message.obj = this;
            if (async) {
               message.setAsynchronous(true);
            }

            handler.sendMessageDelayed(message, unit.toMillis(delay));
            // the worker may have been disposed while the message was being posted
            if (disposed) {
               handler.removeCallbacks(scheduledRunnable);
               return Disposables.disposed();
            } else {
               return scheduledRunnable;
            }
         }
      }

      @Override
      public void dispose() {
         disposed = true;
         this.handler.removeCallbacksAndMessages(this);
      }

      @Override
      public boolean isDisposed() {
         return this.disposed;
      }
   }
}
