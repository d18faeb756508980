/*
 * Keeps the three constructor arguments together with a HashMap that starts empty for each
 * instance; TAG is built once at class load by passing the class name to v_2.f.
 */
package app.work;

import java.util.HashMap;

import vh.d_2;

import x9.v_2;
import x9.x_2;

public final class DelayedWorkTracker
{
  public static final String TAG;
  static 
  {
    TAG = v_2.f("DelayedWorkTracker");
  }
  
  public final z9.c_2 a;
  public final x_2 c;
  public final HashMap d;
  public final d_2 b;
  
  public DelayedWorkTracker(z9.c_2 executor, d_2 scheduler, x_2 logger) {
    this.a = executor;
    this.b = scheduler;
    this.c = logger;
    this.d = new HashMap();
  }
}
