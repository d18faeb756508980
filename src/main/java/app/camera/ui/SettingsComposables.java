/*
 * Settings UI driven by a composer object and $changed bit masks. CameraSettingsSection keeps a
 * nullable Option in a holder and, while it holds one, shows SettingsOptionRow. That row resolves
 * the label and the choice strings from resources and hands them to SettingsOptionDropdown, which
 * nests a kind-1 OptionsContentLambda under ye.b_2.a. SettingsOptionItem draws the label beside
 * the currently selected choice, whose modifier carries onClick and dimmedColor. Each function
 * ends by storing, on the non-null result of $composer.r(), a lambda that repeats the call with
 * its original arguments and $changed.
 */
package app.camera.ui;

import android.content.res.Resources;

import c0.e1_2;
import c0.g1_2;
import c0.h1_2;

import c1.a1_2;
import c1.t1_2;

import app.coroutines.m0_2;

import v.s1_2;

import z0.z4_2;

import app.ui.theme.TextStyles;

public abstract class SettingsComposables
{
  /**
   * Computed once at class load from the constant 4294046193L; SettingsOptionItem passes it to
   * x.n_2.e for the selected-choice text.
   */
  public static final long dimmedColor = x1.w_2.d(4294046193L);

  public static final void SettingsOptionDropdown(String label, String[] options, int selectedIndex, qk.l_2 onSelected, qk.a_2 onDismiss, c1.u_2 $composer, int $changed)
  {
    $composer.Z(-1706513998);

    // Each parameter owns a three-bit slot (label 0x6, options 0x30, selectedIndex 0x180,
    // onSelected 0xC00, onDismiss 0x6000); a slot the caller left at 0 gets its higher code when
    // the composer check returns true and its lower code otherwise.
    int $dirty = $changed;
    if ((0x6 & $changed) == 0)
      $dirty |= $composer.f(label) ? 0x4 : 0x2;
    if (($changed & 48) == 0)
      $dirty |= $composer.h(options) ? 0x20 : 0x10;
    if (($changed & 384) == 0)
      $dirty |= $composer.d(selectedIndex) ? 0x100 : 0x80;
    if (($changed & 3072) == 0)
      $dirty |= $composer.h(onSelected) ? 0x800 : 0x400;
    if (($changed & 24576) == 0)
      $dirty |= $composer.h(onDismiss) ? 0x4000 : 0x2000;

    // 9363 keeps bit 0x1 plus the lower bit of each slot, and 9362 is 0x2+0x10+0x80+0x400+0x2000,
    // so the comparison given to O is false only when bit 0x1 is clear and all five lower bits are
    // set, as when every check above returned false.
    if ($composer.O($dirty & 0x1, ($dirty & 9363) != 9362))
    {
      // $dirty >> 0xC & 0xE moves onDismiss's slot (0x6000 shifted by 12 gives 0x6) into the first
      // slot, because onDismiss is ye.b_2.a's first argument.
      ye.b_2.a(onDismiss, null, k1.i_2.c(-634377527, new OptionsContentLambda(label, options, onSelected, selectedIndex, 1), $composer), $composer, 0x180 | ($dirty >> 0xC & 0xE), 2);
    }
    else
    {
      $composer.R();
    }

    // The stored lambda gets the caller's $changed rather than $dirty, so a repeat run redoes the
    // slot checks.
    t1_2 scope = $composer.r();
    if (scope != null)
      scope.d = new app.ui.ComposeLambda(label, options, selectedIndex, onSelected, onDismiss, $changed);
  }

  public static final void SettingsOptionRow(Option setting, qk.a_2 onDismiss, qk.l_2 onSelected, c1.u_2 $composer, int $changed)
  {
    $composer.Z(-1187960962);

    // setting's and onSelected's codes are or-ed in without first testing $changed, and onDismiss
    // is never checked; 0x93 keeps bit 0x1 and the lower bits 0x2, 0x10 and 0x80, so 146 means all
    // three lower bits are set and bit 0x1 is clear.
    int $dirty = ($composer.f(setting) ? 0x4 : 0x2) | $changed | ($composer.h(onSelected) ? 0x100 : 0x80);

    // $dirty << 3 & 0x1C00 shifts onSelected's slot from 0x180 to 0xC00, the fourth slot where
    // SettingsOptionDropdown keeps onSelected, and 0x6000 fills the onDismiss slot so that
    // function does not test it; selectedIndex is passed through without a range check.
    if ($composer.O($dirty & 0x1, ($dirty & 0x93) != 146))
      SettingsOptionDropdown(nh.t1_2.U(setting.label, $composer), ((Resources)$composer.j(m0_2.c)).getStringArray(setting.values), setting.selectedIndex, onSelected, onDismiss, $composer, 0x6000 | $dirty << 3 & 0x1C00);
    else
      $composer.R();

    t1_2 scope = $composer.r();
    if (scope != null)
      scope.d = new app.ui.ComposeLambdaInvoker(setting, onDismiss, onSelected, $changed, 17);
  }

