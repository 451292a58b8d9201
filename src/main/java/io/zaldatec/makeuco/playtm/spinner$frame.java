/*
 * Routes Kawa procedure calls, identified by a selector number, to the methods of the spinner
 * form. In Kawa's calling protocol a call first goes through a matchN method for its argument
 * count. That method checks argument types where a case requires it, stores the arguments in the
 * CallContext and records the count in pc. The applyN method for that count then switches on the
 * same selector and calls either a static spinner.lambdaN method or an instance method on the form
 * held in $main. Selectors that a switch does not list fall through to ModuleBody's matchN or
 * applyN, so a selector must map to the same target in its match and apply methods.
 */
package io.zaldatec.makeuco.playtm;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Holds no state besides $main, and each case either forwards straight to spinner or first casts
 * its arguments and then forwards, so the behaviour itself lives in the spinner class.
 */
public class spinner$frame extends ModuleBody
{
  /**
   * Form instance that the instance-method cases call into. Cases that call static spinner.lambdaN
   * methods never read it, so if it is unset only the instance-method cases end in a
   * NullPointerException.
   */
  spinner $main;
  /**
   * Runs a zero-argument procedure after match0 has accepted it. Most selectors call a static
   * lambda and return its value unchanged; the rest call instance methods on $main. Unlike apply1,
   * apply2 and apply4, this method declares throws Throwable, so checked exceptions from the
   * targets pass straight out without the rethrow helper.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    // Selector order does not follow lambda numbering, so read each case rather than counting. For
    // example, 22 calls lambda7 while 23 calls lambda6, and 28 and 29 call lambda14 and lambda15
    // before 30 calls lambda13.
    switch (method.selector)
    {
    case 17: 
      return spinner.lambda2();
    case 18: 
      // $define returns nothing, so this case answers Values.empty, Kawa's zero-value result,
      // rather than null.
      this.$main.$define();
      return Values.empty;
    case 19: 
      return spinner.lambda3();
    case 20: 
      return spinner.lambda4();
    case 21: 
      return spinner.lambda5();
    case 22: 
      return spinner.lambda7();
    case 23: 
      return spinner.lambda6();
    case 24: 
      return spinner.lambda8();
    case 25: 
      return spinner.lambda9();
    case 26: 
      return spinner.lambda10();
    case 27: 
      return spinner.lambda11();
    case 28: 
      return spinner.lambda14();
    case 29: 
      return spinner.lambda15();
    case 30: 
      return spinner.lambda13();
    case 31: 
      return spinner.lambda16();
    case 32: 
      return spinner.lambda18();
    case 33: 
      return spinner.lambda19();
    case 34: 
      return spinner.lambda17();
    case 35: 
      return spinner.lambda20();
    case 36: 
      return spinner.lambda22();
    case 37: 
      return spinner.lambda23();
    case 38: 
      return spinner.lambda21();
    case 39: 
      return spinner.lambda24();
    case 40: 
      return spinner.lambda25();
    case 41: 
      return spinner.lambda26();
    case 42: 
      return spinner.lambda27();
    case 43: 
      return spinner.lambda28();
    case 44: 
      return spinner.lambda29();
    case 45: 
      return spinner.lambda30();
    case 46: 
      return spinner.lambda31();
    case 47: 
      return spinner.lambda32();
    case 48: 
      return spinner.lambda33();
    case 49: 
      return spinner.lambda34();
    case 50: 
      return spinner.lambda12();
    case 51: 
      return spinner.lambda38();
    case 52: 
      return spinner.lambda39();
    case 53: 
      return spinner.lambda37();
    case 54: 
      return spinner.lambda40();
    case 55: 
      return spinner.lambda42();
    case 56: 
      return spinner.lambda43();
    case 57: 
      return spinner.lambda41();
    case 58: 
      return spinner.lambda44();
    case 59: 
      return spinner.lambda46();
    case 60: 
      return spinner.lambda47();
    case 61: 
      return spinner.lambda45();
    case 62: 
      return spinner.lambda48();
    case 63: 
      return spinner.lambda49();
    case 64: 
      return spinner.lambda50();
    case 65: 
      return spinner.lambda51();
    case 66: 
      return spinner.lambda52();
    case 67: 
      return spinner.lambda53();
    case 68: 
      return spinner.lambda54();
    case 69: 
      return spinner.lambda55();
    case 70: 
      return spinner.lambda56();
    case 71: 
      return spinner.lambda57();
    case 72: 
      return spinner.lambda58();
    case 73: 
      return spinner.lambda36();
    case 74: 
      return spinner.lambda35();
    case 75: 
      return spinner.lambda59();
    case 76: 
      return spinner.lambda61();
    case 77: 
      return spinner.lambda60();
    case 78: 
      return spinner.lambda62();
    case 79: 
      return spinner.lambda63();
    case 80: 
      return spinner.lambda64();
    case 81: 
      // Selectors 81 and 82 break the run of static lambdas: they call instance methods on $main
      // and return whatever those produce.
      return this.$main.spinner$Initialize();
    case 82: 
      return this.$main.spinner$BackPressed();
    // Selector 83 is absent here and in match0 because it takes four arguments; apply4 handles it.
    case 84: 
      return spinner.lambda65();
    case 85: 
      return spinner.lambda66();
    case 86: 
      return spinner.lambda67();
    case 87: 
      return spinner.lambda68();
    case 88: 
      return spinner.lambda69();
    case 89: 
      return spinner.lambda70();
    case 90: 
      return spinner.lambda71();
    case 91: 
      return spinner.lambda72();
    case 92: 
      return spinner.lambda73();
    case 93: 
      return spinner.lambda74();
    case 94: 
      return spinner.lambda75();
    case 95: 
      return spinner.lambda76();
    case 96: 
      return spinner.lambda77();
    case 97: 
      return spinner.lambda78();
    case 98: 
      return spinner.lambda79();
    case 99: 
      return spinner.lambda80();
    case 100: 
      return spinner.lambda81();
    case 101: 
      return spinner.lambda82();
    case 102: 
      return spinner.lambda83();
    case 103: 
      return spinner.lambda84();
    case 104: 
      return spinner.lambda85();
    case 105: 
      return spinner.lambda86();
    case 106: 
      return spinner.lambda87();
    case 107: 
      return spinner.lambda88();
    case 108: 
      return spinner.lambda89();
    case 109: 
      return spinner.lambda90();
    case 110: 
      return spinner.lambda91();
    case 111: 
      return spinner.lambda92();
    case 112: 
      return spinner.lambda93();
    case 113: 
      return spinner.lambda94();
    case 114: 
      return spinner.lambda95();
    case 115: 
      return spinner.lambda96();
    case 116: 
      return spinner.lambda97();
    case 117: 
      return spinner.lambda98();
    case 118: 
      return spinner.lambda99();
    case 119: 
      return spinner.lambda100();
    case 120: 
      return spinner.lambda101();
    case 121: 
      return spinner.lambda102();
    case 122: 
      return spinner.lambda103();
    case 123: 
      return spinner.lambda104();
    case 124: 
      return spinner.lambda105();
    case 125: 
      return spinner.lambda106();
    case 126: 
      return spinner.lambda107();
    case 127: 
      return spinner.lambda108();
    case 128: 
      return spinner.lambda109();
    case 129: 
      return spinner.lambda110();
    case 130: 
      return spinner.lambda111();
    case 131: 
      return spinner.lambda112();
    case 132: 
      return spinner.lambda113();
    case 133: 
      return spinner.lambda114();
    case 134: 
      return spinner.lambda115();
    case 135: 
      return spinner.lambda116();
    case 136: 
      return spinner.lambda117();
    case 137: 
      return spinner.lambda118();
    case 138: 
      return spinner.lambda119();
    case 139: 
      return spinner.lambda120();
    case 140: 
      return spinner.lambda121();
    case 141: 
      return spinner.lambda122();
    case 142: 
      return spinner.lambda123();
    case 143: 
      return spinner.lambda124();
    case 144: 
      return spinner.lambda125();
    case 145: 
      return spinner.lambda126();
    case 146: 
      return spinner.lambda127();
    case 147: 
      return spinner.lambda128();
    case 148: 
      return spinner.lambda129();
    case 149: 
      return spinner.lambda130();
    case 150: 
      return spinner.lambda131();
    case 151: 
      return spinner.lambda132();
    case 152: 
      // From 152 up to 179, every third selector is an instance method on $main preceded by two
      // static lambdas: 150 and 151, then 153 and 154 before 155, and so on. Selectors 173 and 176
      // fall in that slot but take four arguments, so they are handled in apply4.
      return this.$main.Button1$Click();
    case 153: 
      return spinner.lambda133();
    case 154: 
      return spinner.lambda134();
    case 155: 
      return this.$main.Button2$Click();
    case 156: 
      return spinner.lambda135();
    case 157: 
      return spinner.lambda136();
    case 158: 
      return this.$main.FULL_SPIN$Timer();
    case 159: 
      return spinner.lambda137();
    case 160: 
      return spinner.lambda138();
    case 161: 
      return this.$main.FINAL_SPIN$Timer();
    case 162: 
      return spinner.lambda139();
    case 163: 
      return spinner.lambda140();
    case 164: 
      return this.$main.Clock3$Timer();
    case 165: 
      return spinner.lambda141();
    case 166: 
      return spinner.lambda142();
    case 167: 
      return this.$main.spinint$Timer();
    case 168: 
      return spinner.lambda143();
    case 169: 
      return spinner.lambda144();
    case 170: 
      return this.$main.netconnect$Timer();
    case 171: 
      return spinner.lambda145();
    case 172: 
      return spinner.lambda146();
    // The jump from 172 to 174 here, and later from 175 to 177, reflects the four-argument
    // selectors 173 and 176 living in apply4.
    case 174: 
      return spinner.lambda147();
    case 175: 
      return spinner.lambda148();
    case 177: 
      return spinner.lambda149();
    case 178: 
      return spinner.lambda150();
    case 179: 
      // Selector 179 is the highest one any switch in this frame knows.
      return this.$main.Clock4$Timer();
    }
    // Any unlisted selector, including those that take arguments, gets ModuleBody's default
    // behaviour.
    return super.apply0(method);
  }
  
  /**
   * Accepts every listed zero-argument selector without checks. It records the procedure and pc 0
   * in the context and returns 0. Its case list matches apply0's exactly, with 83, 173 and 176
   * missing from both.
   */
  public int match0(ModuleMethod proc, CallContext context)
  {
    // pc holds how many arguments the match stored: 0 here, and 1, 2 or 4 in the other match
    // methods. A matched call is then run by the applyN of that count.
    switch (proc.selector)
    {
    case 17: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 18: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 19: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 20: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 21: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 22: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 23: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 24: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 25: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 26: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 27: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 28: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 29: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 30: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 31: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 32: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 33: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 34: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 35: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 36: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 37: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 38: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 39: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 40: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 41: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 42: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 43: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 44: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 45: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 46: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 47: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 48: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 49: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 50: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 51: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 52: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 53: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 54: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 55: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 56: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 57: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 58: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 59: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 60: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 61: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 62: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 63: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 64: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 65: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 66: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 67: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 68: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 69: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 70: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 71: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 72: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 73: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 74: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 75: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 76: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 77: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 78: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 79: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 80: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 81: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 82: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 84: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 85: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 86: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 87: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 88: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 89: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 90: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 91: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 92: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 93: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 94: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 95: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 96: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 97: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 98: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 99: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 100: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 101: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 102: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 103: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 104: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 105: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 106: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 107: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 108: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 109: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 110: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 111: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 112: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 113: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 114: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 115: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 116: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 117: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 118: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 119: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 120: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 121: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 122: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 123: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 124: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 125: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 126: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 127: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 128: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 129: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 130: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 131: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 132: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 133: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 134: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 135: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 136: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 137: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 138: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 139: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 140: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 141: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 142: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 143: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 144: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 145: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 146: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 147: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 148: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 149: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 150: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 151: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 152: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 153: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 154: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 155: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 156: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 157: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 158: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 159: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 160: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 161: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 162: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 163: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 164: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 165: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 166: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 167: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 168: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 169: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 170: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 171: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 172: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 174: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 175: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 177: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 178: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 179: 
      context.proc = proc;
      context.pc = 0;
      return 0;
    }
    // Selectors not listed here get ModuleBody's default answer, which is what a call with the
    // wrong number of arguments reaches.
    return super.match0(proc, context);
  }
  
