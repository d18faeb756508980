/*
 * Draws a selectable option list in one of two modes chosen by kind. Any kind other than 0, such
 * as the 1 used by SettingsOptionDropdown, wraps a kind-0 copy of itself in t4_2.a. Kind 0 lays
 * out a column with the label in TextStyles.title and then one row per option. Each row holds
 * h3_2.a, marked only for the selected index, and the option text in TextStyles.body. A click on a
 * row reaches onSelected through u0.u_2 with that row's index.
 */
package app.camera.ui;

import c0.e1_2;
import c0.g1_2;
import c0.j1_2;
import c0.t1_2;

import java.util.ArrayList;

import z0.h3_2;
import z0.t4_2;
import z0.z4_2;

import z2.m0_2;

import app.ui.theme.TextStyles;

public final class OptionsContentLambda implements qk.p_2
{
  /**
   * 0 selects the list layout; every other value selects the outer wrapper, which copies all
   * fields into a kind-0 instance, so both levels share the same label, options, callback and
   * selected index.
   */
  public final int kind;

  public final String label;

  public final String[] options;

  public final qk.l_2 onSelected;

  /**
   * Index compared with each row's position; a value outside 0..options.length-1 marks no row, and
   * no range check is made.
   */
  public final int selected;

  public OptionsContentLambda(String label, String[] options, qk.l_2 onSelected, int selected, int kind)
  {
    this.kind = kind;
    this.label = label;
    this.options = options;
    this.onSelected = onSelected;
    this.selected = selected;
  }