  public static final void CameraSettingsSection(PopupState popupState, qk.p_2 content, q1.p_2 modifier, c1.u_2 $composer, int $changed)
  {
    $composer.Z(-1863367618);
    int $dirty = $changed;
    if ((6 & $changed) == 0)
      $dirty |= ($composer.h(popupState) ? 4 : 2);
    if ((0x30 & $changed) == 0)
      $dirty |= ($composer.h(content) ? 32 : 16);
    if ((0x180 & $changed) == 0)
      $dirty |= ($composer.f(modifier) ? 256 : 128);

    if ($composer.O($dirty & 1, ($dirty & 0x93) != 146))
    {
      // The holder is made once with c1.v_2.y(null) when L returns the c1.p_2.a marker and is
      // stored by i0, so later passes read the same holder; it starts at null, so no row shows at
      // first.
      Object function1 = $composer.L();
      c1.i_2 empty = c1.p_2.a;

      if (function1 == empty)
      {
        function1 = c1.v_2.y(null);
        $composer.i0(function1);
      }
      a1_2 viewModelState = (a1_2)function1;

      boolean popupStateChanged = $composer.h(popupState);
      Object function = $composer.L();

      // Rebuilt whenever h(popupState) returns true, so the function given to jf.c_2.a always
      // captures the current popupState together with the same holder.
      if (popupStateChanged || function == empty)
      {
        function = new s1_2(13, popupState, viewModelState);
        $composer.i0(function);
      }

      // $dirty >> 6 & 0xE moves modifier's slot (0x180 shifted by 6 gives 0x6) into the first
      // slot, because modifier is jf.c_2.a's first argument.
      jf.c_2.a(modifier, null, null, null, null, null, false, null, (qk.l_2)function, $composer, $dirty >> 6 & 0xE);

      app.camera.ui.Option viewModelState$delegate = (app.camera.ui.Option)viewModelState.getValue();
      // The empty branch and the filled branch open with different X numbers and each ends in
      // p(false); keep that pairing when editing either branch.
      if (viewModelState$delegate == null)
      {
        $composer.X(868851067);
        $composer.p(false);
      }
      else
      {
        $composer.X(868851068);

        Object dismissFunction = $composer.L();

        // Built once from the holder alone and reused on every later pass.
        if (dismissFunction == empty)
        {
          dismissFunction = new app.contacts2.MuteStateSetter(viewModelState, 13);
          $composer.i0(dismissFunction);
        }
        qk.a_2 onDismiss = (qk.a_2)dismissFunction;

        // Rebuilt when content's slot reads 0x20 or f returns true for the current Option, so the
        // selection function tracks both content and the Option it captures.
        boolean _changed$iv = ((0x70 & $dirty) == 32) | $composer.f(viewModelState$delegate);

        Object function2 = $composer.L();

        if (_changed$iv || function2 == empty)
        {
          function2 = new app.dispatch.d0_2(content, viewModelState$delegate, viewModelState, 27);
          $composer.i0(function2);
        }
        qk.l_2 onSelected = (qk.l_2)function2;

        // Passes a fixed 0x30 as $changed whatever this call's own bits are; SettingsOptionRow
        // computes its checks itself.
        SettingsOptionRow(viewModelState$delegate, onDismiss, onSelected, $composer, 0x30);

        $composer.p(false);
      }
    }
    else
    {
      $composer.R();
    }
    t1_2 localRecomposeScope = $composer.r();
    if (localRecomposeScope != null)
      localRecomposeScope.d = new app.dispatch.DispatchFunction(popupState, content, modifier, $changed, 13);
  }

