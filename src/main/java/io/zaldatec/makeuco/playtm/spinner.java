/*
 * Runs a prize-wheel screen. $define creates the components by reflection, evaluates the
 * global-variable blocks, registers the events and then runs the property blocks, each through a
 * ModuleMethod whose selector the frame routes back to a member here. Events reach a handler
 * through dispatchEvent, which finds the ModuleMethod bound under "Component$Event" in the form
 * environment and applies it, sending anything thrown to processException. Game state lives in the
 * global-variable environment. A network poll sets online, Button1 starts a spin that the
 * FULL_SPIN and FINAL_SPIN timers advance and then slow down, and the landing angle picks a prize
 * that is added to points and written to a spreadsheet cell, which is read back at start.
 */
package io.zaldatec.makeuco.playtm;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.DesignerComponent;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Spreadsheet;
import com.google.appinventor.components.runtime.Web;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * The spinner screen, a prize wheel. Its frame routes each ModuleMethod's selector to a member
 * here: the form procedures (1-16), $define (18), the creation blocks lambda2...lambda150 and the
 * event handlers.
 */
public class spinner extends Form
{
  /** The globals that the first creation blocks, in selector order, give their first values. */
  static final String[] GLOBALS = { "angle", "speed", "turns", "prizes", "points", "online", "spinning", "prize",
    "segment", "start-speed", "slow-step", "stop-speed", "min-turns", "max-turns", "turn-step", "full-turn", "ok-code",
    "sheet", "points-cell", "no-points", "online-text", "offline-text", "error-text", "won-text", "prize-unit",
    "points-text", "no-text" };
  /** Each handler: component name, event name, selector, number of arguments. */
  static final Object[][] EVENTS = { { "spinner", "Initialize", 81, 0 }, { "spinner", "BackPressed", 82, 0 },
    { "spinner", "ErrorOccurred", 83, 4 }, { "Button1", "Click", 152, 0 }, { "Button2", "Click", 155, 0 },
    { "FULL_SPIN", "Timer", 158, 0 }, { "FINAL_SPIN", "Timer", 161, 0 }, { "Clock3", "Timer", 164, 0 },
    { "spinint", "Timer", 167, 0 }, { "netconnect", "Timer", 170, 0 }, { "Web1", "GotText", 173, 4 },
    { "Spreadsheet1", "GotCell", 176, 4 }, { "Clock4", "Timer", 179, 0 } };

  /**
   * Routes selectors to members of this screen; every ModuleMethod built in $define is made on
   * this frame.
   */
  final spinner$frame frame = new spinner$frame();
  /**
   * Holds the form itself, the components and the event handlers keyed as "Component$Event"; an
   * unbound name reads as Boolean.FALSE through lookupInFormEnvironment.
   */
  final Map<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Holds game state and texts by global name; the GLOBALS blocks fill it first, and the handlers
   * rewrite it through global(name, value).
   */
  final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * Holds [componentName, eventName] pairs, which are registered for delegation near the end of
   * $define.
   */
  final List<Object[]> events = new ArrayList<>();
  /**
   * Holds [container, type, name, init block] rows; the type must name a class in the runtime
   * package with a constructor taking a Form, and the name must match a public field of this
   * class.
   */
  final List<Object[]> components = new ArrayList<>();
  /**
   * Holds [global name Symbol, block] rows, evaluated in order once every component exists.
   */
  final List<Object[]> globalVars = new ArrayList<>();
  /**
   * Holds the blocks that run last in $define, after the events are registered; here they are the
   * property setters.
   */
  final List<Object> formDoAfterCreation = new ArrayList<>();
  /**
   * Supplies the extra turns drawn in Button1$Click.
   */
  private final Random random = new Random();

  /**
   * These component fields are filled by reflection in $define under the same names as their
   * form-environment bindings, so they are null before it runs.
   */
  public Button Button1;
  public Button Button2;
  public Label Label1;
  public Label Label2;
  public Label Label3;
  public Clock netconnect;
  public Clock Clock3;
  public Clock FULL_SPIN;
  public Clock FINAL_SPIN;
  public Clock spinint;
  public Clock Clock4;
  public Web Web1;
  public Spreadsheet Spreadsheet1;

  public spinner()
  {
    // Links the frame back to this instance, so selectors it routes reach this screen's members
    // rather than another form's.
    frame.$main = this;
  }