  @Override
  public final Object invoke(Object content, Object changed)
  {
    switch (kind)
    {
      default :
      {
        c1.u_2 composer = (c1.u_2)content;
        int _changed = ((Integer)changed).intValue();
        // (_changed & 0x3) != 2 is false only when the two low bits are exactly 10 in binary, for
        // example _changed 2 or 6; both branches return Unit.
        if (composer.O(_changed & 0x1, (_changed & 0x3) != 2))
          t4_2.a(null, i0.e_2.a(8), 0L, 0L, 0.0F, 0.0F, null, k1.i_2.c(-441345052, new OptionsContentLambda(label, options, onSelected, selected, 0), composer), composer, 12582912, 125);
        else
          composer.R();
        return kotlin.Unit.INSTANCE;
      }

      case 0 :
      {
        c1.u_2 $this$composeNoInline3 = (c1.u_2)content;
        int $changed$iv = ((Integer)changed).intValue();
        boolean shouldCompose = $this$composeNoInline3.O($changed$iv & 0x1, ($changed$iv & 0x3) != 2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (shouldCompose) {
          float f25 = 0;
          // horizontalPadding (24) is reused in three places: the last value of the column
          // modifier, the title's c0.b_2.q call, and each row's c0.b_2.r call.
          float horizontalPadding = 24;
          q1.m_2 companion = q1.m_2.a;
          q1.p_2 modifier = j1_2.b(c0.b_2.s(companion, f25, 16, f25, horizontalPadding), 160, 0.0F, 2);
          c0.t_2 measurePolicy = c0.r_2.a(c0.h_2.c, q1.c_2.w, $this$composeNoInline3, 0);
          int compoundKeyHash = Long.hashCode($this$composeNoInline3.T);
          k1.h_2 localMap = $this$composeNoInline3.l();
          q1.p_2 modifier1 = q1.a_2.c($this$composeNoInline3, modifier);
          o2.f_2 factory$iv = o2.g_2.b;

          // The column opens with b0 and is matched by the p(true) at the end, while each row's b0
          // is matched by the p(true) inside the loop; keep these pairs intact when moving code.
          $this$composeNoInline3.b0();
          if ($this$composeNoInline3.S)
            $this$composeNoInline3.k(factory$iv);
          else
            $this$composeNoInline3.l0();
          c1.v_2.E($this$composeNoInline3, measurePolicy, o2.g_2.f);
          c1.v_2.E($this$composeNoInline3, localMap, o2.g_2.e);
          c1.v_2.v($this$composeNoInline3, compoundKeyHash, o2.g_2.g);
          c1.v_2.A($this$composeNoInline3, o2.g_2.h);
          c1.v_2.E($this$composeNoInline3, modifier1, o2.g_2.d);

          m0_2 style = TextStyles.title;
          float verticalPadding = 8;
          q1.p_2 modifier2 = c0.b_2.q(companion, horizontalPadding, verticalPadding);
          z4_2.b(label, modifier2, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, $this$composeNoInline3, 0, 12582912, 131068);

          // Paired with the p(false) after the loop, so the loop's rows sit between them.
          $this$composeNoInline3.X(1306422199);

          String[] optionArray = options;
          ArrayList selectionChanges = new ArrayList(optionArray.length);
          // Running row index starting at 0; it is both compared with selected and given to the
          // click object, so with options {A, B, C} and selected 1 only row B is marked and a
          // click on C passes 2.
          int selectedStateId = 0;
          // With an empty options array the loop does not run and the column shows only the title.
          for (String option : optionArray) {
            int nextStateId = selectedStateId + 1;
            q1.p_2 modifier3 = j1_2.c(companion, 1.0F);
            qk.l_2 callback = onSelected;
            // A new u0.u_2 is built only when f(callback) or d(index) returns true or L returns
            // the c1.p_2.a marker; otherwise the stored object is reused, so the click object must
            // depend on nothing but callback and index.
            boolean callbackChanged = $this$composeNoInline3.f(callback) | $this$composeNoInline3.d(selectedStateId);
            Object onClick = $this$composeNoInline3.L();
            if (callbackChanged || onClick == c1.p_2.a) {
              onClick = new u0.u_2(callback, selectedStateId, 1);
              $this$composeNoInline3.i0(onClick);
            }
            // Row modifier: the click object goes in through x.n_2.i, horizontalPadding through
            // c0.b_2.r, and then j1_2.e receives 48 and NaN.
            q1.p_2 modifier4 = j1_2.e(c0.b_2.r(x.n_2.i(modifier3, false, null, null, (qk.a_2)onClick, 15), horizontalPadding, 0.0F, 2), 48, Float.NaN);
            g1_2 rowMeasurePolicy = e1_2.a(c0.h_2.a, q1.c_2.u, $this$composeNoInline3, 0);
            int rowKeyHash = Long.hashCode($this$composeNoInline3.T);
            k1.h_2 rememberedCompositionContext = $this$composeNoInline3.l();
            q1.p_2 modifier5 = q1.a_2.c($this$composeNoInline3, modifier4);
            o2.f_2 factory$iv2 = o2.g_2.b;

            $this$composeNoInline3.b0();
            if ($this$composeNoInline3.S)
              $this$composeNoInline3.k(factory$iv2);
            else
              $this$composeNoInline3.l0();

            c1.v_2.E($this$composeNoInline3, rowMeasurePolicy, o2.g_2.f);
            c1.v_2.E($this$composeNoInline3, rememberedCompositionContext, o2.g_2.e);
            c1.v_2.v($this$composeNoInline3, rowKeyHash, o2.g_2.g);
            c1.v_2.A($this$composeNoInline3, o2.g_2.h);
            c1.v_2.E($this$composeNoInline3, modifier5, o2.g_2.d);
            h3_2.a(selectedStateId == selected, null, new t1_2(), false, null, $this$composeNoInline3, 48, 56);

            m0_2 optionStyle = TextStyles.body;
            z4_2.b(option, c0.b_2.r(new t1_2(), verticalPadding, 0.0F, 2), 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, optionStyle, $this$composeNoInline3, 0, 12582912, 131068);

            // Matches this row's b0, placed after both children so that h3_2.a and the option text
            // sit inside it.
            $this$composeNoInline3.p(true);
            selectionChanges.add(unit);
            selectedStateId = nextStateId;
          }
          // p(false) matches X(1306422199), and the following p(true) matches the column's b0.
          $this$composeNoInline3.p(false);
          $this$composeNoInline3.p(true);

        } else {
            $this$composeNoInline3.R();
        }
        return unit;
      }
    }
  }
}
