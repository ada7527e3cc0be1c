/*
 * Keeps static sleep-timer state. schedule cancels any pending stop, creates the Timer when needed
 * and arms a ServiceStopTask. When that task fires it sends the player, if it is still alive, an
 * intent marked by the PrivateMethod extra, then cancels the Timer and clears both static
 * references. The player is held weakly, so a pending timer does not keep it in memory.
 */
package app.dispatch;

import android.content.Intent;

import app.player.Player;
import com.valrezo.tools.ElapsedTimer;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public final class ServiceTimerHolder {
  public static long lastRunTime = 0L;
  public static ElapsedTimer lock = new ElapsedTimer();
  public static Timer timer = null;
  public static final class ServiceStopTask extends TimerTask
  {
    @Override
    public final void run()
    {
      if (service != null)
      {
        Player player = service.get();
        if (player != null)
        {
          Intent serviceIntent = new Intent();
          // The request is carried only by this extra's value; the intent has no action set.
          serviceIntent.putExtra("PrivateMethod", 42);
          player.handleIntent(serviceIntent);
        }
      }
      if (timer != null)
      {
        // Cancelling the whole Timer ends its thread after a stop fires, and the next schedule
        // call creates a fresh one.
        timer.cancel();
        timer = null;
      }
      task = null;
    }
  }
  public static WeakReference<Player> service = null;
  public static ServiceStopTask task = null;

  /** The sleep timer: a new stop after delay ms replaces the one set before; 0 only cancels it. */
  public static void schedule(long delay)
  {
    // A negative delay also only cancels. Cancelling leaves the Timer alive: after schedule(60000)
    // and then schedule(0), the first task is cancelled and the Timer is kept.
    if (task != null) task.cancel();
    task = null;
    if (delay <= 0) return;
    if (timer == null) timer = new Timer();
    task = new ServiceStopTask();
    timer.schedule(task, delay);
  }
}
