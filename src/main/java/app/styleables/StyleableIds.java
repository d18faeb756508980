/*
 * Fixed array of twelve int ids kept in ascending numeric order.
 */
package app.styleables;

public abstract class StyleableIds
{
  public static final int[] ids = new int[] {16842948, 16842987, 16842993, 2130969135, 2130969136, 2130969137,
      2130969138, 2130969139, 2130969339, 2130969689, 2130969780, 2130969802};
}
