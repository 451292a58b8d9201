// Stand-in for the App Inventor runtime's Form, the base class of a screen, and for the Android
// host that shows it: main() is the start, which opens the screen named on the command line.
package com.google.appinventor.components.runtime;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public abstract class Form extends DesignerComponent
{
  private static Form activeForm;
  private boolean finishing;

  protected Form()
  {
    super(null);
  }

  public static Form getActiveForm()
  {
    return activeForm;
  }

  public void onCreate()
  {
    activeForm = this;
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  /** Closes the screen unless a BackPressed handler took the key. */
  public void onBackPressed()
  {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed"))
      finish();
  }

  public void finish()
  {
    finishing = true;
  }

  public boolean isFinishing()
  {
    return finishing;
  }

  public void dispatchErrorOccurredEvent(Component component, String functionName, int errorNumber, String message)
  {
    EventDispatcher.dispatchEvent(this, "ErrorOccurred", component, functionName, errorNumber, message);
  }

  public abstract void $define();

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);

  /**
   * The start: opens the screen class named by args[0] and runs its one event thread. Each line
   * typed taps the button of that name and "back" presses the back key; enabled clocks tick; each
   * label is printed when its text changes. It ends when the screen closes or input ends.
   */
  public static void main(String[] args) throws Exception
  {
    Form form = (Form) Class.forName(args[0]).getConstructor().newInstance();
    BlockingQueue<String> typed = new LinkedBlockingQueue<>();
    String end = new String("end of input"); // told apart from a typed line by identity
    Thread reader = new Thread(() -> {
      try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in)))
      {
        for (String line; (line = in.readLine()) != null;)
          typed.add(line.trim());
      }
      catch (Exception e)
      {
        System.err.println(e);
      }
      typed.add(end);
    });
    reader.setDaemon(true);
    reader.start();
    form.onCreate();
    Map<String, String> shown = new HashMap<>();
    for (String line = null; line != end && !form.isFinishing(); line = typed.poll(10, TimeUnit.MILLISECONDS))
    {
      if ("back".equals(line))
        form.onBackPressed();
      else if (line != null && !line.isEmpty())
      {
        Object button = field(form, line);
        if (button instanceof Button)
          ((Button) button).Click();
        else
          System.out.println("No button named " + line);
      }
      for (Field field : form.getClass().getFields())
      {
        Object component = field.get(form);
        if (component instanceof Clock)
          ((Clock) component).tick(System.currentTimeMillis());
        if (component instanceof Label)
        {
          String text = String.valueOf(((Label) component).get("Text"));
          if (!text.equals(shown.put(field.getName(), text)))
            System.out.println(field.getName() + ": " + text);
        }
      }
    }
    System.out.println(form.isFinishing() ? "Screen closed" : "Input ended");
  }

  private static Object field(Form form, String name) throws IllegalAccessException
  {
    try
    {
      return form.getClass().getField(name).get(form);
    }
    catch (NoSuchFieldException e)
    {
      return null;
    }
  }
}