  public static final void SettingsOptionItem(String label, String[] options, int selectedIndex, qk.a_2 onClick, q1.p_2 modifier, c1.u_2 $composer, int $changed)
  {
    $composer.Z(1132844453);

    int $dirty = $changed;
    if ((0x6 & $changed) == 0)
      $dirty |= $composer.f(label) ? 0x4 : 0x2;
    // options is checked with h every time, even when the caller filled its slot.
    $dirty |= $composer.h(options) ? 0x20 : 0x10;
    if (($changed & 384) == 0)
      $dirty |= $composer.d(selectedIndex) ? 0x100 : 0x80;
    if (($changed & 3072) == 0)
      $dirty |= $composer.h(onClick) ? 0x800 : 0x400;
    // the modifier parameter is always treated as left at its default
    $dirty |= 0x6000;

    q1.p_2 modifier2;
    if ($composer.O($dirty & 0x1, ($dirty & 9363) != 9362))
    {
      // Indexing throws ArrayIndexOutOfBoundsException when selectedIndex is outside
      // 0..options.length-1, for example 3 with three options.
      String text = options[selectedIndex];

      float f3 = 8;
      q1.m_2 companion = q1.m_2.a;
      q1.p_2 modifier3 = c0.b_2.r(companion, 0.0F, f3, 1);
      g1_2 rowMeasurePolicy = e1_2.a(c0.h_2.a, q1.c_2.u, $composer, 0);
      int compoundKeyHash = Long.hashCode($composer.T);
      k1.h_2 rememberedCompositionContext = $composer.l();
      q1.p_2 materializedModifier = q1.a_2.c($composer, modifier3);
      o2.f_2 factory = o2.g_2.b;
      $composer.b0();
      if ($composer.S)
        $composer.k(factory);
      else
        $composer.l0();
      c1.v_2.E($composer, rowMeasurePolicy, o2.g_2.f);
      c1.v_2.E($composer, rememberedCompositionContext, o2.g_2.e);
      c1.v_2.v($composer, compoundKeyHash, o2.g_2.g);
      c1.v_2.A($composer, o2.g_2.h);
      c1.v_2.E($composer, materializedModifier, o2.g_2.d);

      z2.m0_2 i = TextStyles.body;
      h1_2 rowScope = h1_2.a;
      z4_2.b(label, c0.b_2.r(h1_2.a(rowScope, companion, 1.0F), 0.0F, f3, 1), 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, i, $composer, $dirty & 0xE, 12582912, 131068);

      q1.p_2 weightedModifier = h1_2.a(rowScope, companion, 1.0F);
      float cornerRadius = 5;
      q1.p_2 modifierOptionText = c0.b_2.q(x.n_2.e(x.n_2.i(u1.g_2.a(weightedModifier, i0.e_2.a(cornerRadius)), false, null, null, onClick, 15), dimmedColor, i0.e_2.a(cornerRadius)), f3, f3);

      z4_2.b(text, modifierOptionText, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, i, $composer, 0, 12582912, 131068);

      $composer.p(true);
      // When this pass draws, modifier2 becomes companion, so the stored lambda passes companion
      // back as the modifier.
      modifier2 = companion;
    }
    else
    {
      $composer.R();
      // Otherwise the caller's modifier is kept for the stored lambda.
      modifier2 = modifier;
    }

    t1_2 scope = $composer.r();
    if (scope != null)
      scope.d = new app.ui.ComposeLambda(label, options, selectedIndex, onClick, modifier2, $changed);
  }

  /** ComposeLambda's name for SettingsOptionDropdown, with the callbacks as their Kotlin types. */
  public static final void SettingOptionDropdown(String label, String[] options, int selectedIndex, kotlin.jvm.functions.Function1 onSelected, kotlin.jvm.functions.Function0 onDismiss, c1.u_2 $composer, int $changed)
  {
    SettingsOptionDropdown(label, options, selectedIndex, (qk.l_2)onSelected, (qk.a_2)onDismiss, $composer, $changed);
  }

  /** ComposeLambda's SettingsOptionItem, with the click as a Kotlin Function0. */
  public static final void SettingsOptionItem(String label, String[] options, int selectedIndex, kotlin.jvm.functions.Function0 onClick, q1.p_2 modifier, c1.u_2 $composer, int $changed)
  {
    SettingsOptionItem(label, options, selectedIndex, (qk.a_2)onClick, modifier, $composer, $changed);
  }

  /** DispatchFunction's name for CameraSettingsSection. */
  public static final void popup(PopupState popupState, app.functions.TwoArgFunction content, app.layout.Decoration modifier, app.compose.ComposeSession $composer, int $changed)
  {
    CameraSettingsSection(popupState, content, modifier, c1.u_2.of($composer), $changed);
  }
}