  /**
   * Checks and stores a single argument. Selectors 4, 6 and 13 test the argument's type first and
   * return a negative code without touching the context if it fails. The other selectors accept
   * any value, null included. A null passed to selector 4 fails instanceof and returns -786431.
   */
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    switch (proc.selector)
    {
    case 1: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 2: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 4: 
      if (!(value1 instanceof Symbol)) {
        // The failure code depends on the argument position: -786431 for the first argument here
        // and in match2. match4 counts up from it, with -786430 for the second through -786428 for
        // the fourth.
        return -786431;
      }
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 6: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 11: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 12: 
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 13: 
      if (!(value1 instanceof spinner)) {
        return -786431;
      }
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    }
    return super.match1(proc, value1, context);
  }
  
  /**
   * Runs one-argument procedures on $main. The typed selectors cast the argument again even though
   * match1 checked it, so a bad value still surfaces as a WrongType rather than a raw
   * ClassCastException. Every Throwable is handed to rethrow, so the method needs no throws
   * clause.
   */
  public Object apply1(ModuleMethod method, Object arg)
  {
    try
    {
      switch (method.selector)
      {
      case 1: 
        // The name lookup's result is returned as is; the void targets below answer Values.empty
        // instead.
        return this.$main.getSimpleName(arg);
      case 2: 
        this.$main.androidLogForm(arg);
        return Values.empty;
      // Selector 4 also appears in match2 and apply2: the same procedure can be called with one or
      // two arguments, and the arity picks which lookupInFormEnvironment overload runs.
      case 4: 
      {
        spinner form = this.$main;
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg;
        }
        catch (ClassCastException castError)
        {
          // WrongType receives the hyphenated procedure name and the 1-based position of the bad
          // argument, so the error names the procedure the caller used.
          throw new WrongType(castError, "lookup-in-form-environment", 1, arg);
        }
        return form.lookupInFormEnvironment(symbol);
      }
      case 6: 
      {
        spinner form = this.$main;
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg;
        }
        catch (ClassCastException castError)
        {
          throw new WrongType(castError, "is-bound-in-form-environment", 1, arg);
        }
        // The Java boolean is mapped onto the shared Boolean.TRUE and Boolean.FALSE objects,
        // because Kawa treats only the Boolean.FALSE object as false; apply4's
        // dispatchGenericEvent case tests truth the same way.
        return form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 11: 
        // addToFormDoAfterCreation, sendError and processException return nothing, so these three
        // cases answer Values.empty.
        this.$main.addToFormDoAfterCreation(arg);
        return Values.empty;
      case 12: 
        this.$main.sendError(arg);
        return Values.empty;
      case 13: 
        this.$main.processException(arg);
        return Values.empty;
      default: 
        return super.apply1(method, arg);
      }
    }
    catch (Throwable thrown)
    {
      // rethrow never returns, so the throwable leaves unchanged: a WrongType or an error raised
      // by the form reaches the caller as itself, not wrapped. The leading throw only satisfies
      // Java's flow analysis.
      throw rethrow(thrown);
    }
  }
  
  /**
   * Runs two-argument procedures: environment and registry updates on the form, plus handler
   * lookup. Selectors 3, 4 and 7 cast their first argument to Symbol and report a WrongType on
   * failure; every second argument is passed on unchanged.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
  {
    try
    {
      switch (method.selector)
      {
      case 3: 
      {
        spinner form = this.$main;
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException castError)
        {
          throw new WrongType(castError, "add-to-form-environment", 1, arg1);
        }
        form.addToFormEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 4: 
      {
        spinner form = this.$main;
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException castError)
        {
          throw new WrongType(castError, "lookup-in-form-environment", 1, arg1);
        }
        return form.lookupInFormEnvironment(symbol, arg2);
      }
      case 7: 
      {
        spinner form = this.$main;
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException castError)
        {
          throw new WrongType(castError, "add-to-global-var-environment", 1, arg1);
        }
        form.addToGlobalVarEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 8: 
        this.$main.addToEvents(arg1, arg2);
        return Values.empty;
      case 10: 
        this.$main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 16: 
        // Returns the handler lookup's result directly, with no conversion, unlike the void cases
        // above, which answer Values.empty.
        return this.$main.lookupHandler(arg1, arg2);
      default: 
        return super.apply2(method, arg1, arg2);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Mirrors apply2's selectors. Selectors 3, 4 and 7 require a Symbol as their first argument and
   * otherwise return the first-position failure code before writing anything to the context.
   * Selectors 8, 10 and 16 accept any pair.
   */
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    switch (proc.selector)
    {
    case 3: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 4: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 7: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 8: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 10: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 16: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    }
    return super.match2(proc, value1, value2, context);
  }
  
  /**
   * Runs four-argument procedures. Selectors 9, 83, 173 and 176 pass the raw values straight to
   * the form and return its result or Values.empty. Selectors 14 and 15 cast their arguments one
   * at a time and stop at the first failure with a WrongType naming that argument's position.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
  {
    try
    {
      switch (method.selector)
      {
      case 9: 
        this.$main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 14: 
      {
        spinner form = this.$main;
        Component component;
        try
        {
          // Casts run in argument order, so if both arg1 and arg2 are of the wrong type, the
          // WrongType reports position 1 and arg2 is never examined.
          component = (Component)arg1;
        }
        catch (ClassCastException castError)
        {
          throw new WrongType(castError, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try
        {
          // A null name passes this cast, since casting null never fails in Java; only a
          // non-String object triggers the WrongType.
          componentName = (String)arg2;
        }
        catch (ClassCastException castError)
        {
          throw new WrongType(castError, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try
        {
          eventName = (String)arg3;
        }
        catch (ClassCastException castError)
        {
          throw new WrongType(castError, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try
        {
          // The cast to Object[] accepts null and any reference array, such as a String[]; a
          // non-array value or a primitive array like int[] fails it.
          args = (Object[])arg4;
        }
        catch (ClassCastException castError)
        {
          throw new WrongType(castError, "dispatchEvent", 4, arg4);
        }
        return form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 15: 
      {
        spinner form = this.$main;
        Component component;
        try
        {
          component = (Component)arg1;
        }
        catch (ClassCastException castError)
        {
          throw new WrongType(castError, "dispatchGenericEvent", 1, arg1);
        }
        String eventName;
        try
        {
          eventName = (String)arg2;
        }
        catch (ClassCastException castError)
        {
          throw new WrongType(castError, "dispatchGenericEvent", 2, arg2);
        }
        // Only the Boolean.FALSE object reads as false; any other value, null included, reads as
        // true, in line with Scheme, where only #f is false. Because this argument is never cast,
        // this case has no position-3 WrongType.
        boolean notAlreadyHandled = arg3 != Boolean.FALSE;
        Object[] args;
        try
        {
          args = (Object[])arg4;
        }
        catch (ClassCastException castError)
        {
          throw new WrongType(castError, "dispatchGenericEvent", 4, arg4);
        }
        // dispatchGenericEvent returns nothing, so the case answers Values.empty.
        form.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
        return Values.empty;
      }
      case 83: 
        return this.$main.spinner$ErrorOccurred(arg1, arg2, arg3, arg4);
      case 173: 
        return this.$main.Web1$GotText(arg1, arg2, arg3, arg4);
      case 176: 
        return this.$main.Spreadsheet1$GotCell(arg1, arg2, arg3, arg4);
      default: 
        return super.apply4(method, arg1, arg2, arg3, arg4);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Checks and stores four arguments. Selectors 9, 83, 173 and 176 store all four without checks.
   * For 14 and 15 the checks run in order and each value is stored as soon as it passes. A failure
   * at a later position therefore leaves the earlier values in the context but writes neither proc
   * nor pc. For example, a first value that passes and a second that fails stores value1 and
   * returns -786430.
   */
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    switch (proc.selector)
    {
    case 9: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    case 14: 
      if (!(value1 instanceof spinner)) {
        return -786431;
      }
      context.value1 = value1;
      if (!(value2 instanceof Component)) {
        return -786430;
      }
      context.value2 = value2;
      if (!(value3 instanceof String)) {
        return -786429;
      }
      context.value3 = value3;
      if (!(value4 instanceof String)) {
        return -786428;
      }
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    case 15: 
      if (!(value1 instanceof spinner)) {
        return -786431;
      }
      context.value1 = value1;
      if (!(value2 instanceof Component)) {
        return -786430;
      }
      context.value2 = value2;
      if (!(value3 instanceof String)) {
        return -786429;
      }
      context.value3 = value3;
      // the fourth argument is accepted as is
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    case 83: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    case 173: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    case 176: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    }
    return super.match4(proc, value1, value2, value3, value4, context);
  }
  
  // Rethrows any throwable, checked or not, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // The cast to T is unchecked and erased, so nothing is checked at run time and the original
    // throwable leaves with its own type and stack trace. The RuntimeException return type exists
    // only so callers can write throw in front of the call.
    throw (T)thrown;
  }
}
