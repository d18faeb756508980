/*
 * Callback that draws SettingsScreens.VolumeSlider again from the captured spacing, content,
 * enabled flag and modifier, with the first argument cast to c1.u_2 as the composer.
 */
package app.camera.ui;

public final class ContentLambda0 implements qk.p_2
{
  public final qk.l_2 content;
  public final boolean enabled;
  public final int flags;
  public final float spacing;
  public final q1.p_2 modifier;

  public ContentLambda0(float spacing, qk.l_2 content, boolean enabled, q1.p_2 modifier, int flags)
  {
    this.spacing = spacing;
    this.content = content;
    this.enabled = enabled;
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
    SettingsScreens.VolumeSlider(spacing, content, enabled, modifier, currentComposer, i);
    return kotlin.Unit.INSTANCE;
  }
}
