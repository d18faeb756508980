/*
 * Builds two lookup tables when the class loads. They turn a LedPattern or LedColor ordinal into a
 * case number from 1 to 6, so switches over these enums depend on constant names rather than on
 * declaration order.
 */
package app.blink;

import options.LedColor;
import options.LedPattern;

/** Ordinal lookup tables for switches over the LED enums. */
public abstract class LedSwitchMaps {
   public static final int[] $SwitchMap$options$LedPattern;
   public static final int[] $SwitchMap$options$LedColor;

   static {
      // The array is sized from values(), so every ordinal has a slot; ordinals not listed below
      // keep the default 0.
      int[] patterns = new int[LedPattern.values().length];
      // Each store sits in its own try, so if the running LedPattern lacks a constant, the
      // NoSuchFieldError skips only that entry and the class still loads.
      try {
         patterns[LedPattern.PULSE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         patterns[LedPattern.WHITE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         patterns[LedPattern.BLINK_WHITE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         patterns[LedPattern.RAINBOW.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         patterns[LedPattern.OFF.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         patterns[LedPattern.PINK.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$options$LedPattern = patterns;
      int[] colors = new int[LedColor.values().length];
      try {
         colors[LedColor.RED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         colors[LedColor.BLINK_RED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         colors[LedColor.MORSE_SOS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         colors[LedColor.BLINK_RED_GREEN.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         colors[LedColor.BLINK_RED_ALTERNATING_LED.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         colors[LedColor.GREEN.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$options$LedColor = colors;
   }
}
