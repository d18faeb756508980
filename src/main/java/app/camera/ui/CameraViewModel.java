/*
 * Turns a choice for one LED setting into work handed to hn.e0_2.B. The Option's values array id
 * decides whether choice indexes LedColor entries (camera_button_restricted_led) or LedPattern
 * entries (camera_button_led). Its label id then picks a fixed case number, which is passed with
 * this view model and the chosen entry into m_2 or l_2.
 */
package app.camera.ui;

import androidx.lifecycle.s0_2;
import androidx.lifecycle.y0_2;

import org.familycam.R;

import app.blink.LedPresets;
import options.LedPattern;
import options.LedColor;

public abstract class CameraViewModel extends y0_2
{
  public final LedPresets settings;

  public CameraViewModel(LedPresets settingsViaDI)
  {
    super();
    settings = settingsViaDI;
  }

  public final void dispatchLedVisual(app.camera.ui.Option setting, int choice)
  {
    int settingLabelResId = setting.label;
    // An Option whose values id matches neither array reaches the final else branch, and no entry
    // is looked up.
    if (setting.values == R.array.camera_button_restricted_led)
    {
      // choice is a position in getEntries(), so choice 2 picks the third LedColor constant; a
      // value outside that range makes get throw IndexOutOfBoundsException before any call is
      // made.
      LedColor restrictedAction = LedColor.getEntries().get(choice);
      // Case numbers run 0 to 4 in the order recording, host_in_call, started_call,
      // joined_remote_call, connecting; any other label in this array does nothing.
      if (settingLabelResId == R.string.ledvisuals_recording)
        hn.e0_2.B(s0_2.h(this), null, null, new m_2(this, restrictedAction, null, 0), 3);

      else if (settingLabelResId == R.string.ledvisuals_host_in_call)
        hn.e0_2.B(s0_2.h(this), null, null, new m_2(this, restrictedAction, null, 1), 3);

      else if (settingLabelResId == R.string.ledvisuals_started_call)
        hn.e0_2.B(s0_2.h(this), null, null, new m_2(this, restrictedAction, null, 2), 3);

      else if (settingLabelResId == R.string.ledvisuals_joined_remote_call)
        hn.e0_2.B(s0_2.h(this), null, null, new m_2(this, restrictedAction, null, 3), 3);

      else if (settingLabelResId == R.string.ledvisuals_connecting)
        hn.e0_2.B(s0_2.h(this), null, null, new m_2(this, restrictedAction, null, 4), 3);
    }
    else if (setting.values == R.array.camera_button_led)
    {
      LedPattern visual = LedPattern.getEntries().get(choice);
      // standby gives case 0 and incoming_call case 1; any other label falls through with no call.
      if (settingLabelResId == R.string.ledvisuals_standby)
        hn.e0_2.B(s0_2.h(this), null, null, new l_2(this, visual, null, 0), 3);

      else if (settingLabelResId == R.string.ledvisuals_incoming_call)
        hn.e0_2.B(s0_2.h(this), null, null, new l_2(this, visual, null, 1), 3);
    }
    else
    {
      kg.f_2.g(new Object[0]);
    }
  }
}