  public String getSimpleName(Object object)
  {
    // Gives, for example, "Button" for Button1; dispatchGenericEvent builds handler names from it.
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message)
  {
    System.err.println("spinner: " + message);
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    // Boolean.FALSE doubles as "not found", so a name bound to FALSE can only be told apart from
    // an unbound one through isBoundInFormEnvironment.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    events.add(new Object[] { componentName, eventName });
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    components.add(new Object[] { containerName, componentType, componentName, initThunk });
  }

  public void addToGlobalVars(Object name, Object valueThunk)
  {
    globalVars.add(new Object[] { name, valueThunk });
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }

  public void sendError(Object message)
  {
    // Writes the message to standard output, then again to standard error with the "spinner: "
    // prefix.
    System.out.println(message);
    androidLogForm(message);
  }

  public void processException(Object exception)
  {
    // Expects a Throwable; the cast fails for anything else.
    sendError(((Throwable) exception).getMessage());
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // For example, ("Button2", "Click") gives "Button2$Click", which $define binds to selector
    // 155.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    Object handler = lookupHandler(componentName, eventName);
    // The component bound under componentName must be this very object, so a Button1 event
    // reported as "Button2" is refused; and a handler must be bound.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component || handler == Boolean.FALSE)
      return false;
    // Returns true even if the handler threw, because applyHandler swallows the exception.
    applyHandler(handler, args);
    return true;
  }

  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    // For a Click from a Button this looks up "any$Button$Click".
    Object handler = lookupHandler("any$" + getSimpleName(component), eventName);
    if (handler == Boolean.FALSE)
      return;
    // The handler receives [component, notAlreadyHandled, ...args], so it takes two more arguments
    // than the event has.
    Object[] handlerArgs = new Object[args.length + 2];
    handlerArgs[0] = component;
    handlerArgs[1] = notAlreadyHandled;
    System.arraycopy(args, 0, handlerArgs, 2, args.length);
    applyHandler(handler, handlerArgs);
  }

  /** Runs a handler through the frame; what it throws goes to processException. */
  private void applyHandler(Object handler, Object[] args)
  {
    // Catches every Throwable, Errors included, so a failing handler never reaches the event's
    // sender.
    try
    {
      ((ModuleMethod) handler).applyN(args);
    }
    catch (Throwable exception)
    {
      processException(exception);
    }
  }

  public void $define()
  {
    // Binds the form itself so that setProperty("spinner", ...) and dispatchEvent for the screen's
    // own events can find it.
    addToFormEnvironment(Symbol.valueOf("spinner"), this);
    // Every init block is FALSE, so the creation loop skips the per-component step for all of
    // these.
    addToComponents("spinner", "Button", "Button1", Boolean.FALSE);
    addToComponents("spinner", "Button", "Button2", Boolean.FALSE);
    addToComponents("spinner", "Label", "Label1", Boolean.FALSE);
    addToComponents("spinner", "Label", "Label2", Boolean.FALSE);
    addToComponents("spinner", "Label", "Label3", Boolean.FALSE);
    addToComponents("spinner", "Clock", "netconnect", Boolean.FALSE);
    addToComponents("spinner", "Clock", "Clock3", Boolean.FALSE);
    addToComponents("spinner", "Clock", "FULL_SPIN", Boolean.FALSE);
    addToComponents("spinner", "Clock", "FINAL_SPIN", Boolean.FALSE);
    addToComponents("spinner", "Clock", "spinint", Boolean.FALSE);
    addToComponents("spinner", "Clock", "Clock4", Boolean.FALSE);
    addToComponents("spinner", "Web", "Web1", Boolean.FALSE);
    addToComponents("spinner", "Spreadsheet", "Spreadsheet1", Boolean.FALSE);
    // Starts the set of non-block selectors with 18, the selector of $define; each event selector
    // is added below.
    Set<Object> notBlocks = new HashSet<>(List.of(18));
    for (Object[] event : EVENTS)
    {
      Symbol name = Symbol.valueOf(event[0] + "$" + event[1]);
      addToEvents(event[0], event[1]);
      // The handler's ModuleMethod takes its selector and argument count from the EVENTS row.
      addToFormEnvironment(name, new ModuleMethod(frame, (Integer) event[2], name, (Integer) event[3]));
      notBlocks.add(event[2]);
    }
    // The creation blocks are the other selectors from 17 to 179.
    int global = 0;
    // Selectors 17 to 179 number 163; removing 18 and the 13 event selectors leaves 149 blocks,
    // one for each of lambda2 to lambda150. The first 27 of them (17, then 19 to 44) become
    // globals in GLOBALS order, so 17 gives angle, 22 points and 23 online; from 45 on they are
    // after-creation blocks.
    for (int selector = 17; selector <= 179; selector++)
      if (!notBlocks.contains(selector))
      {
        // A block has no name and takes no arguments, since it is only ever run with apply0.
        ModuleMethod block = new ModuleMethod(frame, selector, null, 0);
        if (global < GLOBALS.length)
          addToGlobalVars(Symbol.valueOf(GLOBALS[global++]), block);
        else
          addToFormDoAfterCreation(block);
      }
    // The order matters: components must exist before any block looks them up by name, and globals
    // are evaluated before the property blocks run.
    try
    {
      for (Object[] component : components)
      {
        // A type "Button" resolves to Form's package plus ".Button", constructed with this form as
        // its container.
        Object made = Class.forName(Form.class.getPackageName() + "." + component[1])
          .getConstructor(Form.class).newInstance(this);
        addToFormEnvironment(Symbol.valueOf((String) component[2]), made);
        // A component name with no public field of that name throws here and ends $define.
        getClass().getField((String) component[2]).set(this, made);
        if (component[3] != Boolean.FALSE)
          ((ModuleMethod) component[3]).apply0();
      }
      // Each global gets its block's result at this moment; globals are evaluated once and not
      // re-run.
      for (Object[] globalVar : globalVars)
        addToGlobalVarEnvironment((Symbol) globalVar[0], ((ModuleMethod) globalVar[1]).apply0());
      for (Object[] event : events)
        EventDispatcher.registerEventForDelegation(this, (String) event[0], (String) event[1]);
      // Runs the property setters; setProperty finds each component through the form environment
      // filled above.
      for (Object thunk : formDoAfterCreation)
        ((ModuleMethod) thunk).apply0();
    }
    catch (Throwable exception)
    {
      // Any failure stops the remaining steps and surfaces as an IllegalStateException carrying
      // the cause.
      throw new IllegalStateException("spinner could not be created", exception);
    }
  }

  /** The one line of a creation block: sets a designer property of the component bound under that name. */
  static Object setProperty(String componentName, String property, Object value)
  {
    // Reaches the screen through getActiveForm because the blocks are static; an unbound name
    // yields Boolean.FALSE, and the cast below then throws into $define's catch.
    Object component = ((spinner) getActiveForm()).lookupInFormEnvironment(Symbol.valueOf(componentName));
    ((DesignerComponent) component).set(property, value);
    return Values.empty;
  }

  Object global(String name)
  {
    // Returns null for a name that was never set.
    return globalVarEnvironment.get(Symbol.valueOf(name));
  }

  void global(String name, Object value)
  {
    addToGlobalVarEnvironment(Symbol.valueOf(name), value);
  }

  int number(String name)
  {
    // Truncates with intValue; an unset or non-numeric global throws here.
    return ((Number) global(name)).intValue();
  }

  // The creation blocks, each run once through its ModuleMethod and the frame's table.
  static Object lambda2() { return 0; } // angle
  static Object lambda3() { return 0; } // speed
  static Object lambda4() { return 0; } // turns
  /**
   * Eight wheel segments, indexed 0 to 7; FINAL_SPIN$Timer picks one by angle times size divided
   * by full-turn.
   */
  static Object lambda5() { return List.of(10, 50, 0, 100, 20, 5, 200, 30); } // prizes
  static Object lambda6() { return false; } // online
  static Object lambda7() { return 0; } // points
  static Object lambda8() { return false; } // spinning
  static Object lambda9() { return 0; } // prize
  static Object lambda10() { return 0; } // segment
  static Object lambda11() { return 30; } // start-speed
  /**
   * Sets a property instead of giving a value; FrameTest runs this block through selector 50.
   */
  static Object lambda12() { return setProperty("Label3", "Text", "Checking the network..."); }
  static Object lambda13() { return 20; } // min-turns
  static Object lambda14() { return 2; } // slow-step
  static Object lambda15() { return 0; } // stop-speed
  static Object lambda16() { return 40; } // max-turns
  static Object lambda17() { return 200; } // ok-code
  static Object lambda18() { return 1; } // turn-step
  static Object lambda19() { return 360; } // full-turn
  static Object lambda20() { return "Sheet1"; } // sheet
  static Object lambda21() { return "Online"; } // online-text
  static Object lambda22() { return "A1"; } // points-cell
  static Object lambda23() { return 0; } // no-points
  static Object lambda24() { return "Offline"; } // offline-text
  static Object lambda25() { return "Offline: "; } // error-text
  static Object lambda26() { return "You won "; } // won-text
  static Object lambda27() { return " points"; } // prize-unit
  static Object lambda28() { return "Points: "; } // points-text
  static Object lambda29() { return ""; } // no-text
  static Object lambda30() { return setProperty("Button1", "Text", "SPIN"); }
  /**
   * Button1 stays off until a poll is answered with ok-code.
   */
  static Object lambda31() { return setProperty("Button1", "Enabled", false); }
  static Object lambda32() { return setProperty("Button2", "Text", "BACK"); }
  static Object lambda33() { return setProperty("Label1", "Text", ""); }
  static Object lambda34() { return setProperty("Label2", "Text", "Points: 0"); }
  static Object lambda35() { return setProperty("spinner", "TitleVisible", true); }
  static Object lambda36() { return setProperty("spinner", "ShowStatusBar", true); }
  /**
   * Clock3 ticks every 500 ms but stays off until Initialize turns it on.
   */
  static Object lambda37() { return setProperty("Clock3", "TimerInterval", 500); }
  /**
   * netconnect polls Web1 every 3000 ms and is on from creation.
   */
  static Object lambda38() { return setProperty("netconnect", "TimerInterval", 3000); }
  static Object lambda39() { return setProperty("netconnect", "TimerEnabled", true); }
  static Object lambda40() { return setProperty("Clock3", "TimerEnabled", false); }
  /**
   * Spin timers: FINAL_SPIN ticks every 100 ms and FULL_SPIN every 50 ms; both stay off until a
   * spin starts.
   */
  static Object lambda41() { return setProperty("FINAL_SPIN", "TimerInterval", 100); }
  static Object lambda42() { return setProperty("FULL_SPIN", "TimerInterval", 50); }
  static Object lambda43() { return setProperty("FULL_SPIN", "TimerEnabled", false); }
  static Object lambda44() { return setProperty("FINAL_SPIN", "TimerEnabled", false); }
  /**
   * Clock4 clears the prize message 3 s after a spin, and spinint frees the button after 2 s.
   */
  static Object lambda45() { return setProperty("Clock4", "TimerInterval", 3000); }
  static Object lambda46() { return setProperty("spinint", "TimerInterval", 2000); }
  static Object lambda47() { return setProperty("spinint", "TimerEnabled", false); }
  static Object lambda48() { return setProperty("Clock4", "TimerEnabled", false); }
  /**
   * netconnect$Timer polls this URL; NetworkTest points it at a local server.
   */
  static Object lambda49() { return setProperty("Web1", "Url", "http://localhost:8080/"); }
  /**
   * PointsTest points this at a temporary folder that holds the sheet file.
   */
  static Object lambda50() { return setProperty("Spreadsheet1", "SpreadsheetID", "playtm-sheet"); }
  static Object lambda51() { return setProperty("spinner", "Title", "Spin the wheel"); }
  static Object lambda52() { return setProperty("spinner", "AppName", "playtm"); }
  static Object lambda53() { return setProperty("spinner", "AboutScreen", "Spin the wheel and win points."); }
  static Object lambda54() { return setProperty("spinner", "BackgroundColor", 0xFF1A237E); }
  static Object lambda55() { return setProperty("spinner", "AlignHorizontal", 3); }
  static Object lambda56() { return setProperty("spinner", "AlignVertical", 2); }
  static Object lambda57() { return setProperty("spinner", "ScreenOrientation", "portrait"); }
  static Object lambda58() { return setProperty("spinner", "Scrollable", false); }
  static Object lambda59() { return setProperty("spinner", "Theme", "AppTheme"); }
  static Object lambda60() { return setProperty("spinner", "PrimaryColorDark", 0xFF303F9F); }
  static Object lambda61() { return setProperty("spinner", "PrimaryColor", 0xFF3F51B5); }
  static Object lambda62() { return setProperty("spinner", "AccentColor", 0xFFFF4081); }
  static Object lambda63() { return setProperty("spinner", "VersionCode", 1); }
  static Object lambda64() { return setProperty("spinner", "VersionName", "1.0"); }
  static Object lambda65() { return setProperty("spinner", "Sizing", "Responsive"); }
  static Object lambda66() { return setProperty("spinner", "OpenScreenAnimation", "fade"); }
  static Object lambda67() { return setProperty("spinner", "CloseScreenAnimation", "fade"); }
  static Object lambda68() { return setProperty("spinner", "ShowListsAsJson", true); }
  static Object lambda69() { return setProperty("spinner", "DefaultFileScope", "App"); }
  static Object lambda70() { return setProperty("spinner", "HighContrast", false); }
  static Object lambda71() { return setProperty("spinner", "BigDefaultText", false); }
  static Object lambda72() { return setProperty("spinner", "Icon", ""); }
  static Object lambda73() { return setProperty("spinner", "BackgroundImage", ""); }
  static Object lambda74() { return setProperty("spinner", "TutorialURL", ""); }
  static Object lambda75() { return setProperty("spinner", "BlocksToolkit", ""); }
  static Object lambda76() { return setProperty("Button1", "BackgroundColor", 0xFFFFC107); }
  static Object lambda77() { return setProperty("Button1", "FontBold", true); }
  static Object lambda78() { return setProperty("Button1", "FontItalic", false); }
  static Object lambda79() { return setProperty("Button1", "FontSize", 24.0); }
  static Object lambda80() { return setProperty("Button1", "FontTypeface", "1"); }
  static Object lambda81() { return setProperty("Button1", "Height", -1); }
  static Object lambda82() { return setProperty("Button1", "Width", -2); }
  static Object lambda83() { return setProperty("Button1", "Image", ""); }
  static Object lambda84() { return setProperty("Button1", "Shape", 1); }
  static Object lambda85() { return setProperty("Button1", "ShowFeedback", true); }
  static Object lambda86() { return setProperty("Button1", "TextAlignment", 1); }
  static Object lambda87() { return setProperty("Button1", "TextColor", 0xFF000000); }
  static Object lambda88() { return setProperty("Button1", "Visible", true); }
  static Object lambda89() { return setProperty("Button2", "BackgroundColor", 0xFF9E9E9E); }
  static Object lambda90() { return setProperty("Button2", "FontBold", true); }
  static Object lambda91() { return setProperty("Button2", "FontItalic", false); }
  static Object lambda92() { return setProperty("Button2", "FontSize", 24.0); }
  static Object lambda93() { return setProperty("Button2", "FontTypeface", "1"); }
  static Object lambda94() { return setProperty("Button2", "Height", -1); }
  static Object lambda95() { return setProperty("Button2", "Width", -2); }
  static Object lambda96() { return setProperty("Button2", "Image", ""); }
  static Object lambda97() { return setProperty("Button2", "Shape", 1); }
  static Object lambda98() { return setProperty("Button2", "ShowFeedback", true); }
  static Object lambda99() { return setProperty("Button2", "TextAlignment", 1); }
  static Object lambda100() { return setProperty("Button2", "TextColor", 0xFFFFFFFF); }
  static Object lambda101() { return setProperty("Button2", "Visible", true); }
  static Object lambda102() { return setProperty("Button2", "Enabled", true); }
  static Object lambda103() { return setProperty("Label1", "BackgroundColor", 0x00FFFFFF); }
  static Object lambda104() { return setProperty("Label1", "FontBold", true); }
  static Object lambda105() { return setProperty("Label1", "FontItalic", false); }
  static Object lambda106() { return setProperty("Label1", "FontSize", 28.0); }
  static Object lambda107() { return setProperty("Label1", "FontTypeface", "0"); }
  static Object lambda108() { return setProperty("Label1", "HTMLFormat", false); }
  static Object lambda109() { return setProperty("Label1", "HasMargins", true); }
  static Object lambda110() { return setProperty("Label1", "Height", -1); }
  static Object lambda111() { return setProperty("Label1", "Width", -2); }
  static Object lambda112() { return setProperty("Label1", "TextAlignment", 1); }
  static Object lambda113() { return setProperty("Label1", "TextColor", 0xFFFFFFFF); }
  static Object lambda114() { return setProperty("Label1", "Visible", true); }
  static Object lambda115() { return setProperty("Label2", "BackgroundColor", 0x00FFFFFF); }
  static Object lambda116() { return setProperty("Label2", "FontBold", true); }
  static Object lambda117() { return setProperty("Label2", "FontItalic", false); }
  static Object lambda118() { return setProperty("Label2", "FontSize", 20.0); }
  static Object lambda119() { return setProperty("Label2", "FontTypeface", "0"); }
  static Object lambda120() { return setProperty("Label2", "HTMLFormat", false); }
  static Object lambda121() { return setProperty("Label2", "HasMargins", true); }
  static Object lambda122() { return setProperty("Label2", "Height", -1); }
  static Object lambda123() { return setProperty("Label2", "Width", -2); }
  static Object lambda124() { return setProperty("Label2", "TextAlignment", 1); }
  static Object lambda125() { return setProperty("Label2", "TextColor", 0xFFFFFFFF); }
  static Object lambda126() { return setProperty("Label2", "Visible", true); }
  static Object lambda127() { return setProperty("Label3", "BackgroundColor", 0x00FFFFFF); }
  static Object lambda128() { return setProperty("Label3", "FontBold", false); }
  static Object lambda129() { return setProperty("Label3", "FontItalic", false); }
  static Object lambda130() { return setProperty("Label3", "FontSize", 14.0); }
  static Object lambda131() { return setProperty("Label3", "FontTypeface", "0"); }
  static Object lambda132() { return setProperty("Label3", "HTMLFormat", false); }
  static Object lambda133() { return setProperty("Label3", "HasMargins", true); }
  static Object lambda134() { return setProperty("Label3", "Height", -1); }
  static Object lambda135() { return setProperty("Label3", "Width", -2); }
  static Object lambda136() { return setProperty("Label3", "TextAlignment", 1); }
  static Object lambda137() { return setProperty("Label3", "TextColor", 0xFFFFFFFF); }
  static Object lambda138() { return setProperty("Label3", "Visible", true); }
  static Object lambda139() { return setProperty("netconnect", "TimerAlwaysFires", false); }
  static Object lambda140() { return setProperty("Clock3", "TimerAlwaysFires", false); }
  static Object lambda141() { return setProperty("FULL_SPIN", "TimerAlwaysFires", false); }
  static Object lambda142() { return setProperty("FINAL_SPIN", "TimerAlwaysFires", false); }
  static Object lambda143() { return setProperty("spinint", "TimerAlwaysFires", false); }
  static Object lambda144() { return setProperty("Clock4", "TimerAlwaysFires", false); }
  static Object lambda145() { return setProperty("Web1", "AllowCookies", false); }
  static Object lambda146() { return setProperty("Web1", "SaveResponse", false); }
  static Object lambda147() { return setProperty("Web1", "ResponseFileName", ""); }
  static Object lambda148() { return setProperty("Web1", "Timeout", 5000); }
  static Object lambda149() { return setProperty("Spreadsheet1", "ApplicationName", "playtm"); }
  static Object lambda150() { return setProperty("Spreadsheet1", "CredentialsJson", ""); }

  public Object spinner$Initialize()
  {
    // Both timers are already set by the creation blocks; Clock3 fires once about 500 ms later to
    // load the saved points.
    netconnect.set("TimerEnabled", true);
    Clock3.set("TimerEnabled", true);
    return Values.empty;
  }

  public Object spinner$BackPressed()
  {
    // spinning starts as false, so the screen closes only when no spin is in progress.
    if (!(Boolean) global("spinning"))
      finish();
    return Values.empty;
  }

  public Object spinner$ErrorOccurred(Object component, Object functionName, Object errorNumber, Object message)
  {
    // The message is appended to "Offline: "; NetworkTest checks that it contains the unreachable
    // URL.
    Label3.set("Text", global("error-text") + String.valueOf(message));
    // Only Web1 errors change the online state and Button1; errors from other components update
    // the text alone.
    if (component == Web1)
    {
      global("online", false);
      Button1.set("Enabled", false);
    }
    return Values.empty;
  }

  public Object netconnect$Timer()
  {
    // Each poll ends in either GotText or ErrorOccurred, as NetworkTest shows for both cases.
    Web1.Get();
    return Values.empty;
  }

  public Object Web1$GotText(Object url, Object responseCode, Object responseType, Object responseContent)
  {
    // The code is compared with equals against the Integer 200, so 404 or any other code sets
    // online to false.
    global("online", responseCode.equals(global("ok-code")));
    Label3.set("Text", global((Boolean) global("online") ? "online-text" : "offline-text"));
    // Keeps Button1 off during a spin even when the poll succeeds.
    Button1.set("Enabled", (Boolean) global("online") && !(Boolean) global("spinning"));
    return Values.empty;
  }

  public Object Button1$Click()
  {
    // spinning is set first, so Back, Button2 and later polls leave the button off until spinint
    // clears it.
    global("spinning", true);
    Button1.set("Enabled", false);
    // nextInt(40 - 20 + 1) gives 0 to 20, so turns falls between 20 and 40 inclusive.
    global("turns", number("min-turns") + random.nextInt(number("max-turns") - number("min-turns") + 1));
    global("speed", global("start-speed"));
    FULL_SPIN.set("TimerEnabled", true);
    return Values.empty;
  }

  public Object FULL_SPIN$Timer()
  {
    // Keeps angle in 0 to 359; from 0 at speed 30, twenty ticks give 600 % 360 = 240.
    global("angle", (number("angle") + number("speed")) % number("full-turn"));
    global("turns", number("turns") - number("turn-step"));
    // The test is for exact zero; turns of at least 20 stepped down by 1 always reach it.
    if (number("turns") == 0)
    {
      FULL_SPIN.set("TimerEnabled", false);
      FINAL_SPIN.set("TimerEnabled", true);
    }
    return Values.empty;
  }

  public Object FINAL_SPIN$Timer()
  {
    // Speed drops before it is used: from 30 the ticks move 28, 26, ..., 2, which is 210 degrees
    // over 14 ticks, and the 15th tick, at speed 0, stops the wheel.
    global("speed", number("speed") - number("slow-step"));
    if (number("speed") > number("stop-speed"))
    {
      global("angle", (number("angle") + number("speed")) % number("full-turn"));
      return Values.empty;
    }
    FINAL_SPIN.set("TimerEnabled", false);
    List<?> prizes = (List<?>) global("prizes");
    // Integer division keeps segment in 0 to 7 because angle is below 360; for example, 240 + 210
    // = 450 % 360 = 90, and 90 * 8 / 360 = 2, which selects prizes[2] = 0.
    global("segment", number("angle") * prizes.size() / number("full-turn"));
    global("prize", prizes.get(number("segment")));
    global("points", number("points") + number("prize"));
    Label1.set("Text", global("won-text") + String.valueOf(global("prize")) + global("prize-unit"));
    Label2.set("Text", global("points-text") + String.valueOf(global("points")));
    // Saves the running total to Sheet1 A1, the cell Clock3$Timer reads back on the next start.
    Spreadsheet1.WriteCell((String) global("sheet"), (String) global("points-cell"), global("points"));
    // spinint frees the wheel after 2 s, and Clock4 clears the prize message after 3 s.
    spinint.set("TimerEnabled", true);
    Clock4.set("TimerEnabled", true);
    return Values.empty;
  }

  public Object spinint$Timer()
  {
    // A one-shot timer: it turns itself off before doing its work.
    spinint.set("TimerEnabled", false);
    global("spinning", false);
    // The button comes back only if the last poll left the screen online.
    Button1.set("Enabled", global("online"));
    return Values.empty;
  }

  public Object Clock4$Timer()
  {
    Clock4.set("TimerEnabled", false);
    Label1.set("Text", global("no-text"));
    return Values.empty;
  }

  public Object Clock3$Timer()
  {
    // A one-shot timer: the saved points are read once per start.
    Clock3.set("TimerEnabled", false);
    Spreadsheet1.ReadCell((String) global("sheet"), (String) global("points-cell"));
    return Values.empty;
  }

  public Object Spreadsheet1$GotCell(Object sheetName, Object rowNumber, Object columnNumber, Object cellData)
  {
    // An empty cell gives no-points (0); otherwise the trimmed text must parse as an integer, and
    // if it does not, the exception goes through applyHandler and points keep their old value, as
    // PointsTest checks.
    global("points", "".equals(cellData) ? global("no-points") : Integer.valueOf(cellData.toString().trim()));
    Label2.set("Text", global("points-text") + String.valueOf(global("points")));
    return Values.empty;
  }

  public Object Button2$Click()
  {
    // Button2 shares the Back key's rule, so it too closes the screen only when no spin is in
    // progress.
    return spinner$BackPressed();
  }
}
