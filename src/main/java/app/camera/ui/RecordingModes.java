/*
 * Fixed list of three AppButtonAction values in the order ALARM_AND_RECORD, ALARM, RECORD, built
 * once when the class loads.
 */
package app.camera.ui;

import java.util.List;

import y9.s_2;

import app.button.AppButtonAction;

public abstract class RecordingModes
{
  public static final List modes;

  static
  {
    modes = s_2.U(new AppButtonAction[] {
        AppButtonAction.ALARM_AND_RECORD,
        AppButtonAction.ALARM,
        AppButtonAction.RECORD });
  }
}
