/*
 * Callback that draws SettingsScreens.SettingsRow again from the captured title and value resource
 * ids, the onSelected action and the modifier, with the first argument cast to c1.u_2 as the
 * composer.
 */
package app.camera.ui;

public final class OptionSelectorLambda implements qk.p_2
{
  public final int titleRes;
  public final int valueRes;
  public final qk.a_2 onSelected;
  public final q1.p_2 modifier;
  public final int flags;

  public OptionSelectorLambda(int titleRes, int valueRes, qk.a_2 onSelected, q1.p_2 modifier, int flags)
  {
    this.titleRes = titleRes;
    this.valueRes = valueRes;
    this.onSelected = onSelected;
    this.modifier = modifier;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composer, Object num)
  {
    c1.u_2 currentComposer = (c1.u_2)composer;
    ((Integer)num).getClass();
    // The second argument must be an Integer or the cast throws, but its value is not used; flags
    // always reaches c1.v_2.J with bit 0x1 set.
    int i = c1.v_2.J(flags | 0x1);
    SettingsScreens.SettingsRow(titleRes, valueRes, onSelected, modifier, currentComposer, i);
    return kotlin.Unit.INSTANCE;
  }
}
