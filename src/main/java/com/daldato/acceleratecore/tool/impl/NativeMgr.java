/*
 * Keeps a list of NativeListener objects and forwards commands to a native method. init runs once:
 * the first call submits a task to one runner that calls onInit on each listener, and later calls
 * return false. stop submits a task to a second runner that calls onStop on each listener and, in
 * its onDone, joins the given items with spaces and passes the string to nativeInvoke. Listener
 * iteration locks the live list but walks a copy of it.
 */
package com.daldato.acceleratecore.tool.impl;

import android.content.Context;

import app.core.AppContextHolder;
import app.core.ListenerManager;
import app.core.NativeCommandRunner;
import app.core.NativeListener;
import app.core.ObjectFactory;
import app.core.RunnerTask;
import app.core.TaskRunner;

import java.util.Iterator;
import java.util.List;

public class NativeMgr
  extends ListenerManager<NativeListener>
  implements NativeCommandRunner
{
  private Context context = null;
  private boolean initialized = false;
  private TaskRunner initRunner = null;
  private TaskRunner stopRunner = null;
  
  public NativeMgr()
  {
    this.context = AppContextHolder.getContext();
    initRunners();
  }
  
  private void initRunners()
  {
    this.initRunner = ((TaskRunner)ObjectFactory.getInstance().create(TaskRunner.class));
    this.stopRunner = ((TaskRunner)ObjectFactory.getInstance().create(TaskRunner.class));
  }
  
  /**
   * Static accessors that give the anonymous tasks the live list, used as the lock, and a copy of
   * it for iteration.
   */
  public static List getItems(NativeMgr mgr)
  {
    return mgr.listeners;
  }
  
  public static List getItemsSnapshot(NativeMgr mgr)
  {
    return mgr.copyListeners();
  }
  
  // Joins the items with single spaces and passes the result to the native side
  private void joinAndInvoke(List<String> items)
  {
    // Null or empty lists never reach native code.
    if ((items == null) || (items.size() == 0)) {
      return;
    }
    // For items [a, b, c] the loop appends a space after every element except the last, giving "a
    // b c".
    StringBuffer sb = new StringBuffer();
    int i = 0;
    for (;;)
    {
      if (i >= items.size()) {
        break;
      }
      sb.append(items.get(i));
      if (i < items.size() - 1) {
        sb.append(" ");
      }
      i += 1;
    }
    nativeInvoke(sb.toString());
  }
  
  @Override
  public void execute(List<String> items)
  {
    joinAndInvoke(items);
  }
  
  @Override
  public boolean init()
  {
    // The flag is set before the task is submitted, so a second call returns false even if the
    // onInit task has not run yet.
    if (this.initialized) {
      return false;
    }
    this.initialized = true;
    this.initRunner.submit(new RunnerTask()
    {
      @Override
      public void doWork()
      {
        synchronized (NativeMgr.getItems(NativeMgr.this))
        {
          Iterator iterator = NativeMgr.getItemsSnapshot(NativeMgr.this).iterator();
          while (iterator.hasNext())
          {
            NativeListener op = (NativeListener)iterator.next();
            op.onInit();
          }
          return;
        }
      }
      
      @Override
      public void onDone() {}
    });
    return true;
  }
  
  /**
   * Declared native; receives the space-joined command string.
   */
  public native void nativeInvoke(String command);
  
  @Override
  public void stop(final List<String> items)
  {
    this.stopRunner.submit(new RunnerTask()
    {
      @Override
      public void doWork()
      {
        synchronized (NativeMgr.getItems(NativeMgr.this))
        {
          Iterator iterator = NativeMgr.getItemsSnapshot(NativeMgr.this).iterator();
          while (iterator.hasNext())
          {
            NativeListener op = (NativeListener)iterator.next();
            op.onStop();
          }
          return;
        }
      }
      
      @Override
      public void onDone()
      {
        // items comes from stop's parameter, which is why it is final; a null or empty list ends
        // in joinAndInvoke without a native call.
        NativeMgr.this.execute(items);
      }
    });
  }
}
