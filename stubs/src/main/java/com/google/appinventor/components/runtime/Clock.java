// Stand-in for the App Inventor runtime's Clock: Timer() fires Timer. Only the start (Form.main)
// makes an enabled clock fire by itself, every TimerInterval milliseconds.
package com.google.appinventor.components.runtime;

public class Clock extends DesignerComponent
{
  private long due;

  public Clock(Form container)
  {
    super(container);
  }

  public void Timer()
  {
    EventDispatcher.dispatchEvent(this, "Timer");
  }

  /** The host's part: fires Timer when the clock is enabled and its interval has passed. */
  void tick(long now)
  {
    long interval = ((Number) get("TimerInterval")).longValue();
    if (!Boolean.TRUE.equals(get("TimerEnabled")))
      due = 0;
    else if (due == 0)
      due = now + interval;
    else if (now >= due)
    {
      due = now + interval;
      Timer();
    }
  }
}
