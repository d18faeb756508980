/*
 * Immutable record of a label string resource id, a string-array resource id holding the choices,
 * and the index of the selected choice, compared by value. SettingsOptionRow resolves both ids,
 * and CameraViewModel branches on them.
 */
package app.camera.ui;

import j1.c_2;

import app.util2.m0_2;

import v8.a_2;

public final class Option
{
  public final int label;
  public final int values;
  public final int selectedIndex;

  public Option(int label, int values, int selectedIndex)
  {
    this.label = label;
    this.values = values;
    this.selectedIndex = selectedIndex;
  }

  @Override
  public final boolean equals(Object obj)
  {
    if (this == obj)
      return true;

    if (!(obj instanceof Option))
      return false;

    Option localOption = (Option)obj;
    // All three ints must match, so two Options that differ only in selectedIndex are not equal.
    if (label != localOption.label)
      return false;
    if (values != localOption.values)
      return false;
    if (selectedIndex != localOption.selectedIndex)
      return false;
    return true;
  }

  @Override
  public final int hashCode()
  {
    // Mixes the same three fields that equals compares, so equal Options hash alike.
    return Integer.hashCode(selectedIndex) + m0_2.c(values, Integer.hashCode(label) * 31, 31);
  }

  @Override
  public final String toString()
  {
    StringBuilder localStringBuilder = c_2.r("Option(label=", label, ", values=", values, ", selectedIndex=");
    return a_2.h(selectedIndex, ")", localStringBuilder);
  }
}
